/*
 * Exercises the review-mode screens and WebActivity. With CheckSwitch enabled, starting GameHost
 * launches CheckActivity, which the test builds from the started intent. It then walks the three
 * tabs: the flower-name guessing game, the story list and story, and the profile's agreement page.
 * The second test opens WebActivity directly from title and URL extras. page waits for a resumed
 * fragment of the wanted type, so each lookup gets a page that has finished starting.
 */
package com.bravatro.youxiandejiaqi.game.screens

import android.content.Intent
import android.widget.TextView
import com.bravatro.youxiandejiaqi.game.activity.CheckActivity
import com.bravatro.youxiandejiaqi.game.activity.WebActivity
import com.bravatro.youxiandejiaqi.game.fragment.HomeProfile
import com.bravatro.youxiandejiaqi.game.fragment.check.FragmentCategory
import com.bravatro.youxiandejiaqi.game.fragment.check.FragmentStory
import com.bravatro.youxiandejiaqi.game.fragment.check.FragmentStoryList
import com.bravatro.youxiandejiaqi.game.fragment.web.WebFragment
import env.CheckSwitch
import org.cocos2dx.javascript.GameHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckActivityTest {

    /**
     * Nullable and created inside each test, because review mode must be enabled before GameHost
     * starts; close skips it when no host was made.
     */
    private var host: GameHost? = null

    @After
    fun close() {
        host?.close()
    }

    /**
     * Returns the last matching fragment, so when a type appears more than once the newest one is
     * used.
     */
    private inline fun <reified T> CheckActivity.page(h: GameHost): T {
        h.idleUntil { supportFragmentManager.fragments.any { it is T && it.isResumed } }
        return supportFragmentManager.fragments.last { it is T } as T
    }

    @Test
    fun reviewModeShowsFlowersStoriesAndProfile() {
        CheckSwitch.instance.setEnabled(true)
        val h = GameHost().also { host = it }
        // Instead of staying in the game, the host's activity started CheckActivity; that intent
        // is reused to build it.
        val intent = shadowOf(h.activity).nextStartedActivity
        val check = Robolectric.buildActivity(CheckActivity::class.java, intent).setup().get()
        val tabs = check.binding()!!.tabLayout
        assertEquals(listOf("猜花名", "花语故事", "我的"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() })

        // 猜花名: the right name moves on to the next flower.
        val category = check.page<FragmentCategory>(h).binding!!
        val first = category.tvQuestion.text.toString()
        // Row 0 is expected to be the right name for the first flower; after the question changes,
        // row 0 no longer matches, so the second tap gets the wrong-guess toast.
        h.click(h.row(category.rvItems, 0))
        assertEquals("猜对了！", h.toast("猜对了！"))
        assertTrue(first != category.tvQuestion.text.toString())
        h.click(h.row(category.rvItems, 0))
        assertEquals("猜错了，再想想~", h.toast("猜错了，再想想~"))

        // 花语故事: a name opens its story.
        h.click(tabs.getChildAt(1))
        val list = check.page<FragmentStoryList>(h).binding!!
        h.click(h.row(list.rvItems, 0))
        // The first story is expected to show the first question's text.
        assertEquals(first, check.page<FragmentStory>(h).binding!!.tvStory.text.toString())

        // 我的, in review mode: the agreement opens in the titled web page.
        h.click(tabs.getChildAt(2))
        h.click(check.page<HomeProfile>(h).binding!!.tvAgreement)
        val page = check.page<WebFragment>(h)
        val web = page.binding!!
        assertEquals("用户协议", web.toolbar.tvTitle.text.toString())
        assertTrue(shadowOf(web.webView).lastLoadedUrl.endsWith("agreement.html"))
        h.click(web.toolbar.ivBack)
        // Back removes the WebFragment from the manager instead of only hiding it.
        assertTrue(page !in check.supportFragmentManager.fragments)
    }

    @Test
    fun webActivityShowsTitleAndPage() {
        val h = GameHost().also { host = it }
        // The page is served by the host's server, so loading it needs no outside network.
        val url = h.server.baseUrl() + "h5/agreement.html"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra(WebActivity.TITLE, "用户协议").putExtra(WebActivity.LINK_URL, url)
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val b = web.binding()!!
        assertEquals("用户协议", b.toolbar.tvTitle.text.toString())
        assertEquals(url, shadowOf(b.webView).lastLoadedUrl)
        h.click(b.toolbar.ivBack)
        // The toolbar's back button finishes WebActivity itself.
        assertTrue(web.isFinishing)
    }
}
