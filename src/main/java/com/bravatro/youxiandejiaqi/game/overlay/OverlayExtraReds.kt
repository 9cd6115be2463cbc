/*
 * Shows a reward overlay for one of five types, choosing its images and ad label from the type,
 * and reports how it ended through the callback. onInit builds the view: it reveals the second
 * image after 1.5 seconds, starts an animation, fills the spanned title with the reward amount
 * and, for non-VIP users, loads a native ad whose load or error toggles the content layout. A tap
 * on the watch button launches a rewarded video, and both its completion and its failure end in
 * dismiss. dismiss cancels the animation, destroys the ad controller and closes the fragment. type
 * and reward survive recreation through the saved-state bundle.
 */
package com.bravatro.youxiandejiaqi.game.overlay

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import callback.AdCallback
import com.android.base.utils.SpanUtils
import com.meltezo.adsdkgroup.model.CAdData
import com.mivono.base.ui.BaseFragment
import com.mivono.extension.view.gone
import com.mivono.extension.view.visible
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.databinding.OverlayRedVideosBinding
import ad.AdController
import ad.RewardAdLauncher
import listener.VideoAdListener
import tracker.VideoAdTracker
import anim.AnimatorHelper
import user.UserStatusChecker
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.bridge.EventHandler
import common.AdConfig2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Reward overlay whose images and ad label depend on type. The callback receives 0 from a completed
 * video, and 1 from the close button or when the video fails to launch or play.
 */
