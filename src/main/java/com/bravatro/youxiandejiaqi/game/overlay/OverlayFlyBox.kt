/*
 * Shows a reward overlay with a spinning light: a box when type is 1, a gift for any other type.
 * It reports the outcome through callback, with 0 once the reward is earned and 1 when the user
 * closes it or the reward video fails. Non-VIP users must watch a full reward video to claim, and
 * a banner ad loads that shows or hides rlAd on load or error. VIP users get an OK button that
 * succeeds at once and no ads. Every exit goes through dismiss before the result is recorded and
 * reported.
 */
package com.bravatro.youxiandejiaqi.game.overlay

import ad.AdController
import ad.RewardAdLauncher
import screen.AdSize
import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import anim.AnimatorHelper
import com.meltezo.adsdkgroup.model.CAdData
import com.mivono.base.ui.BaseFragment
import com.mivono.extension.view.gone
import com.mivono.extension.view.visible
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.databinding.OverlayFlyBoxBinding
import com.bravatro.youxiandejiaqi.game.model.RewardCall
import user.UserStatusChecker
import common.AdConfig2
import common.ClickGuard
import org.cocos2dx.javascript.AppActivity
import tracker.VideoAdTracker
import callback.AdCallback
import listener.VideoAdListener

class OverlayFlyBox : BaseFragment<OverlayFlyBoxBinding> {

    /**
     * Only type survives recreation: it is written in onSaveInstanceState and read back in
     * onActivityCreated.
     */
    private var type: Int
    /** Follows type, a restored one too, and goes to both the banner and the reward video. */
    private val title: String get() = if (type == 1) "神秘宝箱" else "兔兔的礼物"
    /**
     * Not saved. An instance rebuilt through the no-arg constructor has a null callback, so its
     * outcome reaches no listener.
     */
    private val callback: AdCallback<Int>?
    private var rewardCall = RewardCall()
    /**
     * Kept so dismiss can cancel the spin started in onInit.
     */
    private var animator: Animator? = null
    /**
     * Created only in the non-VIP branch. dismiss destroys it and clears the field, so for VIP
     * users it stays null.
     */
    private var adBanner: AdController? = null

    @Suppress("unused") // 此处必须加，不然会闪退
    constructor() : this(1, null)

    constructor(type: Int, callback: AdCallback<Int>?) : super() {
        this.type = type
        this.callback = callback
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OverlayFlyBoxBinding =
        OverlayFlyBoxBinding.inflate(inflater, container, false);

    override fun initView(view: View?) {

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt("type", type)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (savedInstanceState != null) {
            // getInt returns 0 when the key is missing, and any value other than 1 selects the
            // gift look in onInit.
            type = savedInstanceState.getInt("type")
        }
    }

    override fun onInit() {
        getBinding()?.apply {
            // The empty listener makes rlContent clickable, so taps on the content area are
            // consumed by it instead of passing through.
            rlContent.setOnClickListener { }

            // Only exactly 1 selects the box art and the ic_x1 icon. 0, 2 or any other value falls
            // through to the gift art and the ic_multi icon.
            if (type == 1) {
                ivTitle.setImageResource(R.drawable.box)
                ivReward.setImageResource(R.drawable.ic_x1)
            } else {
                ivTitle.setImageResource(R.drawable.gift)
                ivReward.setImageResource(R.drawable.ic_multi)
            }

            animator = AnimatorHelper.spin(ivLight)

            ivClose.setOnClickListener {
                finishWithFailure()
            }

            // Non-VIP users claim through a reward video and also get the banner. VIP users get
            // btn_ok, which succeeds directly.
            if (!UserStatusChecker.isVip()) {
                ivReceive.setOnClickListener {
                    if (ClickGuard.isFastClick()) return@setOnClickListener
                    playRewardVideo()
                }

                adBanner = AdController.create(
                    activity,
                    title,
                    0,
                    layoutAd.nativeAdContainer,
                    AdConfig2.interstitial(),
                    AdSize.width(),
                    AdSize.height()
                )
                // The callbacks hold the binding (the apply receiver), not the fragment: a load
                // shows rlAd and an error hides it.
                adBanner?.setOnLoaded(OverlayFlyBoxAdShowCallback(this))
                adBanner?.setErrorCallback(OverlayFlyBoxAdHideCallback(this))
                adBanner?.load()
            } else {
                ivReceive.setImageResource(R.drawable.btn_ok)
                ivReceive.setOnClickListener {
                    if (ClickGuard.isFastClick()) return@setOnClickListener
                    handleConfirm()
                }
            }
        }
    }

    private class OverlayFlyBoxAdShowCallback(val binding: OverlayFlyBoxBinding) : AdCallback<CAdData<*>> {
        override fun back(data: CAdData<*>?) {
            binding.rlAd.visible()
        }
    }

    private class OverlayFlyBoxAdHideCallback(val binding: OverlayFlyBoxBinding) : AdCallback<String> {
        override fun back(data: String?) {
            binding.rlAd.gone()
        }
    }

    private fun dismiss() {
        // The spin and the banner are released before close(), and showInsertAd(false) runs last,
        // only when the host is an AppActivity.
        AnimatorHelper.cancel(animator)
        adBanner?.destroy()
        adBanner = null
        close()
        (activity as? AppActivity)?.showInsertAd(false)
    }

    private fun handleConfirm() {
        finishWithSuccess()
    }

    /**
     * Reached from the close icon and from a failed reward video. dismiss runs before callback
     * receives 1, so the overlay is torn down first.
     */
    private fun finishWithFailure() {
        dismiss()
        rewardCall.result = "fail"
        callback?.back(1)
    }

    /**
     * Reached from a completed video or the VIP button. As with failure, dismiss runs before
     * callback receives 0.
     */
    private fun finishWithSuccess() {
        dismiss()
        rewardCall.result = "success"
        callback?.back(0)
    }

    private fun playRewardVideo() {
        val rewardAd = RewardAdLauncher.create(
            activity,
            title,
            0,
            object : VideoAdListener {
                // Only a completed video grants the reward. ecpm is ignored, the completion is
                // reported to VideoAdTracker, and the overlay then ends with code 0.
                override fun videoComplete(ecpm: Int) {
                    VideoAdTracker.reportComplete()
                    handleConfirm()
                }
            },
            AdConfig2.get(),
            "观看完整视频，可领取惊喜奖励～"
        )
        // A failed video ends the whole overlay with code 1 instead of leaving it open for another
        // try.
        rewardAd.setFailCallback(object : AdCallback<String> {
            override fun back(data: String?) {
                finishWithFailure()
            }
        })
        rewardAd.show()
    }
}
