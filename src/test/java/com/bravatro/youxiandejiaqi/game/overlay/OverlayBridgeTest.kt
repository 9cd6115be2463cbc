/*
 * Drives the popup overlays the game script can open. Each test calls a bridge function on
 * GameHost with JSON params, takes the overlay on top and checks the text it derives from those
 * params. It then presses a button and compares the NativeCallback string the overlay sends back
 * to the script. open clears Cocos2dxJavascriptJavaBridge.evaluated first, so the replies a test
 * reads belong to the current overlay. press idles the main looper past the click debounce before
 * clicking and lets the host idle afterwards. CheckSwitch is turned off after each test, so
 * review-mode branches run only where a test enables them.
 */
package com.bravatro.youxiandejiaqi.game.overlay

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.bravatro.youxiandejiaqi.game.fragment.web.WebFragment
import common.ClickGuard
import env.CheckSwitch
import org.cocos2dx.javascript.GameHost
import org.cocos2dx.javascript.urlArg
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Each overlay opened through the bridge as the script does: press its main button, read the script's reply. */
@RunWith(RobolectricTestRunner::class)
class OverlayBridgeTest {

    /**
     * Rebuilt before each test and closed after it.
     */
    private lateinit var host: GameHost

    @Before
    fun start() {
        // ClickGuard is a Kotlin object, so the reflected field is set on ClickGuard itself; -1000
        // puts the last click before any test clock, so a test's first click is not taken as a
        // double tap.
        host = GameHost()
        // The debounce keeps its last click across tests, whose clocks all restart near 0.
        ClickGuard::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.setLong(ClickGuard, -1000L)
    }

    @After
    fun stop() {
        // Reset before closing the host, so a test that switched to review mode leaves normal mode
        // for the next one.
        CheckSwitch.instance.setEnabled(false)
        host.close()
    }

    /**
     * Clearing first keeps callbacks from earlier overlays from satisfying this test's checks; the
     * reified cast throws ClassCastException if another page is on top.
     */
    private inline fun <reified T> open(function: String, params: String = "{}"): T {
        Cocos2dxJavascriptJavaBridge.evaluated.clear()
        host.call(function, params)
        return host.top() as T
    }

    /** Clicks after the double-tap window, then waits for the script's reply to [function]. */
    private fun press(view: View, function: String? = null): String? {
        // One idle second moves past the double-tap window; host.idle() runs the work the click
        // posts; with no function the result is null and callers read evaluated instead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        host.idle()
        return function?.let { host.awaitReply(it) }
    }

    /** Opens [function]'s overlay, presses [button] and expects the success answer. */
    private inline fun <reified T> answersSuccess(function: String, params: String = "{}", button: (T) -> View) =
        assertEquals(ok(function), press(button(open<T>(function, params)), function))

    /**
     * Status 0 with a null payload is the plain success reply and status 1 the plain failure;
     * replies that carry data are matched as whole strings in the tests.
     */
    private fun ok(function: String) = "NativeCallback(\"$function\", 0, null)"
    private fun fail(function: String) = "NativeCallback(\"$function\", 1, null)"