class OverlayExtraReds(private var type: Int, private var reward: Int, private val callback: AdCallback<Int>?) :
    BaseFragment<OverlayRedVideosBinding>() {

    /**
     * Fragments recreated by the system use a no-argument constructor; this one gives type 1,
     * reward 0 and no callback, so every later back() call is skipped by the safe call, and
     * onActivityCreated then overwrites type and reward from the bundle.
     */
    constructor() : this(1, 0, null)

    /**
     * Read from the current type, so a restored type counts, and used as the label for both ads.
     * A type outside 1..5 gives an empty label.
     */
    private val rewardText: String get() = when (type) {
        1 -> "恭喜发财"
        2 -> "飞机来送钱啦"
        3 -> "大礼包"
        4 -> "财神到"
        5 -> "余额不足"
        else -> ""
    }

    /**
     * Kept so dismiss can cancel the animation that onInit started on the first image.
     */
    private var animator: Animator? = null
    /**
     * Set only for non-VIP users; both dismiss and onDestroyView destroy it and then clear it, so
     * whichever runs second finds null and does nothing.
     */
    private var adController: AdController? = null

    override fun onViewClick(view: View?) {
        // Routes taps by view id: the watch button starts the rewarded video and the second image
        // closes without reward.
        when (view?.id) {
            R.id.btn_watch_video -> showRewardVideo()
            binding?.secondImage?.id -> closeWithoutReward()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The keys match onSaveInstanceState; a missing reward key falls back to 1, not to the
        // constructor default of 0.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("keyType", 1)
            reward = savedInstanceState.getInt("keyReward", 1)
        }
    }

    override fun onDestroyView() {
        // Releases the native ad when the view goes away, which also covers exits that never reach
        // dismiss.
        adController?.destroy()
        adController = null
        super.onDestroyView()
    }

    override fun onInit() {
        binding?.let { binding ->
            lifecycleScope.launch {
                // Runs in lifecycleScope, so the delayed reveal is cancelled if the fragment is
                // destroyed before 1.5 seconds pass.
                delay(1500L)
                binding.secondImage.visible()
            }
            animator = AnimatorHelper.start(binding.firstImage)

            binding.thirdImage.setOnClickListener(this)
            binding.secondImage.setOnClickListener(this)

            // With reward 50 the title reads "可获取：50", then a coin image, then " 和最高12000", then a
            // gold image; create() applies the spans to titleText.
            SpanUtils.with(binding.titleText).apply {
                append("可获取：$reward")
                appendImage(R.mipmap.ic_coin, 2)
                append(" 和最高12000")
                appendImage(R.mipmap.ic_gold)
            }.create()

            // 奖励类型
            when (type) {
                // Types 1, 2, 4 and 5 share the same fourth image, and types 4 and 5 share the
                // sixth; a type outside 1..5 leaves the images from the layout.
                1 -> {
                    binding.fifthImage.setImageResource(R.drawable.raw_get_refund_text)
                    binding.sixthImage.setImageResource(R.drawable.raw_extra_reds_first)
                    binding.fourthImage.setImageResource(R.drawable.raw_extra_reds_fifth)
                }
                2 -> {
                    binding.fifthImage.setImageResource(R.drawable.raw_request_reward)
                    binding.sixthImage.setImageResource(R.drawable.raw_extra_reds_second)
                    binding.fourthImage.setImageResource(R.drawable.raw_extra_reds_fifth)
                }
                3 -> {
                    binding.fifthImage.setImageResource(R.drawable.raw_super_welfare)
                    binding.sixthImage.setImageResource(R.drawable.raw_extra_reds_third)
                    binding.fourthImage.setImageResource(R.drawable.raw_welfare)
                }
                4 -> {
                    binding.fifthImage.setImageResource(R.drawable.raw_win_money_god)
                    binding.sixthImage.setImageResource(R.drawable.raw_extra_reds_fourth)
                    binding.fourthImage.setImageResource(R.drawable.raw_extra_reds_fifth)
                }
                5 -> {
                    binding.fifthImage.setImageResource(R.drawable.raw_not_enough)
                    binding.sixthImage.setImageResource(R.drawable.raw_extra_reds_fourth)
                    binding.fourthImage.setImageResource(R.drawable.raw_extra_reds_fifth)
                }
            }

            // VIP users get no native ad, so contentLayout keeps its visibility from the layout
            // and adController stays null.
            if (!UserStatusChecker.isVip()) {
                AdController.create(
                    activity,
                    rewardText,
                    0,
                    binding.adContainer.nativeAdContainer,
                    AdConfig2.interstitial(),
                    325,
                    225
                ).apply {
                    setOnLoaded(object : AdCallback<CAdData<*>> {
                        override fun back(data: CAdData<*>) {
                            // The content area is shown only once an ad has loaded and is hidden
                            // again if loading fails.
                            binding.contentLayout?.visible()
                        }
                    })
                    setErrorCallback(object : AdCallback<String> {
                        override fun back(s: String) {
                            binding.contentLayout?.gone()
                        }
                    })
                    load()
                    // Stored after load() is called so that dismiss or onDestroyView can destroy
                    // it.
                    adController = this
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read back in onActivityCreated.
        outState.putInt("keyType", type)
        outState.putInt("keyReward", reward)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): OverlayRedVideosBinding {
        return OverlayRedVideosBinding.inflate(inflater, group, false)
    }

    private fun closeWithReward() {
        // The callback runs before dismiss, so the receiver gets 0 before the overlay closes.
        callback?.back(0)
        dismiss()
    }

    private fun closeWithoutReward() {
        callback?.back(1)
        dismiss()
    }

    private fun dismiss() {
        AnimatorHelper.cancel(animator)
        adController?.destroy()
        adController = null
        // showInsertAd(false) is called only when the host is an AppActivity; any other host just
        // closes.
        close()
        (activity as? AppActivity)?.showInsertAd(false)
    }

    private fun showRewardVideo() {
        RewardAdLauncher.create(
            activity,
            rewardText,
            0,
            object : VideoAdListener {
                override fun videoComplete(ecpm: Int) {
                    VideoAdTracker.reportComplete()
                    // The video's ecpm is stored in EventHandler before the reward path closes the
                    // overlay.
                    EventHandler.ecpm = ecpm
                    closeWithReward()
                }
            },
            AdConfig2.get(),
            "观看完整视频，可领取惊喜礼包哦～"
        ).apply {
            setFailCallback(object : AdCallback<String> {
                override fun back(s: String) {
                    // The error text is ignored; any failure leads to the same exit as the second
                    // image.
                    closeWithoutReward()
                }
            })
            show()
        }
    }
}
