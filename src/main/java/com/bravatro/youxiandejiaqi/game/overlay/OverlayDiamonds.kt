/*
 * Shows a diamond reward dialog with a multiplier label, a daily remaining-count hint and an
 * animated image, and reports the user's choice through resultCallback as 0 for confirm or 1 for
 * cancel. Non-VIP users confirm by finishing a reward video from RewardAdLauncher. For them, an
 * AdController also fills the native ad container and shows or hides its wrapper through the two
 * callback classes. VIP users confirm with one tap. Every exit path runs dismiss, which stops the
 * animation, destroys the ad controller and closes the fragment, and the count and multiplier are
 * carried across recreation in the saved-state bundle.
 */
package com.bravatro.youxiandejiaqi.game.overlay

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import anim.AnimatorHelper

import screen.AdSize

import callback.AdCallback

import ad.AdController
import ad.RewardAdLauncher

import com.mivono.base.ui.BaseFragment
import com.mivono.extension.view.invisible
import com.mivono.extension.view.loadRes
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.databinding.OverlayDiamondsBinding
import com.bravatro.youxiandejiaqi.game.model.ResultCall

import listener.VideoAdListener

import tracker.VideoAdTracker

import org.cocos2dx.javascript.AppActivity

import common.AdConfig2
import common.ClickGuard

import user.UserStatusChecker

import util.ToastUtils

/**
 * All four parameters have defaults, so a parameterless constructor also exists; a fragment built
 * that way has a null resultCallback, and its results then reach no one.
 */
class OverlayDiamonds(
    private var multiplier: Int = 0,
    private var remainingTimes: Int = 0,
    private var adPosition: String? = null,
    private var resultCallback: AdCallback<Int>? = null,
) : BaseFragment<OverlayDiamondsBinding>() {
    private var animator: Animator? = null
    private var adHandle: AdController? = null

    private var resultCall: ResultCall = ResultCall()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            try {
                // Reads back the keys written in onSaveInstanceState; a missing multiplier falls
                // back to 1 here, not to the constructor's 0.
                remainingTimes = savedInstanceState.getInt("lave", 0)

                multiplier = savedInstanceState.getInt("value", 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    override fun onInit() {
        getBinding()?.run {
            // The empty listener makes the content clickable, so taps on it are consumed here and
            // do not fall through to views behind the dialog.
            contentLayout.setOnClickListener {}

            ivGrandfather.loadRes(R.mipmap.ic_grandpa)

            // For example, a multiplier of 5 shows as "x5".
            tvLeftCount.text = "x$multiplier"

            // Kept so dismiss can cancel it through AnimatorHelper.
            animator = AnimatorHelper.start(secondImage)

            tvTips.text = "每日0点重置（剩余${remainingTimes}次）"

            thirdImage.setOnClickListener { cancelAndDismiss() }
            // Other users must finish a reward video to confirm and also get a banner.
            // VIP users confirm with one tap and get no banner.
            if (!UserStatusChecker.isVip()) {
                firstImage.setImageResource(R.mipmap.btn_get_by_video)
                firstImage.setOnClickListener {
                    if (ClickGuard.isFastClick()) return@setOnClickListener
                    // remainingTimes is never decreased in this class; at 0 or below, the tap
                    // shows a limit toast and reports cancel (1) instead of playing a video.
                    if (remainingTimes <= 0) {
                        ToastUtils.show("今日已达上限，请明日再来~")
                        cancelAndDismiss()
                        return@setOnClickListener
                    }
                    showRewardVideo()
                }

                // The controller is stored in adHandle so dismiss can destroy it; its load and
                // error callbacks get the binding, not the fragment.
                val adController = AdController.create(
                    activity, adPosition, 0, adContainer.nativeAdContainer, AdConfig2.interstitial(), AdSize.width(), AdSize.height()
                )
                adController.setOnLoaded(OverlayDiamondsAdLoadCallback(this))
                adController.setErrorCallback(OverlayDiamondsAdCloseCallback(this))
                adController.load()
                adHandle = adController

            } else {
                tvInfo.text = "收下来自爷爷\n的馈赠吧~"
                tvTips.invisible()
                firstImage.setImageResource(R.mipmap.btn_get_gift)
                firstImage.setOnClickListener {
                    if (ClickGuard.isFastClick()) return@setOnClickListener
                    // resultCall.type is written only here, and the VIP path still reports 0, just
                    // like a completed video.
                    resultCall.type = 2
                    confirmAndDismiss()
                }
            }
        }
    }

    private fun showRewardVideo() {
        val launcher = RewardAdLauncher.create(
            activity,
            adPosition,
            0,
            object : VideoAdListener {
                // Only a completed video confirms; if the launcher reports a failure,
                // setFailCallback routes it to cancel.
                override fun videoComplete(ecpm: Int) {
                    VideoAdTracker.reportComplete()
                    confirmAndDismiss()
                }
            },
            AdConfig2.get(),
            "观看完整视频，可获取大笔钻石哦～"
        )
        launcher.setFailCallback(object : AdCallback<String> {
            override fun back(t: String?) {
                cancelAndDismiss()
            }
        })

        launcher.show()

    }

    private fun cancelAndDismiss() {
        // The result is sent before dismiss runs, which is the opposite order from OverlayExp.
        resultCallback?.back(1)
        dismiss()
    }

    private fun confirmAndDismiss() {
        resultCallback?.back(0)
        dismiss()
    }

    /**
     * Nulling adHandle makes a repeated dismiss skip destroy, and showInsertAd(false) is called
     * only when the host activity is an AppActivity.
     */
    fun dismiss() {
        AnimatorHelper.cancel(animator)
        adHandle?.destroy()
        adHandle = null
        close()
        (activity as? AppActivity)?.showInsertAd(false)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OverlayDiamondsBinding {
        return OverlayDiamondsBinding.inflate(inflater, container, false)
    }

    override fun initView(viewContent: View?) {}

    /**
     * These keys must match the ones read in onActivityCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("lave", remainingTimes)
        outState.putInt("value", multiplier)

    }


}