    /**
     * Idles until the latest toast has exactly this text.
     */
    private fun toast(text: String) = host.idleUntil { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun addPlaneVideoSucceedsAndFourthImageHandsThePlaneToTheGame() {
        // remainCount 2 should show as the remaining count, and current 1 of max 3 as 33.33%.
        val b = open<OverlayAddPlane>("popupAddPlane", """{"remainCount":2,"reward":80,"current":1,"max":3}""").binding!!
        assertEquals("今日剩余2次", b.tvLave.text.toString())
        assertEquals("33.33%", b.tvProgress.text.toString())
        assertEquals(ok("popupAddPlane"), press(b.secondImage, "popupAddPlane"))

        val again = open<OverlayAddPlane>("popupAddPlane", """{"remainCount":2,"reward":80,"current":1,"max":3}""").binding!!
        // No function is passed because this button yields two replies, both looked up in the list
        // below.
        press(again.fourthImage)
        val replies = Cocos2dxJavascriptJavaBridge.evaluated
        assertTrue(replies.toString(), replies.contains(fail("popupAddPlane")))
        // The payload echoes the params with remainCount reported as lave; level and limit, absent
        // from params, are expected as 0.
        assertTrue(replies.toString(), replies.contains(
            "NativeCallback(\"popupAddPlane\", 0, {\"current\":1,\"lave\":2,\"level\":0,\"max\":3,\"reward\":80,\"limit\":0})"))
        // After the plane is handed over, the overlay closes and nothing is left on top.
        assertNull(host.top())
    }

    @Test
    fun autoMergeVideoSucceeds() {
        val b = open<OverlayAutoMerge>("popupAutoMerge", """{"duration":150,"reward":40}""").binding!!
        // A duration of 150 is expected to read as 2 minutes.
        assertEquals("自动合成持续2分钟", b.tvReduce.text.toString())
        assertEquals(ok("popupAutoMerge"), press(b.secondImage, "popupAutoMerge"))
    }

    @Test
    fun coolingClosesWithSuccess() = answersSuccess<OverlayCooling>("popupCooling") { it.binding!!.firstImage }

    @Test
    fun diamondsVideoWhileTimesRemainOtherwiseTheLimitToastAndVipOneTap() {
        var b = open<OverlayDiamonds>("popupDiamonds", """{"multiplier":3,"remainingTimes":1}""").binding!!
        assertEquals("x3", b.tvLeftCount.text.toString())
        assertEquals(ok("popupDiamonds"), press(b.firstImage, "popupDiamonds"))

        b = open<OverlayDiamonds>("popupDiamonds", """{"multiplier":3,"remainingTimes":0}""").binding!!
        // With remainingTimes 0 the same button answers failure and shows the daily-limit toast.
        assertEquals(fail("popupDiamonds"), press(b.firstImage, "popupDiamonds"))
        toast("今日已达上限，请明日再来~")

        // In review mode the button answers success even though no remaining count is sent.
        CheckSwitch.instance.setEnabled(true)
        b = open<OverlayDiamonds>("popupDiamonds", """{"remainingTimes":0}""").binding!!
        assertEquals(ok("popupDiamonds"), press(b.firstImage, "popupDiamonds"))
    }

    @Test
    fun expVideoSucceeds() = answersSuccess<OverlayExp>("popupExp", """{"value":10,"next":20}""") { it.binding!!.firstImage }

    @Test
    fun extraRedsOfEachTypeSucceedOnTheVideoAndCloseFails() {
        // Types 1 to 5 each show the 300 reward at the start of the title and succeed on the third
        // image.
        for (type in 1..5) {
            val b = open<OverlayExtraReds>("popupExtraReds", """{"type":$type,"reward":300}""").binding!!
            assertTrue(b.titleText.text.startsWith("可获取：300"))
            assertEquals("type $type", ok("popupExtraReds"), press(b.thirdImage, "popupExtraReds"))
        }
        val b = open<OverlayExtraReds>("popupExtraReds", """{"type":2,"reward":300}""").binding!!
        // The second image is the close path: it answers failure and removes the overlay.
        assertEquals(fail("popupExtraReds"), press(b.secondImage, "popupExtraReds"))
        assertNull(host.top())
    }

    @Test
    fun faultConfirmFreeRepairVideoRepairAndCancel() {
        // Reopens the overlay, so each press below acts on a fresh one.
        fun fault() = open<OverlayFault>("popupFault", """{"name":"苹果树"}""").binding!!
        val first = fault()
        assertEquals("你的苹果树生病了，无法生产了", first.tvDesc.text.toString())
        // Confirm reports type 1; the first repair reports type 3 and the second type 2, so the
        // repair result depends on how often repair was pressed in this test.
        assertTrue(press(first.confirmButton, "popupFault")!!.contains("\"result\":\"success\",\"type\":1"))
        assertTrue(press(fault().repairButton, "popupFault")!!.contains("\"result\":\"success\",\"type\":3"))
        assertTrue(press(fault().repairButton, "popupFault")!!.contains("\"result\":\"success\",\"type\":2"))
        assertTrue(press(fault().cancelButton, "popupFault")!!.contains("\"result\":\"fail\""))
    }

    @Test
    fun fillAddressRefusesAnEmptyFieldSavesTheFormAndShowsItLocked() {
        var b = open<OverlayFillAddress>("popupFillAddress").binding!!
        // With every field empty, the check stops at the receiver name and its toast names that
        // field.
        press(b.btnConfirm)
        toast("请填写收件人名字")
        b.etReceiver.setText("张三")
        b.etPhone.setText("13800000000")
        b.etCity.setText("杭州")
        b.etCounties.setText("西湖区")
        b.etAddress.setText("文三路1号")
        press(b.btnConfirm)
        toast("地址提交成功")
        // After the success toast the overlay closes itself.
        host.idleUntil { host.top() == null }
        assertNull(host.top())

        b = open<OverlayFillAddress>("popupFillAddress").binding!!
        // The reopened form fills in the saved address after opening, hence the wait; the fields
        // are then disabled and the confirm button hidden.
        host.idleUntil { b.etReceiver.text.isNotEmpty() }
        assertEquals("文三路1号", b.etAddress.text.toString())
        assertFalse(b.etReceiver.isEnabled)
        assertEquals(View.GONE, b.btnConfirm.visibility)
    }

    @Test
    fun flyBoxBoxAndGiftSucceedOnTheVideo() {
        for (type in 1..2) {
            val b = open<OverlayFlyBox>("popupFlyBox", """{"type":$type}""").binding!!
            assertEquals(ok("popupFlyBox"), press(b.ivReceive, "popupFlyBox"))
        }
    }

    @Test
    fun giftsClaimWhenAvailableElseComeBackTomorrowAndVipClaims() {
        // A redBag of 12345 is expected to display as 1.23元.
        var b = open<OverlayGifts>("popupGifts", """{"diamonds":5,"redBag":12345,"available":true}""").binding!!
        assertEquals("1.23元", b.tvRightCount.text.toString())
        assertEquals(ok("popupGifts"), press(b.ivReceive, "popupGifts"))

        b = open<OverlayGifts>("popupGifts", """{"diamonds":5,"redBag":0,"available":false}""").binding!!
        // An unavailable gift only shows the come-back-tomorrow toast and leaves the overlay open.
        press(b.ivReceive)
        toast("请明日再来~")
        assertNotNull(host.top())

        CheckSwitch.instance.setEnabled(true)
        // In review mode claiming works with available false.
        b = open<OverlayGifts>("popupGifts", """{"available":false}""").binding!!
        assertEquals(ok("popupGifts"), press(b.ivReceive, "popupGifts"))
    }

    @Test
    fun installAgreementAgreesAndItsLinksOpenTheAgreementAndPrivacyPages() {
        var b = open<OverlayInstallAgreement>("popupInstallAgreement").binding!!
        // The link text is expected to hold two ClickableSpans: agreement first, privacy second.
        val links = (b.linkText.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        assertEquals(2, links.size)
        // onClick is called on the span directly, but still after the debounce window so the click
        // counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        links[0].onClick(b.linkText)
        host.idle()
        // The page on top is expected to carry a URL argument for agreement.html.
        assertNotNull(host.top()!!.urlArg("agreement.html"))

        CheckSwitch.instance.setEnabled(true)
        b = open<OverlayInstallAgreement>("popupInstallAgreement").binding!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (b.linkText.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }[1].onClick(b.linkText)
        host.idle()
        // In review mode the privacy link opens a WebFragment whose title argument is the privacy
        // title.
        val web = host.top() as WebFragment
        assertEquals("隐私政策", web.arguments!!.getString("title"))
        assertNotNull(web.urlArg("privacy.html"))

        // Opened once more so the agree button itself can be checked.
        b = open<OverlayInstallAgreement>("popupInstallAgreement").binding!!
        assertEquals(ok("popupInstallAgreement"), press(b.secondImage, "popupInstallAgreement"))
    }

    @Test
    fun onlineVideoSucceeds() = answersSuccess<OverlayOnline>("popupOnline", """{"value":1,"next":2}""") { it.binding!!.firstImage }

    @Test
    fun redRewardShowsTheAmountAndCloses() {
        val b = open<OverlayRedReward>("popupRedReward", """{"amount":1.5}""").binding!!
        // 1.5 is shown with two decimals.
        assertEquals("1.50元", b.tvAmount.text.toString())
        assertEquals(ok("popupRedReward"), press(b.firstImage, "popupRedReward"))
    }

    @Test
    fun redVideoRedPacketAndIngotReportTheirType() {
        // Type 1 shows rewardAfter5s in tvReward5s; type 1 succeeds on the fourth image and type 2
        // on the fifth.
        var b = open<OverlayRedVideo>("popupRedVideo", """{"type":1,"rewardAmount":10,"rewardAfter5s":20,"rewardAfter30s":30}""").binding!!
        assertEquals("20", b.tvReward5s.text.toString())
        assertTrue(press(b.fourthImage, "popupRedVideo")!!.contains("\"result\":\"success\",\"type\":1"))
        b = open<OverlayRedVideo>("popupRedVideo", """{"type":2,"rewardAmount":10}""").binding!!
        assertTrue(press(b.fifthImage, "popupRedVideo")!!.contains("\"result\":\"success\",\"type\":2"))
    }

    @Test
    fun rewardWithdrawAnswersAndNavigatesTheGameToWithdraw() {
        // redCount and ingotCount are shown with a plus sign.
        val b = open<OverlayReward>("popupReward", """{"redCount":5,"ingotCount":3,"cashAmount":2.5,"condition":"满1元可提现"}""").binding!!
        assertEquals("+5", b.tvLeft.text.toString())
        assertEquals("+3", b.tvRight.text.toString())
        assertEquals(ok("popupReward"), press(b.withdrawImage, "popupReward"))
        // Withdrawing also asks the game to navigate to withdraw, with an empty-string payload.
        assertEquals("NativeCallback(\"navigateWithdraw\", 0, \"\")", host.reply("navigateWithdraw"))
    }

    @Test
    fun rewardDoubleClaimsOnOpenSkipsAfterTheCountdownAndClaimsAgainAfterTheVideo() {
        val params = """{"rewardAmount":2,"paoId":7,"adSkipLimit":3}"""
        var b = open<OverlayRewardDouble>("popupRewardDouble", params).binding!!
        // Opening claims the reward straight away; the request's paoId is sent as the string "7".
        host.idleUntil { host.server.lastRequest("shua-yxdjq/reward/paopao") != null }
        assertEquals("7", (host.server.lastRequest("shua-yxdjq/reward/paopao")["params"] as Map<*, *>)["paoId"])
        // When the countdown ends the timer turns into the give-up label and becomes clickable;
        // pressing it answers success.
        host.idleUntil { b.tvTimer.text == "放弃翻倍" }
        assertTrue(b.tvTimer.isClickable)
        assertEquals(ok("popupRewardDouble"), press(b.tvTimer, "popupRewardDouble"))

        b = open<OverlayRewardDouble>("popupRewardDouble", params).binding!!
        host.idleUntil { host.server.lastRequest("shua-yxdjq/reward/paopao") != null }
        val onOpen = host.server.lastRequest("shua-yxdjq/reward/paopao")
        // The double button answers failure to the script and then sends a second paopao request.
        assertEquals(fail("popupRewardDouble"), press(b.ivDouble, "popupRewardDouble"))
        // !== compares identity, so a new request counts even if its params equal the first one's.
        host.idleUntil { host.server.lastRequest("shua-yxdjq/reward/paopao") !== onOpen }
        assertNotSame(onOpen, host.server.lastRequest("shua-yxdjq/reward/paopao"))
    }

    @Test
    fun rulersClose() = answersSuccess<OverlayRulers>("popupRulers") { it.binding!!.ivClose }

    @Test
    fun showDogShowsTheCountAndConfirms() {
        val b = open<OverlayShowDog>("popupShowDog", """{"count":3}""").binding!!
        assertEquals("x3", b.tvCount.text.toString())
        assertEquals(ok("popupShowDog"), press(b.btnOk, "popupShowDog"))
    }

    @Test
    fun showSoilConfirms() = answersSuccess<OverlayShowSoil>("popupShowSoil") { it.binding!!.btnOk }

    @Test
    fun showWaterCloses() = answersSuccess<OverlayShowWater>("popupShowWater") { it.binding!!.secondImage }

    @Test
    fun sponsorVideoFetchesTheCoinCountAndShowsItInTheRewardOverlay() {
        val b = open<OverlaySponsor>("popupSponsor", """{"rewardCount":100,"remainingCount":2}""").binding!!
        // remainingCount 2 appears in the nightly reset notice.
        assertEquals("每晚0点重置视频次数（剩余2次）", b.firstText.text.toString())
        press(b.firstImage)
        // The video fetches a coin count and then opens OverlayReward, expected with ingotCount 1.
        host.idleUntil { host.top() is OverlayReward }
        val reward = host.top() as OverlayReward
        assertEquals(1, reward.ingotCount)
        // Closing that reward answers the sponsor's function, not popupReward, and leaves nothing
        // on top.
        assertEquals(ok("popupSponsor"), press(reward.binding!!.closeImage, "popupSponsor"))
        assertNull(host.top())
    }

    @Test
    fun upgradePlaneVideoSucceedsAndFastUpgradeHandsThePlaneToTheGame() {
        val params = """{"reward":60,"level":3,"limit":12,"current":2,"max":4}"""
        val b = open<OverlayUpgradePlane>("popupUpgradePlane", params).binding!!
        // Level 3 shows as LV.3, and the sixth image succeeds.
        assertEquals("LV.3", b.tvLeft.text.toString())
        assertEquals(ok("popupUpgradePlane"), press(b.sixthImage, "popupUpgradePlane"))

        // The third image is the fast upgrade: it sends a failure and a success carrying the
        // plane, with lave 0 since params give no remaining count.
        press(open<OverlayUpgradePlane>("popupUpgradePlane", params).binding!!.thirdImage)
        val replies = Cocos2dxJavascriptJavaBridge.evaluated
        assertTrue(replies.toString(), replies.contains(fail("popupUpgradePlane")))
        assertTrue(replies.toString(), replies.contains(
            "NativeCallback(\"popupUpgradePlane\", 0, {\"current\":2,\"lave\":0,\"level\":3,\"max\":4,\"reward\":60,\"limit\":12})"))
    }
}
