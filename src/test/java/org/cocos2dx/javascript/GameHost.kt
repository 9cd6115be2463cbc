package org.cocos2dx.javascript

import android.os.Looper
import android.view.ViewGroup
import java.time.Duration
import androidx.fragment.app.Fragment
import com.android.base.helper.Pref
import com.bravatro.youxiandejiaqi.application.App
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stand.GameServer

/** Test host: the game-server stand-in on this machine, App on its "local" env, and a started AppActivity. */
class GameHost : AutoCloseable {
    val server = GameServer.start()
    val activity: AppActivity

    init {
        System.setProperty(config.UrlConfig.LOCAL_URL_KEY, server.baseUrl())
        Pref.edit().putString("apiEnv", "local").commit()
        App.getInstance().initEnv()
        Cocos2dxJavascriptJavaBridge.evaluated.clear()
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
    }

    /** Calls the bridge as the script does and lets the main thread run. */
    fun call(function: String, params: String = "{}"): String {
        // Past the navigate* double-tap window (the test clock only moves when told).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return NativeCallCocosBridge.callNative(function, params).also { idle() }
    }

    /** The last reply the script received for [function]. */
    fun reply(function: String): String? =
        Cocos2dxJavascriptJavaBridge.evaluated.lastOrNull { it.startsWith("NativeCallback(\"$function\"") }

    fun awaitReply(function: String): String? {
        idleUntil { reply(function) != null }
        return reply(function)
    }

    /** The layer the ad slots are put in, between the game view and the screens. */
    fun adLayer(): ViewGroup = (activity.findViewById<ViewGroup>(AppActivity.CONTAINER_ID)!!.parent as ViewGroup).getChildAt(1) as ViewGroup

    fun top(): Fragment? = activity.supportFragmentManager.fragments.lastOrNull { it.id == AppActivity.CONTAINER_ID }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun idleUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        idle()
    }

    override fun close() {
        server.stop()
    }
}

/** The string argument of a fragment that holds [part] (the page URL it was opened with). */
fun Fragment.urlArg(part: String): String? =
    arguments?.let { args -> args.keySet().mapNotNull { args.get(it) as? String }.firstOrNull { part in it } }
