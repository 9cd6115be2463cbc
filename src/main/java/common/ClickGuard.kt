package common

import android.os.SystemClock

/**
 * Debounce for buttons and bridge navigation: a click within [INTERVAL] ms of the last accepted
 * one is reported as fast and should be ignored.
 */
object ClickGuard {

    private const val INTERVAL = 500L

    private var lastClick = -INTERVAL

    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick in 1 until INTERVAL) {
            return true
        }
        lastClick = now
        return false
    }
}
