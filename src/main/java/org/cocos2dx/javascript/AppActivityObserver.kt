/*
 * Holds a weak reference to the game activity, so other code can reach it without keeping it alive
 * after it is destroyed.
 */
package org.cocos2dx.javascript

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The live game activity, set and cleared by AppActivity.
 */
object AppActivityObserver {

    private var current: WeakReference<AppActivity>? = null

    @JvmStatic
    fun getCocosActivity(): Activity? = current?.get()

    fun onCreated(activity: AppActivity) {
        current = WeakReference(activity)
    }

    fun onDestroyed(activity: AppActivity) {
        // Clears only when the destroyed activity is still the current one, so a newer instance's
        // registration survives an older one's onDestroy.
        if (current?.get() === activity) current = null
    }
}
