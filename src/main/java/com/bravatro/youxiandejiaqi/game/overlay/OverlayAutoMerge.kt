/*
 * Shows a dialog fragment offering an auto-merge period, given in seconds, plus a reward, and
 * loads a native ad into its container for non-VIP users. The first button closes it and reports 1
 * through resultCallback. The second plays a reward video: completion closes it and reports 0,
 * while the fail callback reports 1. Duration and reward survive recreation through the instance
 * bundle.
 */
package com.bravatro.youxiandejiaqi.game.overlay

import ad.AdController
import ad.RewardAdLauncher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callback.AdCallback
import com.android.base.utils.SpanUtils
import com.meltezo.adsdkgroup.model.CAdData
import com.mivono.base.ui.BaseFragment
import com.mivono.extension.view.gone
import com.mivono.extension.view.visible
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.databinding.OverlayAutoMergeBinding
import common.AdConfig2
import listener.VideoAdListener
import tracker.VideoAdTracker
import user.UserStatusChecker
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.bridge.EventHandler

class OverlayAutoMerge(
    duration: Int,//s
    reward: Int, //奖励
    private val resultCallback: AdCallback<Int>?
) : BaseFragment<OverlayAutoMergeBinding>() {

    /**
     * Used when the system recreates the fragment; resultCallback is then null and duration and
     * reward come from the saved bundle.
     */
    constructor() : this(0, 0, null)

    /**
     * Null for VIP users and after dismiss().
     */
    private var adController: AdController? = null
    private var duration = duration
    private var reward = reward

    private val placement = "自动合成"

    private fun confirm() {
        dismiss()
        resultCallback?.back(1)
    }

    private fun cancel() {
        dismiss()
        resultCallback?.back(0)
    }

    override fun onInit() {
        binding?.run {
            firstImage.setOnClickListener(this@OverlayAutoMerge)
            secondImage.setOnClickListener(this@OverlayAutoMerge)

            // Integer division turns seconds into whole minutes and drops the remainder: 150 s
            // shows 2, and anything under 60 shows 0.
            tvReduce.text = "自动合成持续${duration / 60}分钟"

            // Builds the title from the reward text, a coin icon, more text and a gold icon, in
            // that order.
            SpanUtils.with(titleText).apply {
                append("立即领取可获得：${reward}")
                // inline icon resources
                appendImage(R.mipmap.ic_coin, 2)
                append(" 和最高4000")
                appendImage(R.mipmap.ic_gold)
                create()
            }

            // The native ad loads only for non-VIP users; the callbacks show or hide
            // relativeContainer depending on whether it loads.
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
     * Nested rather than inner, so the callback keeps only the binding and not the fragment.
     */
    private class AdLoadedCallback(private val binding: OverlayAutoMergeBinding) :
        AdCallback<CAdData<*>> {
        override fun back(data: CAdData<*>) {
            binding.relativeContainer?.visible()
        }
    }

    private class AdFailedCallback(private val binding: OverlayAutoMergeBinding) :
        AdCallback<String> {
        override fun back(t: String?) {
            binding.relativeContainer?.gone()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Restores the values written in onSaveInstanceState, and only when a bundle exists.
        savedInstanceState?.run {
            duration = getInt("keyDuration", 0)
            reward = getInt("keyReward", 0)
        }
    }

    private fun showVideoAd() {
        RewardAdLauncher.create(activity, placement, 0, object : VideoAdListener {
            // Tracks completion and records the ecpm before closing through cancel(), so the
            // caller gets 0; the fail callback closes through confirm() and yields 1.
            override fun videoComplete(ecpm: Int) {
                VideoAdTracker.reportComplete()
                EventHandler.ecpm = ecpm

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

    /**
     * Only the two image buttons are handled; a click on any other view, or a null view, does
     * nothing.
     */
    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.secondImage -> {
                showVideoAd()
            }
            R.id.firstImage -> {
                confirm()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putInt("keyDuration", duration)
            putInt("keyReward", reward)
        }
    }

    /**
     * There is no animation to cancel here: it destroys and nulls the ad controller, closes the
     * fragment, then calls showInsertAd(false) on an AppActivity host.
     */
    fun dismiss() {
        adController?.destroy()
        adController = null
        close()

        (activity as? AppActivity)?.showInsertAd(false)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): OverlayAutoMergeBinding =
        OverlayAutoMergeBinding.inflate(inflater, group, false)
}
