package com.bravatro.youxiandejiaqi.game.fragment

import common.Callback

/**
 * No-op completion callback given to FillCodeFragment when nothing should follow.
 */
internal object EmptyCallback : Callback {
    override fun call() = Unit
}
