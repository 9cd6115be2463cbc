package app.params

import android.content.Intent
import com.android.base.application.BaseApp
import com.bravatro.youxiandejiaqi.application.App
import com.bravatro.youxiandejiaqi.game.activity.LoginActivity
import util.Logger

/**
 * An expired token logs the user out and opens the login screen.
 */
object TokenManager {

    @JvmStatic
    fun onExpired(source: String) {
        Logger.log("TokenManager", "token expired: $source")
        App.logout()
        val app = BaseApp.instance()
        app.startActivity(Intent(app, LoginActivity::class.java)
            .putExtra("re_login", true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
