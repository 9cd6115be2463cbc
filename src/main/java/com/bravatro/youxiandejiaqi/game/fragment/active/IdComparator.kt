package com.bravatro.youxiandejiaqi.game.fragment.active

import com.bravatro.youxiandejiaqi.game.model.Item

/**
 * id 比较器
 */
class IdComparator<T> : Comparator<T> {
    /**
     * Orders by ascending Item id, and null ids come first. Any element that is not an Item throws
     * ClassCastException.
     */
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Item).id, (o2 as Item).id)
    }
}
