/*
 * Calls the game bridge's native functions through GameHost, as the game script would, and checks
 * what each one does. The checks cover replies sent back to the script, pages pushed onto the
 * host, ads placed in the ad layer, server requests, analytics events and shares. Each test gets a
 * fresh host and a logged-in user with id 42. The review switch, which vip turns on, is reset
 * after each test and the host is closed.
 */
package org.cocos2dx.javascript

import com.bravatro.youxiandejiaqi.application.App
import com.bravatro.youxiandejiaqi.game.activity.LoginActivity
import com.bravatro.youxiandejiaqi.game.fragment.FragmentInviteMoney
import com.bravatro.youxiandejiaqi.game.fragment.HomeProfile
import com.bravatro.youxiandejiaqi.game.fragment.active.FragmentActive
import com.bravatro.youxiandejiaqi.game.fragment.active.FragmentSign
import com.bravatro.youxiandejiaqi.game.fragment.active.OverlayYesterdayData
import com.bravatro.youxiandejiaqi.game.fragment.web.WebFragment
import com.bravatro.youxiandejiaqi.support_tech.browser.BrowserNoActionBar
import com.bravatro.youxiandejiaqi.support_tech.browser.BrowserNoBarLeadApp
import com.tencent.mm.opensdk.stand.WechatShare
import app.ads.AdManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import env.CheckSwitch
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BridgeTest {

    private lateinit var host: GameHost

    @Before
    fun start() {
        host = GameHost()
        // Account key ak_42_x gives user id 42, which listDeviceInfo reports back.
        App.getCurrentUser()!!.setAccountInfo("ak_42_x", "13800000000", null, "玩家", 1L, false)
    }

    @After
    fun stop() {
        CheckSwitch.instance.setEnabled(false)
        host.close()
    }

    private fun vip() = CheckSwitch.instance.setEnabled(true)

    @Test
    fun getSignAndListDeviceInfoAnswerAtOnce() {
        // getSign answers synchronously, and its sign starts with the given value and a dot, e.g.
        // 3 gives "3.".
        val sign = JSONObject(host.call("getSign", """{"value":3}""")).getString("sign")
        assertTrue(sign, sign.startsWith("3."))
        val info = JSONObject(host.call("listDeviceInfo"))
        assertEquals("android", info.getString("os"))
        assertEquals("42", info.getString("userId"))
        // The env is local because the host puts the app on the local env.
        assertEquals("local", info.getString("env"))
    }

    @Test
    fun navigateWithdrawOpensTheMallPageWithItsParams() {
        host.call("navigateWithdraw", """{"isToFiveHundred":1,"onlineTime":30}""")
        // Regular users get BrowserNoActionBar on the mall page, with both JSON params in its URL.
        val url = host.top()!!.let { assertTrue(it is BrowserNoActionBar); it.urlArg("mall.html") }!!
        assertTrue(url, url.contains("isToFiveHundred=1") && url.contains("onlineTime=30"))

        // With the review switch on, the same call opens a WebFragment instead, and a missing
        // isToFiveHundred is sent as 0.
        vip()
        host.call("navigateWithdraw", "{}")
        val web = host.top() as WebFragment
        assertEquals("提现", web.arguments!!.getString("title"))
        assertTrue(web.urlArg("mall.html")!!.contains("isToFiveHundred=0"))
    }

    @Test
    fun navigateFunctionsOpenTheirScreens() {
        val screens = mapOf(
            "navigateInviteMoney" to FragmentInviteMoney::class.java,
            "navigatePunch" to FragmentSign::class.java,
            "navigateActiveWelfare" to FragmentActive::class.java,
            "navigateYesterdayWithdraw" to OverlayYesterdayData::class.java,
            "navigateProfile" to HomeProfile::class.java,
            "navigateProfit" to BrowserNoBarLeadApp::class.java,
            "navigateExchangeRecord" to BrowserNoActionBar::class.java
        )
        // Each call must leave its own screen on top; the function name is the assertion message,
        // so a failure names the call.
        for ((function, screen) in screens) {
            host.call(function)
            assertEquals(function, screen, host.top()!!.javaClass)
        }
        // The last call leaves the exchange-record browser on top, and its URL names the exchange
        // page.
        assertNotNull(host.top()!!.urlArg("exchange.html"))
    }

    @Test
    fun aSecondNavigateWithinTheDoubleTapWindowIsDropped() {
        host.call("navigatePunch")
        // callNative goes straight to the bridge without idling, so this second navigate arrives
        // inside the double-tap window and is dropped; FragmentSign stays on top.
        org.cocos2dx.javascript.bridge.NativeCallCocosBridge.callNative("navigateProfile", "{}")
        host.idle()
        assertTrue(host.top() is FragmentSign)
    }

    @Test
    fun staticAdShowsInItsSlotAndCloses() {
        val adLayer = host.adLayer()
        host.call("alertStaticAd", """{"origin":"home"}""")
        assertEquals(1, adLayer.childCount)
        val dp = host.activity.resources.displayMetrics.density
        // The static ad's width is 325 dp converted to pixels with the display density.
        assertEquals((325 * dp).toInt(), adLayer.getChildAt(0).layoutParams.width)
        host.call("closeStaticAd")
        assertEquals(0, adLayer.childCount)
    }

    @Test
    fun rewardedVideosAnswerAfterTheVideo() {
        host.call("callNativeVideo", """{"origin":"home"}""")
        // The reply is a NativeCallback script call with the function name, 0 and null; the
        // refusal test below gets 1 in that place.
        assertEquals("NativeCallback(\"callNativeVideo\", 0, null)", host.awaitReply("callNativeVideo"))
        host.call("callNativeVideoWithEcpm", """{"origin":"home"}""")
        val ecpm = host.awaitReply("callNativeVideoWithEcpm")!!
        assertTrue(ecpm, ecpm.contains("\"result\":\"success\""))
        // Two videos were played in this test, so the count is 2.
        assertEquals(2, AdManager.getVideoCount())
    }

    @Test
    fun vipUsersSkipVideos() {
        vip()
        host.call("callNativeVideo")
        assertEquals("NativeCallback(\"callNativeVideo\", 0, null)", host.awaitReply("callNativeVideo"))
        host.call("callNativeVideoWithEcpm")
        // In review mode the videos are skipped: the ecpm reply carries value 10 and no video is
        // counted.
        assertTrue(host.awaitReply("callNativeVideoWithEcpm")!!.contains("\"value\":10"))
        assertEquals(0, AdManager.getVideoCount())
    }

    @Test
    fun callVideoTaskSucceedsOnlyAfterTheServerConfirms() {
        host.call("callVideoTask", """{"taskId":7,"taskType":"video","origin":"task","from":2}""")
        assertEquals("NativeCallback(\"callVideoTask\", 0, null)", host.awaitReply("callVideoTask"))
        // from 2 finishes the task through task/business/finish; without from, the call goes to
        // task/common/adVideo.
        assertNotNull(host.server.lastRequest("shua-yxdjq/task/business/finish"))
        // from left out means 1: the ad-video task.
        Cocos2dxJavascriptJavaBridge.evaluated.clear()
        host.call("callVideoTask", """{"taskId":7,"taskType":"video","origin":"task"}""")
        assertEquals("NativeCallback(\"callVideoTask\", 0, null)", host.awaitReply("callVideoTask"))
        assertNotNull(host.server.lastRequest("shua-yxdjq/task/common/adVideo"))
    }

    @Test
    fun callVideoTaskFailsWhenTheServerRefuses() {
        host.call("callVideoTask", """{"taskId":8,"taskType":"video","origin":"task"}""")
        // The first call for task 8 is awaited and its reply is discarded.
        host.awaitReply("callVideoTask")
        Cocos2dxJavascriptJavaBridge.evaluated.clear()
        // The same task again: the server answers that it is done already.
        host.call("callVideoTask", """{"taskId":8,"taskType":"video","origin":"task"}""")
        // The repeated call gets 1 in the callback instead of 0.
        assertEquals("NativeCallback(\"callVideoTask\", 1, null)", host.awaitReply("callVideoTask"))
    }

    @Test
    fun insertAdsFollowTheSkipPolicy() {
        // The local env is a test env: an insert shows after 3 skips.
        host.call("alertInsertAd")
        // alertInsertAd counts one skip and shows nothing below the threshold of 3;
        // alertInsertAdNow shows the ad at once and resets the count to 0.
        assertEquals(1, AdManager.getInsertSkip())
        assertEquals(0, host.adLayer().childCount)
        host.call("alertInsertAdNow")
        assertEquals(0, AdManager.getInsertSkip())
        assertEquals(1, host.adLayer().childCount)
    }

    @Test
    fun tokenExpiredLogsOutAndOpensLogin() {
        host.call("tokenExpired")
        // tokenExpired logs the user out and starts LoginActivity from the application context.
        assertNull(App.getUserId())
        val next = shadowOf(App.getInstance()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun hitPageAndHitClickAreTracked() {
        // A copy-on-write list, so the callback and the test can both use it.
        val events = java.util.concurrent.CopyOnWriteArrayList<String>()
        SensorsDataAPI.sharedInstance(App.getInstance()).setTrackEventCallBack { name, props -> events.add("$name $props"); true }
        host.call("hitPage", """{"pageName":"home"}""")
        host.call("hitClick", """{"elementPage":"home","elementName":"sign"}""")
        // Waits until both the page view and the click event have been tracked.
        host.idleUntil { events.size == 2 }
        assertTrue(events.toString(), events.any { it.startsWith("page_view") && "\"page_name\":\"home\"" in it })
        assertTrue(events.toString(), events.any { it.startsWith("element_click") && "\"element_name\":\"sign\"" in it })
    }

    @Test
    fun sharesGoToWechatWithTheInviteLink() {
        WechatShare.sent.clear()
        host.call("callNativeShare")
        // callNativeShare replies at once; the moments share is checked only through what was
        // sent.
        assertEquals("NativeCallback(\"callNativeShare\", 0, null)", host.reply("callNativeShare"))
        host.call("callNativeShareMoments")
        host.idleUntil { WechatShare.sent.size == 2 }
        // The two links come back in either order.
        assertTrue(WechatShare.sent.toString(), WechatShare.sent.any { it.startsWith("wechat:http") })
        assertTrue(WechatShare.sent.toString(), WechatShare.sent.any { it.startsWith("moment:http") })
    }
}
