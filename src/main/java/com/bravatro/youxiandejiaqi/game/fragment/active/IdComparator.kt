package com.bravatro.youxiandejiaqi.game.fragment.active

import com.bravatro.youxiandejiaqi.game.model.Item

/**
 * id 比较器
 */
class IdComparator : Comparator<Item> {
    /**
     * Orders by ascending Item id, and null ids come first.
     */
    override fun compare(o1: Item, o2: Item): Int {
        return compareValues(o1.id, o2.id)
    }
}
