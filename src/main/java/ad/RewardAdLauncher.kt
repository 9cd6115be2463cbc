/*
 * A rewarded video for one position. create() turns the slot, page name and hit position into a
 * BaseAdRequestConfig. show() asks AdSdk for a video, gives the loaded ad a new Listener, and
 * plays it at once. The Listener records whether a reward arrived, and its close handler picks
 * between the reward listener and the fail callback. The two setters return this for chaining and
 * only store a callback, which is read when an event fires.
 */
package ad

import android.app.Activity
import android.view.View
import callback.AdCallBack
import callback.AdCallback
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig
import com.meltezo.adsdkgroup.model.video.CAdVideoData
import common.AdConfig2
import listener.VideoAdListener
import sdk.AdSdk
import util.Logger
import util.ToastUtils

/**
 * A rewarded video for one position: show() loads it through the ad module and plays it. A
 * completed video with its reward ends in [VideoAdListener.videoComplete]; a failed load or a
 * close without reward ends in the fail callback; the close callback hears every close.
 */
class RewardAdLauncher private constructor(
    private val activity: Activity?,
    private val rewardCallback: VideoAdListener,
    private val config: BaseAdRequestConfig,
    private val toast: String?
) {
    companion object {
        /** The module reports no ecpm for a video. */
        private const val NO_ECPM = 0

        @JvmStatic
        @JvmOverloads
        fun create(
            activity: Activity?, position: String?, hitAdPosition: Int, rewardCallback: VideoAdListener,
            slot: AdConfig2.AdSlot, toast: String? = null
        ): RewardAdLauncher {
            val config = BaseAdRequestConfig.Builder()
                .setAdId(slot.adId).setAdType(slot.adType).setPositionId(slot.posId)
                .setAdPage(position).setRequestPosid(slot.adId).setHitAdPosition(hitAdPosition)
                .build()
            return RewardAdLauncher(activity, rewardCallback, config, toast)
        }
    }

    /**
     * Hears a missing activity, a failed load and a close without reward; while it is null these
     * are dropped.
     */
    private var failCallback: AdCallback<in String>? = null
    private var closeCallback: AdCallback<in String>? = null

    fun setFailCallback(callback: AdCallback<in String>?): RewardAdLauncher {
        failCallback = callback
        return this
    }

    fun onClose(callback: AdCallback<in String>?): RewardAdLauncher {
        closeCallback = callback
        return this
    }

    fun show() {
        val act = activity
        // This failure is reported at once, inside show(), so a fail callback set after show()
        // never hears it.
        if (act == null) {
            failCallback?.back("no activity")
            return
        }
        AdSdk.getInstance().loadVideoAd(act, config, object : AdCallBack<CAdVideoData> {
            override fun onAdLoad(ad: CAdVideoData) {
                // Each loaded ad gets its own Listener, so rewarded starts false for every play.
                ad.setRewardVideoAdListener(Listener())
                ad.showAd(act)
            }

            override fun onAdFail(msg: String?) {
                failCallback?.back(msg)
            }
        })
    }

    private inner class Listener : CAdVideoData.RewardVideoAdListener {
        /**
         * Set by onReward and read only in onAdClose; it is never cleared, which holds because
         * each Listener serves one ad.
         */
        private var rewarded = false

        override fun onAdShow() {
            ToastUtils.show(toast)
        }

        override fun onAdClick(view: View?) {
            Logger.log("adSdk **** video clicked: ${config.adPage}")
        }

        override fun onReward() {
            rewarded = true
        }

        override fun onVideoComplete() {
            Logger.log("adSdk **** video complete: ${config.adPage}")
        }

        override fun onSkippedVideo() {
            Logger.log("adSdk **** video skipped: ${config.adPage}")
        }

        override fun onAdClose() {
            // The outcome goes out first and the close second: onReward then close gives
            // videoComplete(0), then "close"; a close before onReward gives "closed without
            // reward", then "close".
            if (rewarded) {
                rewardCallback.videoComplete(NO_ECPM)
            } else {
                failCallback?.back("closed without reward")
            }
            closeCallback?.back("close")
        }
    }
}
