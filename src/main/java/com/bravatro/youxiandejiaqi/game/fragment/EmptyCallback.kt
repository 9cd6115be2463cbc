/*
 * Callback whose onComplete does nothing, for callers that need one.
 */
package com.bravatro.youxiandejiaqi.game.fragment

import callback.Callback

internal object EmptyCallback : Callback {
    override fun onComplete() = Unit
}
