package env

import com.android.base.helper.Pref

/**
 * Review (check) mode switch, kept in Pref "checkSwitch". While it is on the app shows CheckActivity
 * instead of the game and starts no Sensors Analytics.
 */
class CheckSwitch private constructor() {

    fun isEnabled(): Boolean = Pref.getBoolean(KEY, false)

    fun setEnabled(enabled: Boolean) {
        Pref.edit().putBoolean(KEY, enabled).apply()
    }

    companion object {
        private const val KEY = "checkSwitch"

        @JvmStatic
        val instance = CheckSwitch()
    }
}
