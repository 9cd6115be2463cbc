/*
 * Checks the profile page that navigateProfile opens before each test. The tests cover its rows
 * for a guest, the pages it opens, and logging in through LoginActivity and out through a confirm
 * dialog. Rows that copy or save are checked through the clipboard and Pref, and login state
 * through App.isWxUnbound.
 */
package com.bravatro.youxiandejiaqi.game.screens

import android.view.View
import com.android.base.helper.Pref
import com.bravatro.youxiandejiaqi.application.App
import com.bravatro.youxiandejiaqi.game.activity.LoginActivity
import com.bravatro.youxiandejiaqi.game.fragment.AboutFragment
import com.bravatro.youxiandejiaqi.game.fragment.FillCodeFragment
import com.bravatro.youxiandejiaqi.game.fragment.FragmentUnregistered
import com.bravatro.youxiandejiaqi.game.fragment.HomeProfile
import com.bravatro.youxiandejiaqi.game.fragment.SettingFragment
import com.bravatro.youxiandejiaqi.support_tech.browser.BrowserManor
import com.bravatro.youxiandejiaqi.game.fragment.web.WebFragment
import com.tencent.mm.opensdk.stand.WechatShare
import org.cocos2dx.javascript.GameHost
import org.cocos2dx.javascript.urlArg
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import android.content.DialogInterface

@RunWith(RobolectricTestRunner::class)
class HomeProfileTest {

    private lateinit var host: GameHost

    @Before
    fun open() {
        host = GameHost()
        host.call("navigateProfile")
    }

    @After
    fun close() = host.close()

    /**
     * Waits for the profile page and returns its binding; each test takes it once and keeps using
     * those views after other pages open over it.
     */
    private fun profile() = host.page<HomeProfile>().binding!!

    @Test
    fun showsTheAccountAndRunsItsRows() {
        val b = profile()
        // The loading bar going GONE marks the account data as loaded.
        host.idleUntil { b.pbLoading.visibility == View.GONE }
        // The group number without its prefix is what the copy row is expected to put on the
        // clipboard.
        val qq = b.tvQQGroup.text.removePrefix("官方qq群：").toString()
        assertTrue(qq.startsWith("80"))
        // A guest sees the tap-to-login nickname and the fill-code row.
        assertEquals("点击登录", b.tvNickName.text.toString())
        assertEquals(View.VISIBLE, b.tvFillCode.visibility)

        host.click(b.tvCheckVersion)
        assertEquals("已经是最新版本！", host.toast("已经是最新版本！"))
        host.click(b.tvClear)
        assertEquals("清除成功", host.toast("清除成功"))
        host.click(b.tvQqCopy)
        assertEquals(qq, clipboard())
        host.click(b.ivCopy)
        assertEquals(App.getUserId(), clipboard())
        // Toggling the switch stores openPersonalizedRecommend as true; the default false makes an
        // unset preference read as off.
        host.click(b.switchRecommend)
        assertTrue(Pref.getBoolean("openPersonalizedRecommend", false))
        // The withdraw row asks the game to navigate to withdraw.
        host.click(b.llTrailWithdraw)
        assertNotNull(host.awaitReply("navigateWithdraw"))
    }

    @Test
    fun opensItsPages() {
        val b = profile()
        host.click(b.tvAbout)
        val about = host.page<AboutFragment>().binding!!
        assertTrue(about.tvCompany.text.endsWith("@All Rights Reserved."))
        // About opens the titled page for a normal user (the profile's own row opens BrowserManor).
        host.click(about.tvProtocol)
        assertEquals("用户协议", host.page<WebFragment>().binding!!.toolbar.tvTitle.text.toString())
        // The profile's own privacy row opens BrowserManor with a privacy.html argument.
        host.click(b.tvPrivacy)
        assertNotNull(host.page<BrowserManor>().urlArg("privacy.html"))
        host.click(b.tvFillCode)
        host.page<FillCodeFragment>()
        host.click(b.tvSetting)
        val setting = host.page<SettingFragment>().binding!!
        // Settings shows the same QQ group text as the profile.
        assertEquals(b.tvQQGroup.text, setting.tvQqGroup.text)
        host.click(setting.tvUnregistered)
        val unregister = host.page<FragmentUnregistered>().binding!!
        // Submitting the unregister form copies the QQ group number without its prefix.
        host.click(unregister.btnSubmit)
        assertEquals(b.tvQQGroup.text.removePrefix("官方qq群：").toString(), clipboard())
    }

    @Test
    fun logsInThroughWechatAndOutAgain() {
        val b = profile()
        // A guest: inviting friends asks for the WeChat login first.
        host.click(b.tvInviteFriends)
        // A guest's invite opens LoginActivity; its intent is used to build that activity.
        val intent = shadowOf(host.activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component?.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        host.click(login.binding()!!.btnLogin)
        // Logging in finishes LoginActivity, and the account is then no longer WeChat-unbound.
        host.idleUntil { login.isFinishing }
        assertFalse(App.isWxUnbound())
        WechatShare.sent.clear()

        host.click(b.tvInviteFriends)
        // A logged-in invite copies the user id and sends a share.
        assertEquals(App.getUserId(), clipboard())
        host.idleUntil { WechatShare.sent.isNotEmpty() }
        assertTrue(WechatShare.sent.last().startsWith("wechat:"))

        host.click(b.ivLogout)
        // Logout asks for confirmation; after the positive button the relaunch intent carries
        // re_login true and the account is unbound again.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.idle()
        val again = shadowOf(host.activity).nextStartedActivity
        assertTrue(again.getBooleanExtra("re_login", false))
        assertTrue(App.isWxUnbound())
    }
}
