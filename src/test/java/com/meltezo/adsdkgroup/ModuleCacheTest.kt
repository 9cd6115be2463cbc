/*
 * Tests the ad cache managers and the video and splash cache loaders against the local server. The
 * image cache takes a JSON config keyed by ad-type strings and loads up to num ads per type. It
 * answers getAd through a CacheCallBack, whose calls are recorded in order by name. Tests on the
 * singleton managers reset the config and cache in finally blocks, since that state would
 * otherwise carry into later tests.
 */
package com.meltezo.adsdkgroup

import android.app.Activity
import callback.CacheCallBack
import callback.LoadCallback
import com.google.gson.JsonParser
import com.meltezo.adsdkgroup.config.AdConfigData
import com.meltezo.adsdkgroup.model.CAdData
import com.meltezo.adsdkgroup.model.banner.CAdDataTTJHBanner
import com.meltezo.adsdkgroup.model.cache.AdCacheManager
import com.meltezo.adsdkgroup.model.cache.CacheLoader
import com.meltezo.adsdkgroup.model.cache.ImageAdCacheManager
import com.meltezo.adsdkgroup.model.cache.SplashAdCacheManager
import com.meltezo.adsdkgroup.model.cache.SplashCacheLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLog
import util.ActivityTracker

/** The module's cache managers and loaders. */
class ModuleCacheTest : AdTestBase() {

    /**
     * Records each callback by name; loadMore carries the number requested, e.g. loadMore2.
     */
    private class Answer : CacheCallBack<CAdData<*>> {
        val events = ArrayList<String>()
        var ad: CAdData<*>? = null
        override fun noConfig() { events += "noConfig" }
        override fun noCache() { events += "noCache" }
        override fun loadMore(num: Int) { events += "loadMore$num" }
        override fun loaded(ad: CAdData<*>) { events += "loaded"; this.ad = ad }
    }

    private class Collect<T> : LoadCallback<T> {
        val ads = ArrayList<T>()
        var finished = false
        override fun onLoad(ad: T) { ads += ad }
        override fun onFinish() { finished = true }
    }

    private fun json(s: String) = JsonParser().parse(s).asJsonObject

    /**
     * Stops waiting on either loaded or noCache, since both end a request.
     */
    private fun getAd(type: Int) = Answer().also { answer ->
        ImageAdCacheManager.getInstance().getAd(activity, config(type), answer)
        await { answer.events.contains("loaded") || answer.events.contains("noCache") }
    }

