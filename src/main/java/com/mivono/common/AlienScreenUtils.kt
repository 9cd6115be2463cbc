package com.mivono.common

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build

/**
 * 状态栏、刘海高度
 */
object AlienScreenUtils {

    /** The system's status bar dimension, or 24dp where the platform has none. */
    @JvmStatic
    fun getDefaultStatusBarHeight(context: Context): Int {
        val res = context.resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else (24 * Resources.getSystem().displayMetrics.density).toInt()
    }

    /** The status bar inset of an attached activity window, else the default height. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val top = (context as? Activity)?.window?.decorView?.rootWindowInsets?.systemWindowInsetTop ?: 0
        return if (top > 0) top else getDefaultStatusBarHeight(context)
    }

    /** The display cutout's top inset (API 28+), 0 without a notch. */
    @JvmStatic
    fun getNotchHeight(activity: Activity): Int {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return 0
        return activity.window?.decorView?.rootWindowInsets?.displayCutout?.safeInsetTop ?: 0
    }
}
