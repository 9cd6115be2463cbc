package ad

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import callback.AdCallback
import callback.CacheCallBack
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig
import com.meltezo.adsdkgroup.model.CAdData
import com.meltezo.adsdkgroup.model.cache.ImageAdCacheManager
import common.AdConfig2
import util.Logger

/**
 * A native / banner ad for one position, put into a container: load() takes it from the image
 * cache (or the network) and renders it; the loaded callback gets the ad, the error callback a
 * failed load or the close of the shown ad.
 */
class AdController private constructor(
    private val activity: Activity?,
    private val container: ViewGroup?,
    private val config: BaseAdRequestConfig
) {
    companion object {
        @JvmStatic
        fun create(
            activity: Activity?, position: String?, hitAdPosition: Int, container: ViewGroup?, slot: AdConfig2.AdSlot,
            width: Int, height: Int
        ): AdController {
            val config = BaseAdRequestConfig.Builder()
                .setAdId(slot.adId).setAdType(slot.adType).setPositionId(slot.posId)
                .setAdPage(position).setRequestPosid(slot.adId).setHitAdPosition(hitAdPosition)
                .setAdWidth(width).setAdHeight(height)
                .build()
            return AdController(activity, container, config)
        }
    }

    private var onLoaded: AdCallback<in CAdData<*>>? = null
    private var onError: AdCallback<in String>? = null
    private var ad: CAdData<*>? = null
    private var target: ViewGroup? = null

    fun setOnLoaded(callback: AdCallback<in CAdData<*>>?): AdController {
        onLoaded = callback
        return this
    }

    fun setErrorCallback(callback: AdCallback<in String>?): AdController {
        onError = callback
        return this
    }

    /** Where the ad is rendered: the last show target, else the container. */
    fun target(): ViewGroup? = target ?: container

    fun load() {
        val act = activity
        if (act == null) {
            onError?.back("no activity")
            return
        }
        ImageAdCacheManager.getInstance().getAd(act, config, object : CacheCallBack<CAdData<*>> {
            override fun noConfig() {
                Logger.log("adSdk **** no cache config, loading type ${config.adType}")
            }

            override fun noCache() {
                onError?.back("no ad for type ${config.adType}")
            }

            override fun loadMore(num: Int) {
                ImageAdCacheManager.getInstance().checkCacheNeedLoad()
            }

            override fun loaded(ad: CAdData<*>) {
                render(ad)
                onLoaded?.back(ad)
            }
        })
    }

    /** Shows the loaded ad in [target] now, or loads one for it first. */
    fun show(now: Boolean, target: ViewGroup?) {
        this.target = target
        val loaded = ad
        if (now && loaded != null) render(loaded) else load()
    }

    private fun render(ad: CAdData<*>) {
        this.ad = ad
        ad.setEventListener(object : CAdData.EventListener {
            override fun onAdShow() {
                Logger.log("adSdk **** shown: ${config.adPage}")
            }

            override fun onAdClick(view: View?) {
                Logger.log("adSdk **** clicked: ${config.adPage}")
            }

            override fun onAdClose() {
                target()?.removeAllViews()
                onError?.back("close")
            }
        })
        target()?.let { ad.renderTemplate(it) }
    }

    fun destroy() {
        ad?.destroy()
        ad = null
        onLoaded = null
        onError = null
    }
}
