/*
 * Shows the online red-packet dialog and reports the outcome to callback: 0 on success, and 1 when
 * the close button is tapped or the reward video fails. VIP users claim with one tap on
 * firstImage. Other users must finish a rewarded video first, and a native ad also loads into
 * adContainer; its load and error callbacks show or hide contentLayout. Both outcomes go through
 * dismiss(), which stops the button animation, destroys the ad loader and closes the fragment
 * before the result is recorded on reward and reported. currentValue and nextValue survive state
 * saves under the keys value and next.
 */
package com.bravatro.youxiandejiaqi.game.overlay

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import user.UserStatusChecker
import callback.AdCallback
import ad.AdController
import ad.RewardAdLauncher
import com.mivono.base.ui.BaseFragment
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.databinding.OverlayOnlineBinding
import com.bravatro.youxiandejiaqi.game.model.RewardCall
import listener.VideoAdListener
import tracker.VideoAdTracker
import anim.AnimatorHelper
import screen.AdSize
import org.cocos2dx.javascript.AppActivity
import common.AdConfig2
import common.ClickGuard

class OverlayOnline(
    private var currentValue: Int = 0,
    private var nextValue: Int = 0,
    private val callback: AdCallback<Int>? = null,

) : BaseFragment<OverlayOnlineBinding>() {
    /**
     * Passed as the title to both the native ad loader and the reward video launcher.
     */
    private val title = "在线红包"
    /**
     * Kept so that dismiss() can cancel the animation started on secondImage.
     */
    private var animator: Animator? = null
    /**
     * Set only for non-VIP users; dismiss() destroys and clears it.
     */
    private var adLoader: AdController? = null
    private var reward = RewardCall()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OverlayOnlineBinding {
        return OverlayOnlineBinding.inflate(inflater, container, false)
    }

    override fun onInit() {
        val binding = binding ?: return
        with(binding) {
            // Setting a listener makes the container clickable, so taps on empty space are
            // absorbed instead of reaching views underneath it.
            scrollContainer.setOnClickListener(EmptyClickListener.instance)
            animator = AnimatorHelper.start(secondImage)
            val failure: View.OnClickListener = View.OnClickListener {
                handleFailure()
            }
            thirdImage.setOnClickListener(failure)

            // VIP users skip both the video and the native ad, so adLoader stays null.
            if (UserStatusChecker.isVip()) {
                firstImage.setImageResource(R.drawable.icon_sync_btn2)
                firstImage.setOnClickListener {
                    if (ClickGuard.isFastClick()) return@setOnClickListener
                    handleSuccess()
                }
            } else {
                firstImage.setOnClickListener {
                    if (ClickGuard.isFastClick()) return@setOnClickListener
                    showRewardVideo()
                }
                // The native ad goes into adContainer; contentLayout is shown on load and
                // hidden on failure.
                val loader = AdController.create(
                    activity, title, 0, binding.adContainer.nativeAdContainer, AdConfig2.interstitial(), AdSize.width(), AdSize.height()
                )
                loader.setOnLoaded(OverlayOnlineAdLoaded(binding))
                loader.setErrorCallback(OverlayOnlineAdFailed(binding))
                loader.load()
                adLoader = loader
            }
        }
    }

    /**
     * Called directly by the VIP button and after a completed reward video.
     */
    fun handleSuccess() {
        finishWithSuccess()
    }

    // 关
    private fun handleFailure() {
        dismiss()
        reward.result = "fail"
        callback?.back(1)
    }

    fun finishWithSuccess() {
        dismiss()
        reward.result = "success"
        callback?.back(0)
    }

    override fun initView(view: View?) {

    }

    /**
     * 广告
     */
    fun showRewardVideo() {
        // A completed video is first reported to VideoAdTracker and then handled as a success. If
        // the video fails, the fail callback routes to handleFailure, so the dialog closes and
        // reports 1.
        val launcher = RewardAdLauncher.create(activity, title, 0, object : VideoAdListener {
            override fun videoComplete(ecpm: Int) {
                VideoAdTracker.reportComplete()
                handleSuccess()
            }
        }, AdConfig2.get(), "观看完整视频，可领取惊喜奖励～")
        launcher.setFailCallback(object : AdCallback<String> {
            override fun back(t: String?) {
                handleFailure()
            }
        })
        launcher.show()
    }

    fun dismiss() {
        // The animation and ad loader are released before close(). adLoader is nulled, so a
        // repeated dismiss() skips destroy().
        AnimatorHelper.cancel(animator)
        adLoader?.destroy()
        adLoader = null
        close()
        (activity as? AppActivity)?.showInsertAd(false)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only a non-null bundle, as after recreation, overwrites the constructor values; the keys
        // match onSaveInstanceState.
        savedInstanceState?.let {
            currentValue = it.getInt("value")
            nextValue = it.getInt("next")
        }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("value", currentValue)
        outState.putInt("next", nextValue)
    }




}
