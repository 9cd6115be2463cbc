package util

import android.content.Context
import android.content.SharedPreferences
import com.android.base.application.BaseApp

/**
 * Values kept for the signed-in session only; App.logout clears them.
 */
class SessionStore private constructor(private val sp: SharedPreferences) {

    fun clear() {
        sp.edit().clear().apply()
    }

    companion object {
        @JvmStatic
        fun getInstance() = SessionStore(BaseApp.instance().getSharedPreferences("session", Context.MODE_PRIVATE))
    }
}
