/*
 * Holds one shared click listener that ignores every click, exposed to Java as a static field.
 */
package com.bravatro.youxiandejiaqi.game.overlay

import android.view.View

class EmptyClickListener private constructor() : View.OnClickListener {
    override fun onClick(v: View?) {
        // do nothing
    }

    companion object {
        @JvmField
        val instance: EmptyClickListener = EmptyClickListener()
    }
}
