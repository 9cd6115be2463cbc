/*
 * Opens in-game pages through bridge functions on GameHost and checks what each shows and does
 * against the host's server. The pages covered are yesterday's total, active-day rewards, the
 * invite page and its share, two embedded browsers, invite-code binding and the daily sign-in
 * list. Progress comes from awaiting ActiveApi.scheduleActive; a page loaded before that progress
 * is opened again with activity.open to show the new state. Clipboard, WechatShare.sent and the
 * replies sent to the script show what a click did.
 */
package com.bravatro.youxiandejiaqi.game.screens

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.api.ActiveApi
import app.network.UserService
import callback.Callback
import com.bravatro.youxiandejiaqi.R
import com.android.base.adapter.BaseAdapter
import com.bravatro.youxiandejiaqi.application.App
import com.bravatro.youxiandejiaqi.game.activity.LoginActivity
import com.bravatro.youxiandejiaqi.game.fragment.FillCodeFragment
import com.bravatro.youxiandejiaqi.game.fragment.FragmentInviteMoney
import com.bravatro.youxiandejiaqi.game.fragment.HomeProfile
import com.bravatro.youxiandejiaqi.game.fragment.active.FragmentActive
import com.bravatro.youxiandejiaqi.game.fragment.active.FragmentSign
import com.bravatro.youxiandejiaqi.game.fragment.active.OverlayYesterdayData
import com.bravatro.youxiandejiaqi.game.model.Item
import com.bravatro.youxiandejiaqi.support_tech.browser.BrowserNoActionBar
import com.bravatro.youxiandejiaqi.support_tech.browser.BrowserNoBarLeadApp
import com.tencent.mm.opensdk.stand.WechatShare
import date.DateUtils
import org.cocos2dx.javascript.GameHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GamePagesTest {

    private lateinit var host: GameHost

    @Before
    fun start() {
        host = GameHost()
    }

    @After
    fun close() = host.close()

    @Test
    fun yesterdayShowsTheDateAndTotal() {
        host.call("navigateYesterdayWithdraw")
        val page = host.page<OverlayYesterdayData>()
        val b = page.binding!!
        host.idleUntil { b.tvAmount.text.endsWith("元") }
        // One day back from now: 24 × 3600 × 1000 = 86,400,000 ms, with the L making the product a
        // Long.
        val yesterday = System.currentTimeMillis() - 24 * 3600 * 1000L
        assertEquals(DateUtils.format(yesterday, "yyyy.MM.dd"), b.tvDate.text.toString())
        // A new account is expected to show 0.0元.
        assertEquals("0.0元", b.tvAmount.text.toString())
        host.click(b.firstImage)
        assertFalse(host.top() === page)
    }

    @Test
    fun activeRewardsAreClaimedOnceReached() {
        host.call("navigateActiveWelfare")
        val page = host.page<FragmentActive>()
        val rv = page.binding!!.rvItems
        fun status(i: Int) = host.row(rv, i).findViewById<TextView>(R.id.tv_status)!!
        // The first reward starts unreached, and tapping it gives the not-reached toast.
        assertEquals("未达成", status(0).text.toString())
        host.click(status(0))
        assertEquals("尚未达到领取条件，请继续努力吧~", host.toast("尚未达到领取条件，请继续努力吧~"))

        // Five scheduleActive calls reach the first reward; the open page does not refresh, so a
        // new FragmentActive is opened and the test waits for it to replace the old one.
        repeat(5) { host.await(ActiveApi.scheduleActive()) }
        host.activity.open(FragmentActive())
        host.idleUntil { host.top() !== page }
        val again = (host.top() as FragmentActive).binding!!.rvItems
        fun status2(i: Int) = host.row(again, i).findViewById<TextView>(R.id.tv_status)!!
        // The status moves from claimable to claimed; a second tap gives the already-claimed
        // toast.
        host.idleUntil { status2(0).text == "领取" }
        host.click(status2(0))
        assertEquals("领取成功~", host.toast("领取成功~"))
        host.idleUntil { status2(0).text == "已领取" }
        host.click(status2(0))
        assertEquals("奖励已领取~", host.toast("奖励已领取~"))
    }

    @Test
    fun inviteMoneySharesTheServersLink() {
        host.call("navigateInviteMoney")
        val b = host.page<FragmentInviteMoney>().binding!!
        // The share link and the profit text arrive separately, so both are awaited.
        host.idleUntil { b.tvShareUrl.text.contains("invite.html") && b.tvProfit.text.isNotEmpty() }
        assertEquals("累计收益0.00元，今日0.00元", b.tvProfit.text.toString())
        host.click(b.btnInvite)
        // A guest without a WeChat code is sent to LoginActivity instead of sharing.
        assertEquals(LoginActivity::class.java.name, shadowOf(host.activity).nextStartedActivity.component?.className)

        // With a code bound, inviting copies the share link and sends it through WechatShare
        // prefixed with "wechat:".
        App.getCurrentUser()!!.withWxCode("wx-code")
        WechatShare.sent.clear()
        host.click(b.btnInvite)
        assertEquals(b.tvShareUrl.text.toString(), clipboard())
        host.idleUntil { WechatShare.sent.isNotEmpty() }
        assertEquals("wechat:" + clipboard(), WechatShare.sent.last())
    }

    @Test
    fun browsersLoadTheirPage() {
        host.call("navigateExchangeRecord")
        val bar = host.page<BrowserNoActionBar>().binding!!
        // The exchange record uses the browser without a bar, so its toolbar is GONE.
        assertEquals(View.GONE, bar.toolbar.root.visibility)
        assertTrue(shadowOf(bar.webView).lastLoadedUrl.endsWith("exchange.html"))

        host.call("navigateProfit")
        val lead = host.page<BrowserNoBarLeadApp>().binding!!
        assertTrue(shadowOf(lead.webView).lastLoadedUrl.endsWith("profit.html"))
        // A link to another app leaves the page for that app.
        shadowOf(lead.webView).webViewClient.shouldOverrideUrlLoading(lead.webView, "weixin://dl/business".let {
            // A hand-built request reporting a main-frame GET with a gesture, as
            // shouldOverrideUrlLoading takes a request object.
            object : android.webkit.WebResourceRequest {
                override fun getUrl() = android.net.Uri.parse(it)
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
        })
        assertEquals(Intent.ACTION_VIEW, shadowOf(host.activity).nextStartedActivity.action)
    }

    /**
     * Clicks the iv_red view inside the sign list's row at position.
     */
    private fun GameHost.tapRed(sign: FragmentSign, position: Int) =
        click(row(sign.binding!!.rvItems, position).findViewById<View>(R.id.iv_red)!!)

    @Test
    fun bindsAGoodCodeAndRefusesOthers() {
        host.call("navigateProfile")
        host.click(host.page<HomeProfile>().binding!!.tvFillCode)
        val first = host.page<FillCodeFragment>()
        val fill = first.binding!!

        // An empty code gets the enter-a-code prompt; 99999 gets the server's not-found message.
        host.click(fill.btnSubmit)
        assertEquals("请输入邀请码", host.toast("请输入邀请码"))
        fill.etInviteCode.setText("99999")
        host.click(fill.btnSubmit)
        assertEquals("邀请码不存在", host.toast("邀请码不存在"))

        // A friend's code, entered on a page opened with a callback.
        val master = host.await(UserService.registerUser()).accessKey!!.split("_")[1]
        // The friend's code is the segment after the first underscore of a second registered
        // user's accessKey; completed turns true only when the page's Callback.onComplete runs.
        var completed = false
        host.activity.open(FillCodeFragment.newInstance(object : Callback {
            override fun onComplete() {
                completed = true
            }
        }))
        // The page opened with a callback replaces the first one on top.
        host.idleUntil { host.top() !== first }
        val page = (host.top() as FillCodeFragment).binding!!
        page.etInviteCode.setText(master)
        host.click(page.btnSubmit)
        assertEquals("绑定成功！", host.toast("绑定成功！"))
        assertTrue(completed)
    }

    @Test
    fun claimsInOrderOnceReached() {
        // Today's three speed-ups make one active day.
        repeat(3) { host.await(ActiveApi.scheduleActive()) }
        host.call("navigatePunch")
        val sign = host.page<FragmentSign>()
        val b = sign.binding!!
        host.idleUntil { sign.items.isNotEmpty() }
        // One active day shows as 1, with today marked as signed.
        assertEquals("1", b.tvQuantile.text.toString())
        assertEquals("今日已签到", b.tvProgress.text.toString())
        // Claimable first, then the first one not reached (locked), then the rest.
        assertEquals(listOf(1, 3, 0, 0, 0), sign.items.map { it.status })

        // Row 1 holds the locked item (status 3), so it refuses; row 0 is claimable and succeeds.
        host.tapRed(sign, 1)
        assertEquals("尚未达到领取条件，请继续努力吧~", host.toast("尚未达到领取条件，请继续努力吧~"))
        host.tapRed(sign, 0)
        assertEquals("领取成功~", host.toast("领取成功~"))
        // After claiming, the claimed item moves to the end with status 2.
        host.idleUntil { sign.items.last().status == 2 }
        // A row that showed an unreached item (no progress), bound again to the locked one, shows its progress.
        host.row(b.rvItems, 1)
        // host.row makes sure row 1 has a bound holder; convert then rebinds it to items[0]
        // directly, so a reused holder must turn its progress view visible.
        @Suppress("UNCHECKED_CAST")
        val holder = b.rvItems.findViewHolderForAdapterPosition(1) as BaseAdapter.BaseViewHolder<Item>
        sign.convert(holder, sign.items[0])
        assertEquals(View.VISIBLE, holder.getView(R.id.progress).visibility)
        // The last row is the claimed item, so tapping it gives the already-claimed toast.
        host.tapRed(sign, sign.items.size - 1)
        assertEquals("奖励已领取~", host.toast("奖励已领取~"))

        // Two claimable rows: the second may not go first.
        sign.items[0].status = 1
        sign.items[1].status = 1
        host.tapRed(sign, 1)
        assertEquals("请按顺序奖励~", host.toast("请按顺序奖励~"))

        // Back sends gameReload to the script and closes the sign page.
        host.click(b.toolbar.ivBack)
        assertNotNull(host.awaitReply("gameReload"))
        assertFalse(host.top() is FragmentSign)
    }
}
