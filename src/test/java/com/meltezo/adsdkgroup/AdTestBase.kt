/*
 * Shared setup for the ad tests: each test stores the local env, starts the ad SDK, and gets a
 * live activity whose content is an empty FrameLayout container. Helpers build request configs,
 * drive the main looper until a condition holds or over a span of simulated time, and count SDK
 * hit logs. The class-level server rule is shared by all tests of a class and is reached through
 * server.
 */
package com.meltezo.adsdkgroup

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import com.android.base.helper.Pref
import com.bravatro.youxiandejiaqi.application.App
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import sdk.AdSdk
import stand.LocalGameServer
import java.time.Duration

/** The ad module on the stand-in SDKs, with the game-server stand-in as the "local" env, in a live activity. */
@RunWith(RobolectricTestRunner::class)
abstract class AdTestBase {
    lateinit var activity: Activity
    lateinit var container: FrameLayout

    @Before
    fun setUpAds() {
        // apiEnv must be stored before initEnv reads it, and commit writes synchronously so the
        // value is there when initEnv runs.
        Pref.edit().putString("apiEnv", "local").commit()
        App.getInstance().initEnv()
        AdSdk.getInstance().init(App.getInstance())
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        container = FrameLayout(activity)
        activity.setContentView(container)
        // Setup logs are dropped, so hits counts only what the test itself triggers.
        ShadowLog.clear()
    }

    /**
     * posId defaults from the type, e.g. adType 1070 gives "pos1070"; the size is always 300 by
     * 150.
     */
    fun config(adType: Int, adId: Int = 7, posId: String = "pos$adType"): BaseAdRequestConfig =
        BaseAdRequestConfig.Builder().setAdId(adId).setAdType(adType).setPositionId(posId).setAdPage("test")
            .setAdWidth(300).setAdHeight(150).build()

    /** Runs the main looper (and waits for network answers) until [done]. */
    fun await(done: () -> Boolean) {
        // Ten-second wall-clock budget; the sleep gives background network threads time to answer
        // between looper runs.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Advances the main looper's clock and runs the tasks that fall due in that span, such as
     * countdowns and timeouts.
     */
    fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Counts only messages that start with "adSdk hit" and contain text anywhere in them.
     */
    fun hits(text: String) = ShadowLog.getLogs().count { it.msg.startsWith("adSdk hit") && it.msg.contains(text) }

    val server get() = local.server

    companion object {
        @ClassRule
        @JvmField
        val local = LocalGameServer()
    }
}