    @Test
    fun imageCache() {
        val cache = ImageAdCacheManager.getInstance()
        try {
            // A delay of 0 means cache loading starts as soon as the config is set.
            AdConfigData.getInstance().config.cacheDelayTime = 0
            // One type, 1070, with a target count of 2 and a timeout of 60.
            cache.setCacheConfig(json("""{"1070":{"adId":7,"posId":"p1070","width":300,"height":0.5,"timeout":60,"num":2}}"""))
            await { !cache.isLoading && cache.imageCacheMap.containsKey(1070) }
            assertEquals(1, hits("cache_finish"))

            val first = getAd(1070)
            // The first getAd takes a cached ad, which is marked isCache.
            assertEquals(listOf("loaded"), first.events)
            assertTrue((first.ad as com.meltezo.adsdkgroup.model.CAdBase<*>).isCache)
            // The second getAd finds the cache empty and asks for 2 more, the configured num.
            assertEquals(listOf("noCache", "loadMore2"), getAd(1070).events)
            // Type 4242 is not in the config, so the manager reports noConfig and then noCache.
            assertEquals(listOf("noConfig", "noCache"), getAd(4242).events)

            // Refill, in the activity now shown, at the same height; then let the cached ad expire.
            // The tracker registers with the first application of the process; each test has its own.
            activity.application.registerActivityLifecycleCallbacks(ActivityTracker())
            // A second activity becomes the shown one, and the refill must bind the new ad to it.
            val shown = Robolectric.buildActivity(Activity::class.java).setup().get()
            cache.checkCacheNeedLoad()
            idleFor(1)
            await { cache.imageCacheMap.containsKey(1070) && !cache.isLoading }
            assertSame(shown, (cache.imageCacheMap[1070] as CAdDataTTJHBanner).activity)
            assertEquals(150, cache.imageCacheMap[1070]!!.config.adHeight)
            // A timeout of 0 makes the cached ad expire after the short sleep, so getAd reports
            // noCache and logs one timeout hit.
            cache.getCacheConfigByType(1070).timeout = 0
            Thread.sleep(5)
            assertEquals(listOf("noCache"), getAd(1070).events)
            assertEquals(1, hits("cache_load_time_over"))

            cache.checkCacheNeedLoad()
            idleFor(1)
            await { cache.imageCacheMap.containsKey(1070) && !cache.isLoading }
            cache.clearCache()
            assertTrue(cache.imageCacheMap.isEmpty())

            // A new config replaces the old one: each of its types loads once, with its own count.
            ShadowLog.clear()
            cache.setCacheConfig(json("""{"1070":{"adId":7,"posId":"p1070","width":300,"height":0.5,"timeout":60,"num":3}}"""))
            await { !cache.isLoading && cache.imageCacheMap.containsKey(1070) }
            // A single success log for 1070 shows that the new config loaded the type only once.
            assertEquals(1, ShadowLog.getLogs().count { it.msg.contains("imageCacheLoader **** success:1070") })
            assertEquals(listOf("loaded"), getAd(1070).events)
            // loadMore now asks for 3, the new config's num.
            assertEquals(listOf("noCache", "loadMore3"), getAd(1070).events)
        } finally {
            // Resets the singleton so later tests start with no config and no cached ads.
            cache.imageCacheConfig = null
            cache.clearCache()
        }
    }

    @Test
    fun emptyFirstRoundIsRetriedOnceAndReportedAtItsEnd() {
        val cache = ImageAdCacheManager.getInstance()
        try {
            // isFirst marks the first round, the one that is retried once when it comes back
            // empty.
            cache.isFirst = true
            AdConfigData.getInstance().config.cacheDelayTime = 0
            // 4242 is no image type: each round tries it twice and caches nothing.
            cache.setCacheConfig(json("""{"4242":{"adId":7,"posId":"p4242","timeout":60,"num":1}}"""))
            await { hits("cache_finish") == 1 }
            idleFor(1)
            val logs = ShadowLog.getLogs().map { it.msg }
            val end = logs.indexOfFirst { it.startsWith("adSdk hit") && it.contains("cache_load_again_end_0") }
            // Four failures come before the again_end hit: two tries in the first round and two in
            // the retry.
            assertEquals(4, logs.take(end).count { it.contains("imageCacheLoader **** fail") })
            assertEquals(1, hits("cache_load_again_start"))
        } finally {
            cache.isFirst = true
            cache.imageCacheConfig = null
        }
    }

    @Test
    fun videoCacheLoader() {
        AdCacheManager.getInstance().setCacheConfig(json("""{"1072":{"adId":7,"posId":"gdt"},"10231":{"adId":8,"posId":"ttjh"}}"""))
        val collect = Collect<Any>()
        CacheLoader(activity, collect, arrayListOf("1072", "10231")).start()
        await { collect.finished }
        // Ads arrive in list order, and 10231 comes back as ad type 1023.
        assertEquals(listOf(1072, 1023), collect.ads.map { (it as com.meltezo.adsdkgroup.model.video.CAdVideoData).adType })
    }

    @Test
    fun splashCacheLoader() {
        SplashAdCacheManager.getInstance().setCacheConfig(json("""{"1063":{"adId":7,"posId":"ttjh"},"1022":{"adId":9,"posId":"api"}}"""))
        val collect = Collect<Any>()
        // 5555 has no config entry and yields no ad, yet onFinish still comes after the two
        // configured types.
        SplashCacheLoader(activity, collect, arrayListOf("1063", "1022", "5555")).start()
        await { collect.finished }
        assertEquals(listOf(1063, 1022), collect.ads.map { (it as com.meltezo.adsdkgroup.model.splash.CAdSplashData).adType })
    }
}
