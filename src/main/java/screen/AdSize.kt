package screen

import android.content.res.Resources

/**
 * Size in dp of the native ad shown in an overlay: the screen width less the overlay margins, in
 * the 325:225 frame of the ad layout.
 */
object AdSize {
    private const val MARGIN_DP = 50

    fun width(): Int {
        val metrics = Resources.getSystem().displayMetrics
        return (metrics.widthPixels / metrics.density).toInt() - MARGIN_DP
    }

    fun height(): Int = width() * 225 / 325
}
