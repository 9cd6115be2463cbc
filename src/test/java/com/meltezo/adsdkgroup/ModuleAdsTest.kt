/*
 * Loads each ad module through AdSdk on the test activity and records the callbacks it raises as a
 * list of names, so their order can be checked. The splash and rewarded helpers load by ad type,
 * attach an Events listener, then render or show the ad. Tracking is checked either from hit logs
 * or from the last request the local server recorded. The activities that API and read-task
 * rewards start are built by hand from the started intent and run on simulated time.
 */
package com.meltezo.adsdkgroup

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import callback.AdCallBack
import com.meltezo.adsdkgroup.activity.ApiRewardVideoActivity
import com.meltezo.adsdkgroup.activity.ReadTaskActivity
import com.meltezo.adsdkgroup.model.CAdData
import com.meltezo.adsdkgroup.model.jsad.JsAdWebView
import com.meltezo.adsdkgroup.model.other.TuiaBuoyAd
import com.meltezo.adsdkgroup.model.splash.CAdSplashData
import com.meltezo.adsdkgroup.model.video.CAdVideoData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import sdk.AdSdk
import java.net.URLEncoder

/** Each module ad class through AdSdk on its stand-in SDK (API ads on the game-server stand-in). */
class ModuleAdsTest : AdTestBase() {

    /**
     * Keeps whichever of success or failure arrives; the await conditions poll these two fields.
     */
    private class Loaded<T> : AdCallBack<T> {
        var ad: T? = null
        var error: String? = null
        override fun onAdLoad(ad: T) { this.ad = ad }
        override fun onAdFail(msg: String?) { error = msg }
    }

    /**
     * Both click callbacks record "click" and both skip callbacks record "skip", so one list
     * serves splash, video and template listeners.
     */
    private class Events : ArrayList<String>(), CAdSplashData.SplashAdListener, CAdVideoData.RewardVideoAdListener,
        CAdData.EventListener {
        override fun onAdShow() { add("show") }
        override fun onAdClicked() { add("click") }
        override fun onAdSkip() { add("skip") }
        override fun onAdTimeOver() { add("timeover") }
        override fun onError(msg: String?) { add("error") }
        override fun onAdClick(view: View?) { add("click") }
        override fun onReward() { add("reward") }
        override fun onVideoComplete() { add("complete") }
        override fun onSkippedVideo() { add("skip") }
        override fun onAdClose() { add("close") }
    }

    private fun splash(type: Int): Pair<CAdSplashData, Events> {
        val loaded = Loaded<CAdSplashData>()
        AdSdk.getInstance().loadSplashAd(activity, config(type), loaded)
        // Waits for either answer; the listener is set before rendering so the first show event is
        // caught.
        await { loaded.ad != null || loaded.error != null }
        val events = Events()
        loaded.ad!!.setSplashAdListener(events)
        loaded.ad!!.renderSplash(activity, container)
        return loaded.ad!! to events
    }

    /**
     * The e value from the params of the newest ad/track request, or null if none was made.
     */
    private fun lastTrack() = (server.lastRequest("shua-yxdjq/ad/track")?.get("params") as Map<*, *>?)?.get("e")

    /**
     * The first child of the first view the ad added; the tests click it as the skip or close
     * control.
     */
    private fun skipChild(): View = ((container.getChildAt(0) as ViewGroup).getChildAt(0))

