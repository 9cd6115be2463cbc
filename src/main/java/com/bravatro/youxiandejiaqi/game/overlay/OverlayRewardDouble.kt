/*
 * Shows the double-reward overlay for a bubble: on open it sends a claim for paoId when rewardType
 * is 0, then lets the user watch a reward video or skip, and reports the choice through callback.
 * For non-VIP users it loads a native ad and starts a countdown; the timer label becomes a skip
 * button only when the countdown ends. Skips are counted in Pref under "doubleAdSkip" across
 * openings, and reaching adSkipLimit turns the next skip into the video. Every exit goes through
 * dismiss.
 */
package com.bravatro.youxiandejiaqi.game.overlay

import ad.AdController
import ad.RewardAdLauncher
import android.animation.Animator
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import anim.AnimatorHelper
import app.api.BubbleApi
import callback.AdCallback
import app.observer.BaseObserver
import com.mivono.base.ui.BaseFragment
import com.mivono.extension.view.dp2px
import com.mivono.extension.view.gone
import com.mivono.extension.view.visible
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.databinding.OverlayRewardDoubleBinding
import com.bravatro.youxiandejiaqi.game.model.BubbleReward
import common.AdConfig2
import common.ClickGuard
import listener.VideoAdListener
import org.cocos2dx.javascript.AppActivity
import tracker.VideoAdTracker
import com.android.base.helper.Pref
import user.UserStatusChecker

class OverlayRewardDouble : BaseFragment<OverlayRewardDoubleBinding>() {

    /**
     * With the default of 0, the check in handleSkipClick is true even for a fresh count, so every
     * skip plays the video unless the caller sets a higher limit.
     */
    var adSkipLimit = 0 // 广告跳过次数限制
    var adSkipCount:Int = Pref.getInt("doubleAdSkip", 0) // 广告被跳过的次数

    var rewardType = 0
    /**
     * Only shown in tvReward after an "x"; 50 becomes "x50".
     */
    var rewardAmount = 0
    var callback: AdCallback<Int>? = null // 0——不领取翻倍，1——需继续领取翻倍
   
    var adController: AdController? = null
    var adPosId: String? = null
    var paoId = 0 // 气泡id

    var animator: Animator? = null
    var countdown: CountDownTimer? = null

    override fun onInit() {

        requestBubbleReward()

        getBinding()?.apply {
            // init views with data

            tvReward.text = "x$rewardAmount"
            ivProp.setImageResource(R.drawable.ic_bubble_prop_default)

            animator = AnimatorHelper.spin(ivLight)

            // user hit check
            if (!UserStatusChecker.isVip()) {

                val skipListener = View.OnClickListener {
                    if (ClickGuard.isFastClick()) return@OnClickListener
                    handleSkipClick()
                }
                // Close and timer share one listener, so tapping either counts as a skip in
                // handleSkipClick.
                ivClose.setOnClickListener(skipListener)
                tvTimer.setOnClickListener(skipListener)
                // setOnClickListener on the line above makes the view clickable, so this must come
                // after it to keep the timer inert during the countdown.
                tvTimer.isClickable = false // the countdown turns it on when it ends

                ivDouble.setOnClickListener {
                    if (ClickGuard.isFastClick()) return@setOnClickListener
                    showRewardVideo()
                }

                adController = AdController.create(
                    activity,
                    adPosId,
                    0,
                    adContainer.nativeAdContainer,
                    AdConfig2.interstitial(),
                    325,
                    225
                ).apply {
                    setOnLoaded { getBinding()?.rlAd?.visible() }
                    setErrorCallback { getBinding()?.rlAd?.gone() }
                    load()
                }
                // Inside apply, this is the binding that the timer writes to. Ticks come at about
                // 3100, 2100 and 1100 ms left, shown as 3, 2 and 1, and the label follows about
                // 100 ms later.
                countdown = OverlayRewardDoubleCountdown(this, 3100L, 1000L).apply { start() }
            } else {
                // For VIP users the double button turns into a close button moved down 15dp, and
                // no ad or countdown is made, so dismiss finds both null.
                ivDouble.setImageResource(R.drawable.overlay_reward_close)
                ivDouble.translationY = 15f.dp2px()
                tvTimer.gone()

                val closeListener = View.OnClickListener {
                    if (ClickGuard.isFastClick()) return@OnClickListener
                    callback?.back(0)
                    dismiss()
                }
                ivClose.setOnClickListener(closeListener)
                ivDouble.setOnClickListener(closeListener)

            }
        }
    }

    /**
     * Example with adSkipLimit 2 and a stored count of 0: the first two skips raise the count to 1
     * and 2 and close with 0. The third finds 2 >= 2, resets the count to 0 and plays the video,
     * so the callback then comes from its close handler.
     */
    private fun handleSkipClick() {
        if (adSkipCount >= adSkipLimit) {
            adSkipCount = 0
            Pref.edit().putInt("doubleAdSkip", adSkipCount).apply()

            showRewardVideo()
        } else {
            adSkipCount++
            Pref.edit().putInt("doubleAdSkip", adSkipCount).apply()

            callback?.back(0)
            dismiss()
        }
    }

    /**
     * Completing the video reports to the tracker and sends another claim. Closing it reports 1
     * and dismisses, whether or not videoComplete ran.
     */
    private fun showRewardVideo() {
        RewardAdLauncher.create(
            activity,
            "翻倍奖励",
            0,
            object : VideoAdListener {
                override fun videoComplete(ecpm: Int) {
                    VideoAdTracker.reportComplete()
                    requestBubbleReward()
                }
            },
            AdConfig2.get()
        ).apply {
            onClose(AdCallback {
                callback?.back(1)
                dismiss()
            })
            show()
        }
    }

    private fun dismiss() {
        // The animation, countdown and ad are released before close, and the controller is set to
        // null so a second dismiss does not destroy it again.
        AnimatorHelper.cancel(animator)
        countdown?.cancel()

        adController?.destroy()
        adController = null

        close()

        (activity as? AppActivity)?.showInsertAd(false)
    }

    /**
     * attachToParent is false, so the container only supplies layout params.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OverlayRewardDoubleBinding {
        return OverlayRewardDoubleBinding.inflate(inflater, container, false)
    }

    /**
     * Left empty; all view setup is in onInit.
     */
    override fun initView(view: View?) {}

    private fun requestBubbleReward() {
        // Only rewardType 0 sends the claim; the response body is not used. The claim is not tied
        // to the view: the one after the video must outlive the close that follows it.
        if (rewardType == 0) {
            BubbleApi.claimBubbleReward(paoId).subscribe(object : BaseObserver<BubbleReward?>() {
                override fun onSuccess(item: BubbleReward?) {
                }
            })
        }
    }
}
