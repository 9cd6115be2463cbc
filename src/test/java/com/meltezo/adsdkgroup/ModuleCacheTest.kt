package com.meltezo.adsdkgroup

import callback.CacheCallBack
import callback.LoadCallback
import com.google.gson.JsonParser
import com.meltezo.adsdkgroup.config.AdConfigData
import com.meltezo.adsdkgroup.model.CAdData
import com.meltezo.adsdkgroup.model.cache.AdCacheManager
import com.meltezo.adsdkgroup.model.cache.CacheLoader
import com.meltezo.adsdkgroup.model.cache.ImageAdCacheManager
import com.meltezo.adsdkgroup.model.cache.SplashAdCacheManager
import com.meltezo.adsdkgroup.model.cache.SplashCacheLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The module's cache managers and loaders. */
class ModuleCacheTest : AdTestBase() {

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

    private fun getAd(type: Int) = Answer().also { answer ->
        ImageAdCacheManager.getInstance().getAd(activity, config(type), answer)
        await { answer.events.contains("loaded") || answer.events.contains("noCache") }
    }

    @Test
    fun imageCache() {
        val cache = ImageAdCacheManager.getInstance()
        try {
            AdConfigData.getInstance().config.cacheDelayTime = 0
            cache.setCacheConfig(json("""{"1070":{"adId":7,"posId":"p1070","width":300,"height":0.5,"timeout":60,"num":2}}"""))
            await { !cache.isLoading && cache.videoCacheMap.containsKey(1070) }
            assertEquals(1, hits("cache_finish"))

            val first = getAd(1070)
            assertEquals(listOf("loaded"), first.events)
            assertTrue((first.ad as com.meltezo.adsdkgroup.model.CAdBase<*>).isCache)
            assertEquals(listOf("noCache", "loadMore2"), getAd(1070).events)
            assertEquals(listOf("noConfig", "noCache"), getAd(4242).events)

            // Refill, then let the cached ad expire.
            cache.checkCacheNeedLoad()
            idleFor(1)
            await { cache.videoCacheMap.containsKey(1070) && !cache.isLoading }
            cache.getCacheConfigByType(1070).timeout = 0
            Thread.sleep(5)
            assertEquals(listOf("noCache"), getAd(1070).events)
            assertEquals(1, hits("cache_load_time_over"))

            cache.checkCacheNeedLoad()
            idleFor(1)
            await { cache.videoCacheMap.containsKey(1070) && !cache.isLoading }
            cache.clearCache()
            assertTrue(cache.videoCacheMap.isEmpty())
        } finally {
            cache.splashAdCacheConfig = null
            cache.clearCache()
        }
    }

    @Test
    fun videoCacheLoader() {
        AdCacheManager.getInstance().setCacheConfig(json("""{"1072":{"adId":7,"posId":"gdt"},"10231":{"adId":8,"posId":"ttjh"}}"""))
        val collect = Collect<Any>()
        CacheLoader(activity, collect, arrayListOf("1072", "10231")).start()
        await { collect.finished }
        assertEquals(listOf(1072, 1023), collect.ads.map { (it as com.meltezo.adsdkgroup.model.video.CAdVideoData).adType })
    }

    @Test
    fun splashCacheLoader() {
        SplashAdCacheManager.getInstance().setCacheConfig(json("""{"1063":{"adId":7,"posId":"ttjh"},"1022":{"adId":9,"posId":"api"}}"""))
        val collect = Collect<Any>()
        SplashCacheLoader(activity, collect, arrayListOf("1063", "1022", "5555")).start()
        await { collect.finished }
        assertEquals(listOf(1063, 1022), collect.ads.map { (it as com.meltezo.adsdkgroup.model.splash.CAdSplashData).adType })
    }
}
