/*
 * Writes debug log lines, tagged "App" unless given a tag; null messages print as "null".
 */
package util

import android.util.Log

object Logger {
    private const val TAG = "App"

    @JvmStatic
    fun log(msg: String?) = log(TAG, msg)

    @JvmStatic
    fun log(tag: String, msg: String?) {
        Log.d(tag, msg ?: "null")
    }
}