    @Test
    fun apiSplashRendersCountsDownSkipsAndClicks() {
        splash(1022).second.let { events ->
            idleFor(1)
            // After one simulated second the skip label shows the countdown's next value.
            val jump = container.findViewById<TextView>(R.id.tv_jump)!!
            assertEquals("跳过  3", jump.text.toString())
            container.findViewById<View>(R.id.iv_splash)!!.performClick()
            // Click tracking reaches the server asynchronously, so the test waits for it before
            // checking the started intent, which carries adId 7 from config.
            await { lastTrack() == "click" }
            assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.contains("adId=7"))
            jump.performClick()
            // This API splash records no show event; only the click and the skip appear.
            assertEquals(listOf("click", "skip"), events)
        }
    }

    @Test
    fun jhSplashShowsThenTimesOver() {
        val events = splash(1058).second
        // Five simulated seconds run the splash out, and on time-over its view is removed from the
        // container.
        idleFor(5)
        assertEquals(listOf("show", "timeover"), events)
        assertEquals(0, container.childCount)
    }

    @Test
    fun ttjhSplashLoadsAfterConfigThenSkips() {
        val events = splash(1063).second
        skipChild().performClick()
        // Skipping also logs exactly one skip hit.
        assertEquals(listOf("show", "skip"), events)
        assertEquals(1, hits("ad_action=skip"))
    }

    @Test
    fun ttjhBannerRendersAndCloses() {
        val loaded = Loaded<CAdData<*>>()
        AdSdk.getInstance().loadAd(activity, config(1070), loaded)
        await { loaded.ad != null }
        val events = Events()
        loaded.ad!!.setEventListener(events)
        loaded.ad!!.renderTemplate(container)
        // Clicking the template's first inner child closes the banner and empties the container.
        skipChild().performClick()
        assertEquals(listOf("show", "close"), events)
        assertEquals(0, container.childCount)
    }

    private fun rewarded(type: Int, play: () -> Unit = {}): Events {
        val loaded = Loaded<CAdVideoData>()
        AdSdk.getInstance().loadVideoAd(activity, config(type), loaded)
        await { loaded.ad != null || loaded.error != null }
        val events = Events()
        loaded.ad!!.setRewardVideoAdListener(events)
        loaded.ad!!.showAd(activity)
        play()
        // Every rewarded flow ends at close; play runs between showAd and this wait to drive any
        // activity the ad started.
        await { events.contains("close") }
        return events
    }

    @Test
    fun networkRewardedVideosPlayThrough() {
        // Types 1072, 10721 and 10231 all yield the same four events in the same order.
        assertEquals(listOf("show", "reward", "complete", "close"), rewarded(1072))
        assertEquals(listOf("show", "reward", "complete", "close"), rewarded(10721))
        assertEquals(listOf("show", "reward", "complete", "close"), rewarded(10231))
    }

    @Test
    fun apiAndReadTaskRewardsPlayInTheirActivities() {
        val api = rewarded(1022) {
            // The API reward page is built from the intent the ad started, run for 15 simulated
            // seconds, then taken down before the events are checked.
            val page = Robolectric.buildActivity(ApiRewardVideoActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
            idleFor(15)
            page.pause().stop().destroy()
        }
        assertEquals(listOf("show", "reward", "complete", "close"), api)
        val zk = rewarded(100) {
            val intent = shadowOf(activity).nextStartedActivity
            // The read task in the intent asks for 31 seconds, which is how long the page is run.
            assertEquals(31, (intent.getSerializableExtra("data") as com.meltezo.adsdkgroup.model.task.ReadTask).readTime)
            val page = Robolectric.buildActivity(ReadTaskActivity::class.java, intent).setup()
            idleFor(31)
            page.pause().stop().destroy()
        }
        assertEquals(listOf("show", "reward", "complete", "close"), zk)
        // The hit request goes out in the background, so the test waits for the server to record
        // it.
        await { server.lastRequest("shua-yxdjq/ad/hit") != null }
    }

    @Test
    fun jsAdWebViewInitsLoadsAndReports() {
        val web = JsAdWebView(activity)
        val loaded = Loaded<Any>()
        web.loadAd("js1", loaded)
        val client = web.webViewClient
        // The client intercepts the init URL with state=1 and returns true.
        assertTrue(client.shouldOverrideUrlLoading(web, "adsdk://jsInit?state=1"))
        val track = server.baseUrl() + "shua-yxdjq/ad/track?adId=3&e=js_exposure"
        // The ad JSON goes into the bridge message as a JSON string, hence the Gson encoding, and
        // the whole message is URL-encoded as the data query value.
        val ad = """{"eventTracking":{"exposure":{"urls":["$track"]}}}"""
        val message = """{"func":"loadAd","params":{"data":${com.google.gson.Gson().toJson(ad)},"adType":"1"}}"""
        client.shouldOverrideUrlLoading(web, "adsdk://bridge?data=" + URLEncoder.encode(message, "UTF-8"))
        // loadAd hands the web view itself to the callback.
        assertEquals(web, loaded.ad)
        web.report(JsAdWebView.ACTION_EXPOSURE)
        // Reporting exposure requests the ad's exposure URL, which points at the local server with
        // e=js_exposure.
        await { lastTrack() == "js_exposure" }
    }

    @Test
    fun tuiaBuoyRendersAndReportsClick() {
        // Render adds one view, and clicking it logs one click hit carrying its element name.
        TuiaBuoyAd(activity, container, 5, "home").render()
        assertEquals(1, container.childCount)
        container.getChildAt(0).performClick()
        assertEquals(1, hits("element_name=推啊"))
    }
}
