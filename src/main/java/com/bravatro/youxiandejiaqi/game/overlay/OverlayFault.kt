/*
 * Shows a fault dialog for a named item with three exits, confirm, cancel and repair, and reports
 * each one through a single shared ResultCall whose type records the chosen path and whose result
 * is "success" or "fail". For non-VIP users the first repair each day is free and later repairs
 * need a full rewarded video. The free repair is tracked by writing a per-user, per-day key to
 * Pref. Non-VIP users also get a native ad whose load or error toggles the content layout. Every
 * exit goes through dismiss, which cancels the animation, destroys the ad controller and closes
 * the fragment before the callback runs.
 */
package com.bravatro.youxiandejiaqi.game.overlay

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callback.AdCallback
import com.android.base.helper.Pref
import com.meltezo.adsdkgroup.model.CAdData
import com.mivono.base.ui.BaseFragment
import com.mivono.extension.view.gone
import com.mivono.extension.view.visible
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.application.App
import com.bravatro.youxiandejiaqi.databinding.OverlayFaultBinding
import com.bravatro.youxiandejiaqi.game.model.ResultCall
import ad.AdController
import ad.RewardAdLauncher
import listener.VideoAdListener
import tracker.VideoAdTracker
import anim.AnimatorHelper
import user.UserStatusChecker
import common.AdConfig2
import common.ClickGuard
import screen.AdSize
import java.util.Calendar
import org.cocos2dx.javascript.AppActivity

class OverlayFault(private var name: String, private var needWatchVideo: Boolean, private val callback: AdCallback<ResultCall>?) :
    BaseFragment<OverlayFaultBinding>() {

    /**
     * The no-argument form gives an empty name, needWatchVideo true and no callback;
     * onActivityCreated then restores name and needWatchVideo from the bundle.
     */
    constructor() : this("", true, null)

    /**
     * Built once when the fragment is created; with no current user, the nullable key is turned
     * into the text "null", which gives "null-recentRepair".
     */
    private val repairKey = App.getCurrentUser()?.getAccessKey() + "-recentRepair"
    private val pestName = "病虫害"
    /**
     * Shared by every exit: type starts at 1 and is set by confirm (1), video repair (2) or free
     * repair (3) before a success, while a fail keeps whatever type was last set.
     */
    private val result = ResultCall("", 1)
    private var animator: Animator? = null
    private var adController: AdController? = null

    override fun onViewClick(view: View?) {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            name = savedInstanceState.getString("name", "")
            needWatchVideo = savedInstanceState.getBoolean("needWatchVideo", true)
        }
    }

    override fun onInit() {
        // The empty listener makes maskView clickable, so taps on the mask are consumed instead of
        // reaching the views beneath it.
        binding?.let { b ->
            b.maskView.setOnClickListener {} // 防吞
            b.tvDesc.text = "你的${name}生病了，无法生产了"
            animator = AnimatorHelper.start(b.animatedImage)

            val cancelClickListener = View.OnClickListener {
                // Each button checks ClickGuard first and drops the tap whenever it reports a fast
                // click.
                if (ClickGuard.isFastClick()) return@OnClickListener
                finishWithFail()
            }
            val confirmClickListener = View.OnClickListener {
                if (ClickGuard.isFastClick()) return@OnClickListener
                result.type = 1
                finishWithSuccess()
            }

            b.confirmButton.setOnClickListener(confirmClickListener)

            b.cancelButton.setOnClickListener(cancelClickListener)

            if (!UserStatusChecker.isVip()) {
                // The image is chosen once here and is not refreshed while the dialog stays open.
                b.repairButton.setImageResource(if (isRepairedToday()) R.drawable.raw_watch_to_repair else R.drawable.raw_repair_free)
                b.repairButton.setOnClickListener {
                    if (ClickGuard.isFastClick()) return@setOnClickListener
                    // A key saved today means the free repair is used up, so this repair needs a
                    // video.
                    if (isRepairedToday()) {
                        // 看视频修复
                        watchRepairVideo()
                    } else {
                        // 免费修复
                        result.type = 3
                        finishWithSuccess()
                        // The day is recorded only after the success callback has already run.
                        saveRepairDate()
                    }
                }
                // Stored so dismiss can destroy it; AdSize supplies the width and height of the
                // native ad.
                adController = AdController.create(
                    activity, pestName, 0,
                    b.adContainer.nativeAdContainer, AdConfig2.interstitial(),
                    AdSize.width(), AdSize.height()
                ).apply {
                    setOnLoaded(object : AdCallback<CAdData<*>> {
                        override fun back(data: CAdData<*>) {
                            b.contentLayout?.visible()
                        }
                    })
                    setErrorCallback(object : AdCallback<String> {
                        override fun back(s: String) {
                            b.contentLayout?.gone()
                        }
                    })
                    load()
                }
            } else {
                // VIP users always see the free image and repair with type 3, and no date is
                // saved, so no daily limit applies.
                b.repairButton.setImageResource(R.drawable.raw_repair_free)
                b.repairButton.setOnClickListener {
                    if (ClickGuard.isFastClick()) return@setOnClickListener
                    result.type = 3
                    finishWithSuccess()
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("name", name)
        outState.putBoolean("needWatchVideo", needWatchVideo)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): OverlayFaultBinding {
        return OverlayFaultBinding.inflate(inflater, group, false)
    }

    private fun isRepairedToday(): Boolean {
        // True only when the stored value equals today's key; a missing entry returns the default,
        // which never equals a built key containing underscores, so it counts as not repaired.
        return Pref.getString(repairKey, "") == buildDailyRepairKey()
    }

    private fun watchRepairVideo() {
        RewardAdLauncher.create(
            activity,
            pestName,
            0,
            object : VideoAdListener {
                override fun videoComplete(ecpm: Int) {
                    VideoAdTracker.reportComplete()
                    // A completed video reports type 2; a failed launch or play reports "fail" and
                    // leaves type as it was.
                    result.type = 2
                    finishWithSuccess()
                }
            },
            AdConfig2.get(),
            "观看完整视频，可获得惊喜红包哦～"
        ).apply {
            setFailCallback(object : AdCallback<String> {
                override fun back(s: String) {
                    finishWithFail()
                }
            })
            show()
        }
    }

    private fun saveRepairDate() {
        Pref.edit().putString(repairKey, buildDailyRepairKey()).apply()
    }

    private fun buildDailyRepairKey(): String {
        // Calendar months start at 0, so a day in March gives m = 2 and a key of the form
        // "<accessKey>_<year>_2_<day>"; with no current user the prefix is "null".
        val y = Calendar.getInstance()[Calendar.YEAR]
        val m = Calendar.getInstance()[Calendar.MONTH]
        val d = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        return "${App.getCurrentUser()?.getAccessKey()}_${y}_${m}_${d}"
    }

    private fun finishWithSuccess() {
        // Closes first, then marks the result and hands the shared instance to the callback; with
        // a null callback nothing is reported.
        dismiss()
        result.result = "success"
        callback?.back(result)
    }

    private fun finishWithFail() {
        dismiss()
        result.result = "fail"
        callback?.back(result)
    }

    private fun dismiss() {
        AnimatorHelper.cancel(animator)
        adController?.destroy()
        adController = null
        // showInsertAd(false) runs only when the host is an AppActivity.
        close()
        (activity as? AppActivity)?.showInsertAd(false)
    }
}
