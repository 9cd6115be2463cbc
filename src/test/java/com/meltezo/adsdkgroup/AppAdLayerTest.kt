/*
 * Drives the app's ad layer. It covers AdController banners loading into the container, a slot
 * with no module class failing, RewardAdLauncher counting a finished video, and AdManager's insert
 * policy and flush. Every test uses the base class's activity, container and local server.
 */
package com.meltezo.adsdkgroup

import ad.AdController
import ad.RewardAdLauncher
import app.ads.AdManager
import callback.AdCallback
import com.bravatro.youxiandejiaqi.remote.model.VmConf
import com.meltezo.adsdkgroup.model.CAdData
import common.AdConfig2
import config.UrlConfig
import listener.VideoAdListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import tracker.VideoAdTracker

/** The app's ad layer as the overlays and the bridge call it. */
class AppAdLayerTest : AdTestBase() {

    /**
     * The default slot is the interstitial from AdConfig2; the width 325 and height 225 are passed
     * through to create.
     */
    private fun banner(slot: AdConfig2.AdSlot = AdConfig2.interstitial()) =
        AdController.create(activity, "test", 0, container, slot, 325, 225)

    @Test
    fun bannerLoadsIntoItsContainer() {
        var loaded: CAdData<*>? = null
        val controller = banner().setOnLoaded(AdCallback { loaded = it })
        controller.load()
        await { loaded != null }
        // The interstitial slot resolves to ad type 1070; the ad becomes the container's only
        // child and logs one exposure hit.
        assertEquals(1070, loaded!!.adType)
        assertEquals(1, container.childCount)
        assertEquals(1, hits("ad_action=exposure"))
    }

    @Test
    fun slotWithoutModuleClassFails() {
        var error: String? = null
        var loaded: CAdData<*>? = null
        // Type 4242 has no module class behind it, so only the error callback fires and nothing is
        // added.
        banner(AdConfig2.AdSlot(3, "none", 4242)).setOnLoaded(AdCallback { loaded = it })
            .setErrorCallback(AdCallback { error = it }).load()
        await { error != null }
        assertNull(loaded)
        assertEquals(0, container.childCount)
    }

    @Test
    fun rewardedVideoCompletesAndIsCounted() {
        val before = AdManager.getVideoCount()
        var reported: Int? = null
        var failed = false
        RewardAdLauncher.create(activity, "test", 0, object : VideoAdListener {
            override fun videoComplete(ecpm: Int) {
                // Completion is reported from the listener itself; the count check below expects
                // exactly one more video after it.
                VideoAdTracker.reportComplete()
                reported = ecpm
            }
        }, AdConfig2.get()).setFailCallback(AdCallback { failed = true }).show()
        await { reported != null }
        assertFalse(failed)
        assertEquals(before + 1, AdManager.getVideoCount())
    }

    @Test
    fun insertPolicyAndFlush() {
        // In production with showInsertAd false, no insert is shown whatever the skip count.
        UrlConfig.setApiEnv("production")
        VmConf(showInsertAd = false, insertSkipTimes = 0).save()
        assertFalse(AdManager.shouldShowInsertAd())

        // New users wait 5 more skips; reaching them clears the new-user flag.
        VmConf(showInsertAd = true, insertSkipTimes = 2).save()
        AdManager.setNewUser(true)
        // With a threshold of 2 plus 5 for a new user, the threshold is 7: 6 skips fall short, and
        // one more reaches it, shows the insert and clears the flag.
        AdManager.setInsertSkip(6)
        assertFalse(AdManager.shouldShowInsertAd())
        AdManager.incrementInsertSkip()
        assertTrue(AdManager.shouldShowInsertAd())
        assertFalse(AdManager.isNewUser())
        // With the flag cleared the threshold is back to 2, so 1 skip is below it.
        AdManager.setInsertSkip(1)
        assertFalse(AdManager.shouldShowInsertAd())

        // The test env always needs 3 skips.
        UrlConfig.setApiEnv("test")
        // In the test env the saved threshold of 2 is ignored: 2 skips fail and 3 pass.
        AdManager.setInsertSkip(2)
        assertFalse(AdManager.shouldShowInsertAd())
        AdManager.setInsertSkip(3)
        assertTrue(AdManager.shouldShowInsertAd())
        // Restores the local env the base class set up.
        UrlConfig.setApiEnv("local")

        // A pending insert is shown into its target at flush, once.
        var loaded = false
        val insert = banner().setOnLoaded(AdCallback { loaded = true })
        insert.load()
        await { loaded }
        // The container is emptied, so any child counted after flush can only come from the
        // insert.
        container.removeAllViews()
        AdManager.addInsert(insert)
        AdManager.flush()
        assertEquals(1, container.childCount)
        container.removeAllViews()
        // The second flush adds nothing, so the first flush used up the pending insert.
        AdManager.flush()
        assertEquals(0, container.childCount)
    }
}
