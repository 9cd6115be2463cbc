package launcher

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.cocos2dx.javascript.GameHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command (-Dtest=StartAppLauncher; not a *Test, so `mvn test` leaves it out). Starts the
 * game-server stand-in, puts App on the local env, starts AppActivity (then, as the script would, opens the profile
 * screen) and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartAppLauncher {

    @Test
    fun start() {
        GameHost().use { host ->
            println("== AppActivity started, game server at ${host.server.baseUrl()}")
            print(host.activity.window.decorView, 0)
            host.call("navigateProfile")
            host.idleUntil(2000) { false }
            println("== after the script calls navigateProfile")
            print(host.activity.window.decorView, 0)
        }
    }

    private fun print(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val desc = v.contentDescription?.let { " [$it]" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + text + desc)
        if (v is ViewGroup) for (i in 0 until v.childCount) print(v.getChildAt(i), depth + 1)
    }
}
