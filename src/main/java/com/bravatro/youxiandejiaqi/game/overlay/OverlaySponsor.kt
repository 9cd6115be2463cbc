/*
 * A coin-sponsor overlay that shows rewardCount and remainingCount. VIP users claim by tapping
 * firstImage directly. Other users must finish a reward video, which then fetches a coin count
 * from CoinAdService and opens an OverlayReward with it. Closing that OverlayReward closes this
 * overlay through closeWithReward. A video failure or a fetch failure closes it through
 * closeWithoutReward. Both counts are saved under "reward" and "lave" and read back in
 * restoreState, and non-VIP users also get an ad whose load result shows or hides relativeLayout.
 */
package com.bravatro.youxiandejiaqi.game.overlay

import ad.AdController
import ad.RewardAdLauncher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callback.AdCallback
import com.meltezo.adsdkgroup.model.CAdData
import com.mivono.adapt.AdaptBaseFragment
import common.ClickGuard
import com.mivono.extension.view.gone
import com.mivono.extension.view.visible
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.databinding.OverlaySponsorBinding
import common.AdConfig2
import error.ApiError
import app.network.CoinAdService
import app.observer.BaseObserver
import org.cocos2dx.javascript.AppActivity
import screen.AdSize
import tracker.VideoAdTracker
import io.reactivex.disposables.CompositeDisposable
import user.UserStatusChecker
import listener.VideoAdListener

/**
 * Shows rewardCount and remainingCount. Callback receives 1 from closeWithoutReward and 0 from
 * closeWithReward.
 */
class OverlaySponsor(rewardCount: Int, remainingCount: Int, callback: AdCallback<Int>?)
    : AdaptBaseFragment<OverlaySponsorBinding>() {

    /**
     * Used by both the reward video and the ad controller.
     */
    private val placementId = "赞助铜币"

    private val callback: AdCallback<Int>?
    private var adLoader: AdController? = null
    /**
     * Kept as vars so restoreState can overwrite the constructor values.
     */
    private var rewardCount = rewardCount
    private var remainingCount = remainingCount

    init {
        this.callback = callback
    }

    /**
     * Defaults to rewardCount 3, remainingCount 100 and no callback.
     */
    constructor() : this(3, 100, null)

    fun claimReward() {
        // The observer is tied to lifecycleProvider(). Success goes to grantReward and failure
        // goes to closeWithoutReward.
        CoinAdService.fetchCoinAdCount().subscribe(SponsorRewardCallback(lifecycleProvider(), this))
    }

    fun showRewardVideo() {
        RewardAdLauncher.create(
            activity,
            placementId,
            0,
            object : VideoAdListener {
                // The ecpm value is ignored: completion only reports to VideoAdTracker and then
                // starts the coin fetch.
                override fun videoComplete(ecpm: Int) {
                    VideoAdTracker.reportComplete()
                    claimReward()
                }
            },
            AdConfig2.get(),
        ).also {
            // Any video failure closes the overlay with result 1, with no retry.
            it.setFailCallback(object : AdCallback<String?> {
                override fun back(error: String?) {
                    closeWithoutReward()
                }
            })
            it.show()
        }
    }

    fun closeWithoutReward() {
        callback?.back(1)
        dismiss()
    }

    fun closeWithReward() {
        callback?.back(0)
        dismiss()
    }

    /**
     * The ad controller is destroyed and nulled before close(), so a repeated dismiss skips
     * destroy.
     */
    fun dismiss() {
        adLoader?.destroy()
        adLoader = null
        close()

        (activity as? AppActivity)?.showInsertAd(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match those read in restoreState.
        outState.putInt("reward", rewardCount)
        outState.putInt("lave", remainingCount)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        }
    }

    fun restoreState(savedState: Bundle) {
        // A missing key gives 0, not the constructor value: a bundle without "reward" turns
        // rewardCount into 0.
        rewardCount = savedState.getInt("reward", 0)
        remainingCount = savedState.getInt("lave", 0)
    }

    override fun initView(view: View) {
    }

    override fun onInit() {
        getBinding()?.let { b ->
            // swallow clicks on the content so they do not reach the views below
            b.contentLayout.setOnClickListener { }

            // Shown as a plain number with no formatting.
            b.strokeTitle.text = rewardCount.toString()
            val closeListener = View.OnClickListener { closeWithoutReward() }
            b.secondImage.setOnClickListener(closeListener)
            b.thirdImage.setOnClickListener(closeListener)
            // The VIP path skips the video, the network fetch and the ad controller, and tapping
            // firstImage closes with reward right away.
            if (UserStatusChecker.isVip()) {
                b.firstText.text = "每晚0点重置领取次数（剩余${remainingCount}次）"
                b.firstImage.setImageResource(R.mipmap.overlay_take_success_b)
                b.firstImage.setOnClickListener {
                    // ClickGuard drops rapid repeat taps, so closeWithReward is not sent twice.
                    if (ClickGuard.isFastClick()) {
                        return@setOnClickListener
                    }
                    closeWithReward()
                }
            } else {
                b.firstText.text = "每晚0点重置视频次数（剩余${remainingCount}次）"
                b.firstImage.setOnClickListener {
                    // Same guard, so one burst of taps does not launch several reward videos.
                    if (ClickGuard.isFastClick()) {
                        return@setOnClickListener
                    }
                    showRewardVideo()
                }
                // Here the container comes straight from b, so it is never null through a missing
                // binding.
                AdController.create(
                    activity, placementId, 0, b.adContainer.nativeAdContainer,
                    AdConfig2.interstitial(),
                    AdSize.width(), AdSize.height(),
                ).also {
                    it.setOnLoaded(SponsorAdLoadedCallback(b))
                    it.setErrorCallback(SponsorAdErrorCallback(b))
                    it.load()
                    // Stored after load() so dismiss can destroy this controller.
                    adLoader = it
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OverlaySponsorBinding {
        return OverlaySponsorBinding.inflate(inflater, container, false)
    }

    /**
     * The CompositeDisposable goes to BaseObserver, tying the subscription to the fragment's
     * lifecycle provider.
     */
    class SponsorRewardCallback(disposable: CompositeDisposable?, private val sponsor: OverlaySponsor) : BaseObserver<Int?>(disposable) {
        override fun onSuccess(data: Int?) {
            // The count returned by the server becomes the amount shown by OverlayReward.
            grantReward(data!!)
        }

        override fun onFailure(apiError: ApiError?) {
            // The base failure handling runs first, then the overlay closes with result 1.
            super.onFailure(apiError)
            sponsor.closeWithoutReward()
        }

        fun grantReward(count: Int) {
            // OverlayReward is started on top of this overlay, which stays open until
            // OverlayReward's callback fires. Whatever value that callback returns, this overlay
            // then closes with result 0.
            sponsor.startFragment(OverlayReward(1, count, callback = object : AdCallback<Int> {
                override fun back(result: Int) {
                    sponsor.closeWithReward()
                }
            }))
        }
    }

    class SponsorAdLoadedCallback(private val binding: OverlaySponsorBinding) : AdCallback<CAdData<*>?> {
        override fun back(ad: CAdData<*>?) {
            // Same visibility toggle as in OverlayShowWater: relativeLayout is shown only when the
            // ad loads and only if the view exists.
            binding.relativeLayout?.visible()
        }
    }

    class SponsorAdErrorCallback(private val binding: OverlaySponsorBinding) : AdCallback<String?> {
        override fun back(error: String?) {
            binding.relativeLayout?.gone()
        }
    }
}
