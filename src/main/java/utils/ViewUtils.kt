package utils

import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View

object ViewUtils {
    @JvmStatic
    fun getDisplayMetrics(): DisplayMetrics = Resources.getSystem().displayMetrics

    /** Width in px of [metrics], or of [resources] when that one is empty. */
    @JvmStatic
    fun getScreenWidth(resources: Resources, metrics: DisplayMetrics): Int =
        if (metrics.widthPixels > 0) metrics.widthPixels else resources.displayMetrics.widthPixels

    @JvmStatic
    fun gone(vararg views: View?) = views.forEach { it?.visibility = View.GONE }

    @JvmStatic
    fun visible(vararg views: View?) = views.forEach { it?.visibility = View.VISIBLE }
}
