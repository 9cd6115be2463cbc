/*
 * Shows a dialog fragment offering extra planes, with a reward amount, today's remaining count and
 * a progress bar, and loads a native ad into its container for non-VIP users. Every exit goes
 * through dismiss(), which stops the spin animation, destroys the ad controller and closes the
 * fragment, and then resultCallback receives 1 or 0. The video button first runs a reward ad and
 * picks the result from its outcome. The fourth button also sends the counters to the Cocos side
 * through callbackFunction. The four counters survive recreation through the instance bundle.
 */
package com.bravatro.youxiandejiaqi.game.overlay

import ad.AdController
import ad.RewardAdLauncher
import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import anim.AnimatorHelper
import callback.AdCallback
import com.android.base.utils.SpanUtils
import com.meltezo.adsdkgroup.model.CAdData
import com.mivono.base.ui.BaseFragment
import com.mivono.extension.view.gone
import com.mivono.extension.view.visible
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.databinding.OverlayAddPlaneBinding
import com.bravatro.youxiandejiaqi.game.model.PlaneParams
import common.AdConfig2
import listener.VideoAdListener
import tracker.VideoAdTracker
import user.UserStatusChecker
import java.text.DecimalFormat
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.bridge.EventHandler
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import org.cocos2dx.javascript.bridge.POPUP_ADD_PLANE

class OverlayAddPlane(
    remainCount: Int, reward: Int,
    current: Int,
    max: Int,
    private val resultCallback: AdCallback<Int>?
) : BaseFragment<OverlayAddPlaneBinding>() {
    /**
     * The system recreates the fragment through this no-arg constructor, so resultCallback is null
     * and the counters come from the saved bundle; max defaults to 100 so the percentage has a
     * non-zero divisor.
     */
    constructor() : this(0, 0, 0, 100, null)

    /**
     * Bound to POPUP_ADD_PLANE and used only by the fourth button.
     */
    private val callbackFunction = NativeCallCocosBridge.CallbackFunction(POPUP_ADD_PLANE)
    /**
     * Stays null for VIP users; set once the native ad starts loading and cleared in dismiss().
     */
    private var adController: AdController? = null
    /**
     * Spin on thirdImage started in onInit and cancelled in dismiss().
     */
    private var animator: Animator? = null

    private var remainCount = remainCount //剩余
    private var reward = reward //奖励

    private var current = current
    private var max = max

    /**
     * Passed as the placement name to both the native ad controller and the reward video launcher.
     */
    private val placement = "补充飞机"

    /**
     * A nested class rather than an inner one, so it holds only the binding; it reveals the ad
     * container once an ad has loaded.
     */
    private class AdLoadedCallback(private val binding: OverlayAddPlaneBinding) :
        AdCallback<CAdData<*>> {
        override fun back(data: CAdData<*>) {
            binding.relativeContainer?.visible()
        }
    }

    /**
     * Hides the ad container when loading fails, so no empty frame stays on screen.
     */
    private class AdFailedCallback(private val binding: OverlayAddPlaneBinding) :
        AdCallback<String> {
        override fun back(t: String?) {
            binding.relativeContainer?.gone()
        }
    }

    /**
     * Closes first, then reports 1; the reward video's fail callback also lands here.
     */
    private fun confirm() {
        dismiss()
        resultCallback?.back(1)
    }

    /**
     * Closes first, then reports 0; reached when the reward video completes.
     */
    private fun cancel() {
        dismiss()
        resultCallback?.back(0)
    }

    override fun onInit() {
        binding?.run {
            animator = AnimatorHelper.spin(thirdImage)

            firstImage.setOnClickListener(this@OverlayAddPlane)
            secondImage.setOnClickListener(this@OverlayAddPlane)
            fourthImage.setOnClickListener(this@OverlayAddPlane)

            tvReward.text = "+$reward"
            tvLave.text = "今日剩余${remainCount}次"

            progressBar.max = max
            progressBar.progress = current
            // Float division keeps the fraction and "#.##" drops trailing zeros: current 37 with
            // max 120 gives 30.8333 and shows "30.83%", and 50 of 100 shows "50%".
            tvProgress.text = "${percentFormat.format(current.toFloat() / max * 100)}%"

            SpanUtils.with(titleText).apply {
                append("合成飞机玩家等级达到25级即可获得：")
                append("\n2580000")
                // inline icon resource
                appendImage(R.mipmap.ic_gold)
                append("=258元")
                create()
            }


            // VIP users get no native ad, so adController stays null and dismiss() skips destroy.
            if (!UserStatusChecker.isVip()) {
                val controller = AdController.create(
                    activity, placement, 0,
                    adContainer.nativeAdContainer,
                    AdConfig2.interstitial(),
                    325, 225
                )
                controller.setOnLoaded(AdLoadedCallback(this))
                controller.setErrorCallback(AdFailedCallback(this))
                controller.load()
                adController = controller
            }
        }
    }

    /**
     * Formats the progress percentage with at most two decimals and no trailing zeros.
     */
    private val percentFormat = DecimalFormat("#.##")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Overwrites the constructor values only when a saved bundle exists; the fallbacks match
        // the no-arg constructor.
        savedInstanceState?.run {
            remainCount = getInt("keyLave", 0)
            reward = getInt("keyReward", 0)

            current = getInt("keyCurrent", 0)
            max = getInt("keyMax", 100)
        }
    }

    private fun showVideoAd() {
        // On completion, stores the ecpm in EventHandler, reports to VideoAdTracker and closes
        // through cancel(), so the caller gets 0; the fail callback closes through confirm() and
        // yields 1.
        RewardAdLauncher.create(activity, placement, 0, object : VideoAdListener {
            override fun videoComplete(ecpm: Int) {
                EventHandler.ecpm = ecpm
                VideoAdTracker.reportComplete()

                cancel()
            }
        }, AdConfig2.get(), "观看完整视频，可自动合成飞机哦～").apply {
            setFailCallback(object : AdCallback<String> {
                override fun back(t: String?) {
                    confirm()
                }
            })
        }.show()
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.secondImage -> {
                showVideoAd()
            }
            R.id.firstImage -> {
                confirm()
            }
            // This is not a constant id, so it is compared at run time against the bound view's
            // id. confirm() runs before the bridge call, so the dialog is already closed when the
            // Cocos side gets the PlaneParams.
            binding?.fourthImage?.id -> {
                confirm()
                callbackFunction.callback(PlaneParams(current, remainCount, 0, max, reward, 0))
            }
        }
    }


    /**
     * Keys must match the ones read in onActivityCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putInt("keyLave", remainCount)
            putInt("keyReward", reward)
            putInt("keyCurrent", current)
            putInt("keyMax", max)
        }
    }

    /**
     * Public so callers can close the overlay directly. Nulling adController keeps a second call
     * from destroying the same controller again, and showInsertAd(false) runs only when the host
     * is an AppActivity.
     */
    fun dismiss() {
        AnimatorHelper.cancel(animator)
        adController?.destroy()
        adController = null
        close()

        (activity as? AppActivity)?.showInsertAd(false)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): OverlayAddPlaneBinding =
        OverlayAddPlaneBinding.inflate(inflater, group, false)
}
