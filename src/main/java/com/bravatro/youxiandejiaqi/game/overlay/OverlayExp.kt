/*
 * Shows an experience-pack reward dialog with an animated image and reports the result through
 * resultCallback as 0 for success or 1 for failure. Non-VIP users must finish a reward video. For
 * them, an AdController placed under the fixed packName also fills the native ad container and
 * shows or hides its wrapper through the two callback classes. VIP users claim with one tap. Every
 * exit runs dismiss, which cancels the animation, destroys the ad controller and closes the
 * fragment; onDestroyView repeats the ad cleanup. expValue and nextExp are saved and restored but
 * never shown by this class.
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
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.databinding.OverlayExpBinding
import com.bravatro.youxiandejiaqi.game.model.RewardCall

import listener.VideoAdListener

import tracker.VideoAdTracker

import org.cocos2dx.javascript.AppActivity

import common.AdConfig2
import common.ClickGuard

import user.UserStatusChecker

class OverlayExp(
    private var expValue: Int, private var nextExp: Int, private val resultCallback: AdCallback<Int>?
) : BaseFragment<OverlayExpBinding>() {

    /**
     * Used as the ad position for both the native ad and the reward video.
     */
    private val packName: String = "经验包"

    private var animator: Animator? = null

    private var adHandle: AdController? = null

    private var rewardCall = RewardCall()

    /**
     * Used when the fragment is rebuilt without arguments; resultCallback is then null, so results
     * go nowhere, and the two values come only from the saved bundle.
     */
    constructor() : this(0, 0, null)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            // getInt without a default gives 0 when the key is missing.
            expValue = savedInstanceState.getInt("value")
            nextExp = savedInstanceState.getInt("next")
        }
    }


    override fun onInit() {
        getBinding()?.run {
            scrollView.setOnClickListener {}

            animator = AnimatorHelper.start(secondImage)

            // Closing counts as failure and reports 1.
            thirdImage.setOnClickListener { failAndDismiss() }
            // Other users must finish a reward video and get a banner. VIP users claim
            // with one tap. There is no remaining-times check here.
            if (!UserStatusChecker.isVip()) {
                firstImage.setOnClickListener {
                    if (ClickGuard.isFastClick()) return@setOnClickListener
                    showRewardVideo()
                }

                val adController = AdController.create(
                    activity, packName, 0, adContainer.nativeAdContainer, AdConfig2.interstitial(), AdSize.width(), AdSize.height()
                )
                adController.setOnLoaded(OverlayExpAdLoadCallback(this))
                adController.setErrorCallback(OverlayExpAdCloseCallback(this))
                adController.load()
                adHandle = adController

            } else {
                firstImage.setImageResource(R.mipmap.btn_get_exp)
                firstImage.setOnClickListener {
                    if (ClickGuard.isFastClick()) return@setOnClickListener
                    claimSuccess()
                }
            }
        }
    }

    private fun showRewardVideo() {
        val launcher = RewardAdLauncher.create(
            activity,
            packName,
            0,
            object : VideoAdListener {
                override fun videoComplete(ecpm: Int) {
                    VideoAdTracker.reportComplete()
                    claimSuccess()
                }
            },
            AdConfig2.get(),
            "观看完整视频，可领取惊喜奖励～"
        )
        // A failure reported by the launcher closes the dialog and reports 1.
        launcher.setFailCallback(object : AdCallback<String> {
            override fun back(t: String?) {
                failAndDismiss()
            }
        })

        launcher.show()
    }

    /**
     * Both the VIP tap and a completed video go through here.
     */
    private fun claimSuccess() {
        successAndDismiss()
    }


    /**
     * dismiss runs before the result is recorded and sent; rewardCall.result is written but not
     * read in this class.
     */
    private fun failAndDismiss() {
        dismiss()
        rewardCall.result = "fail"
        resultCallback?.back(1)
    }

    private fun successAndDismiss() {
        dismiss()
        rewardCall.result = "success"
        resultCallback?.back(0)
    }

    /**
     * Nulling adHandle keeps the later call in onDestroyView from destroying the controller a
     * second time.
     */
    fun dismiss() {
        AnimatorHelper.cancel(animator)
        adHandle?.destroy()
        adHandle = null
        close()
        (activity as? AppActivity)?.showInsertAd(false)
    }

    override fun onDestroyView() {
        // Releases the banner together with the view, also when no dismiss ran first.
        adHandle?.destroy()
        adHandle = null
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OverlayExpBinding {
        return OverlayExpBinding.inflate(inflater, container, false)
    }

    override fun initView(viewContent: View?) {}

    /**
     * These keys must match the ones read in onActivityCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("value", expValue)
        outState.putInt("next", nextExp)
    }
}
