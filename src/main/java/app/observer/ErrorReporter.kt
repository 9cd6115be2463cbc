package app.observer

import error.ApiError
import util.Logger

/**
 * Logs every failure that reaches BaseObserver.onFailure.
 */
object ErrorReporter {
    private const val TAG = "ApiError"

    @JvmStatic
    fun report(error: ApiError?) {
        Logger.log(TAG, error?.let { "${it.code}: ${it.displayMessage}" })
    }
}
