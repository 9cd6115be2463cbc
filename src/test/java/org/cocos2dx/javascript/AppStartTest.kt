/*
 * Checks the app's start-up and session handling. It covers the state initEnv and onInit leave
 * behind, how AppActivity hosts the game and reports app state through its lifecycle, and how the
 * review switch sends the launch to CheckActivity instead. It also checks that the user session is
 * saved, restored and wiped on logout. The After hook turns the review switch off so it cannot
 * leak into other tests.
 */
package org.cocos2dx.javascript

import android.app.NotificationManager
import android.content.Context
import com.android.base.helper.Pref
import com.bravatro.youxiandejiaqi.application.App
import com.bravatro.youxiandejiaqi.application.User
import com.bravatro.youxiandejiaqi.game.activity.CheckActivity
import config.UrlConfig
import env.ApiEnvironment
import env.CheckSwitch
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val app get() = App.getInstance()

    @After
    fun reset() = CheckSwitch.instance.setEnabled(false)

    @Test
    fun appStartRunsInitEnvThenOnInit() {
        // initEnv: no apiEnv saved means production.
        assertFalse(UrlConfig.isTestEnv())
        assertEquals("production", ApiEnvironment.instance.env())
        // onInit: user restored, channel created, Rx error handler set.
        assertNotNull(App.getCurrentUser())
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(nm.getNotificationChannel("dragon_notifycation"))
        // The global Rx error handler is the App.ErrorLogger object itself.
        assertSame(App.ErrorLogger, RxJavaPlugins.getErrorHandler())

        // initEnv can run again, and it reads the stored apiEnv each time.
        Pref.edit().putString("apiEnv", "test").commit()
        app.initEnv()
        assertTrue(UrlConfig.isTestEnv())
        assertEquals("test", ApiEnvironment.instance.env())
    }

    @Test
    fun appActivityHostsTheGameAndTracksTheAppState() {
        val controller = Robolectric.buildActivity(AppActivity::class.java).setup()
        val activity = controller.get()
        assertNotNull(activity.findViewById<android.view.View>(AppActivity.CONTAINER_ID)!!)
        assertSame(activity, AppActivityObserver.getCocosActivity())
        // appState is 1 while the activity is resumed and 0 once it is stopped; destroy then
        // clears the observer's activity.
        assertEquals(1, app.appState)
        controller.pause().stop()
        assertEquals(0, app.appState)
        controller.destroy()
        assertNull(AppActivityObserver.getCocosActivity())
    }

    @Test
    fun reviewModeOpensCheckActivityInstead() {
        CheckSwitch.instance.setEnabled(true)
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // With the switch on, AppActivity finishes at once and starts CheckActivity, so it never
        // registers with the observer.
        assertTrue(activity.isFinishing)
        assertEquals(CheckActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNotSame(activity, AppActivityObserver.getCocosActivity())
    }

    @Test
    fun sessionIsSavedRestoredAndClearedOnLogout() {
        // The user id comes from the account key, e.g. ak_42_x gives 42, and it survives a restore
        // from storage.
        App.getCurrentUser()!!.setAccountInfo("ak_42_x", "13800000000", "http://a/p.png", "玩家", 5L, false)
        assertEquals("42", App.getUserId())
        assertEquals("42", User.restore().getUserId())

        // The day markers are set so that logout can be seen removing them; afterwards the default
        // -1 comes back.
        Pref.edit().putInt("lbs_dayOfYear", 100).putInt("upload_apps_dayOfYear", 100).commit()
        val session = app.getSharedPreferences("session", Context.MODE_PRIVATE)
        session.edit().putString("k", "v").commit()
        App.logout()
        assertNull(App.getUserId())
        assertNull(User.restore().getUserId())
        assertEquals(-1, Pref.getInt("lbs_dayOfYear", -1))
        assertEquals(-1, Pref.getInt("upload_apps_dayOfYear", -1))
        // Logout also empties the session preferences file.
        assertTrue(session.all.isEmpty())
    }
}
