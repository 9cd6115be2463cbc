/*
 * Shows a plane-upgrade popup as a fragment: level icons for `level` and `limit`, a progress bar
 * with a percentage, reward text and, for users that `UserStatusChecker` does not report as VIP, a
 * native ad. Clicks go through `onViewClick`: one button starts a rewarded video, one closes and
 * sends a `PlaneParams` to the Cocos side, one just closes. Each exit runs `dismiss` first, then
 * reports 1 or 0 to the optional `AdCallback`. The five counters are saved to the instance-state
 * bundle and read back in `onActivityCreated`, so a re-created popup keeps them.
 */
package com.bravatro.youxiandejiaqi.game.overlay

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import callback.AdCallback
import ad.AdController
import ad.RewardAdLauncher
import com.meltezo.adsdkgroup.model.CAdData
import com.android.base.utils.SpanUtils
import com.mivono.base.ui.BaseFragment
import com.mivono.extension.view.gone
import com.mivono.extension.view.visible
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.databinding.OverlayUpgradePlaneBinding
import com.bravatro.youxiandejiaqi.game.model.PlaneParams
import listener.VideoAdListener
import tracker.VideoAdTracker
import user.UserStatusChecker
import common.AdConfig2
import anim.AnimatorHelper
import java.text.DecimalFormat
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.bridge.EventHandler
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import org.cocos2dx.javascript.bridge.POPUP_UPGRADE_PLANE

/**
 * 升级
 */
class OverlayUpgradePlane(
    private var reward: Int,
    private var level: Int,
    private var limit: Int,
    private var current: Int,
    private var max: Int,
    private val callback: AdCallback<Int>?,
) : BaseFragment<OverlayUpgradePlaneBinding>() {

    private val title = "免费升级飞机"
    private var animator: Animator? = null
    /**
     * Bound to `POPUP_UPGRADE_PLANE`, and used only by the `thirdImage` click to pass the upgrade
     * state to the Cocos side.
     */
    private val upgradePlaneCallback = NativeCallCocosBridge.CallbackFunction(POPUP_UPGRADE_PLANE)
    /**
     * Set only when a native ad is created for a non-VIP user; `dismiss` destroys it and clears
     * the reference.
     */
    private var ad: AdController? = null

    /**
     * Keeps at most two decimals and drops trailing zeros: 1/3 of max gives "33.33", and half
     * gives "50".
     */
    private val percentFormat = DecimalFormat("#.##")

    /**
     * The framework re-creates fragments through a no-arg constructor; the counters are then
     * restored from the bundle, but `callback` stays null, so confirm and cancel notify nobody.
     */
    constructor() : this(
        reward = 0,
        level = 1,
        limit = 0,
        current = 0,
        max = 100,
        callback = null
    )

    /**
     * Cancels the animation and destroys the ad before closing, so neither outlives the popup's
     * views.
     */
    fun dismiss() {
        AnimatorHelper.cancel(animator)
        ad?.destroy()
        ad = null
        super.close()
        (activity as? AppActivity)?.showInsertAd(false)
    }

    fun dismissWithConfirm() {
        dismiss()
        callback?.back(1)
    }

    fun dismissWithCancel() {
        dismiss()
        callback?.back(0)
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.sixth_image -> {//看视频获取奖励
                showRewardVideo()
            }

            // The id is read from the binding at click time because it is not a constant. The
            // second argument to `PlaneParams` is fixed at 0.
            binding?.thirdImage?.id -> {//急速升级
                dismissWithConfirm()
                upgradePlaneCallback.callback(PlaneParams(current, 0, level, max, reward, limit))
            }

            R.id.first_image -> {
                dismissWithConfirm()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs only on re-creation; on first creation the bundle is null and the constructor
        // values stay. The fallback defaults here differ from the constructor's: `limit` 1 and
        // `level` 0.
        savedInstanceState?.apply {
            reward = getInt(KeyReward, 0)
            limit = getInt(KeyLimit, 1)
            level = getInt(KeyLevel, 0)
            current = getInt(KeyCurrent, 0)
            max = getInt(KeyMax, 100)
        }
    }

    override fun onInit() {
        binding?.apply {
            // Kept in a field so that `dismiss` can cancel it.
            animator = AnimatorHelper.start(secondImage)

            firstImage.setOnClickListener(this@OverlayUpgradePlane)
            thirdImage.setOnClickListener(this@OverlayUpgradePlane)
            sixthImage.setOnClickListener(this@OverlayUpgradePlane)
            fourthImage.setImageResource(getUpgradeIconRes(level))
            fifthImage.setImageResource(getUpgradeIconRes(limit))

            tvLeft.text = "LV.$level"
            tvRight.text = "LV.$limit"

            progressBar.max = max
            progressBar.progress = current

            // Uses float division, so a `max` of 0 does not throw. For example, current 37 and max
            // 120 give 37/120*100 = 30.833…, shown as "30.83%".
            tvProgress.text = "${percentFormat.format(current.toFloat() / max * 100)}%"

            val rewardSpan = SpanUtils.with(fourthText)
            rewardSpan.append("立即领取可获得：$reward")
            rewardSpan.appendImage(R.mipmap.ic_coin, 2)
            rewardSpan.append(" 和最高4000")
            rewardSpan.appendImage(R.mipmap.ic_gold)
            rewardSpan.create()

            val levelGoalSpan = SpanUtils.with(firstText)
            levelGoalSpan.append("合成飞机玩家等级达到25级即可获得：")
            levelGoalSpan.append("\n2580000")
            levelGoalSpan.appendImage(R.mipmap.ic_gold)
            levelGoalSpan.append("=258元")
            levelGoalSpan.create()

            // VIP users get no native ad; `ad` then stays null and `dismiss` skips it.
            if (!UserStatusChecker.isVip()) {
                ad = AdController.create(
                    activity,
                    title,
                    0,
                    adContainer.nativeAdContainer,
                    AdConfig2.interstitial(),
                    325,
                    225
                ).apply {
                    // Shows `relativeLayout` when the ad loads and hides it on a load error.
                    setOnLoaded(object : AdCallback<CAdData<*>?> {
                        override fun back(t: CAdData<*>?) {
                            relativeLayout?.visible()
                        }
                    })
                    setErrorCallback(object : AdCallback<String?> {
                        override fun back(error: String?) {
                            relativeLayout?.gone()
                        }
                    })
                    load()
                }
            }
        }
    }

    /**
     * Writes under the same keys that `onActivityCreated` reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt(KeyReward, reward)
        outState.putInt(KeyLimit, limit)
        outState.putInt(KeyLevel, level)
        outState.putInt(KeyCurrent, current)
        outState.putInt(KeyMax, max)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OverlayUpgradePlaneBinding {
        return OverlayUpgradePlaneBinding.inflate(inflater, container, false)
    }

    /**
     * On completion, the ECPM is stored in `EventHandler` before the popup closes. A launch
     * failure closes through `dismissWithConfirm` and reports 1, the same result as the close
     * button.
     */
    private fun showRewardVideo() {
        RewardAdLauncher.create(
            activity,
            title,
            0,
            object : VideoAdListener {
                override fun videoComplete(ecpm: Int) {
                    VideoAdTracker.reportComplete()
                    EventHandler.ecpm = ecpm
                    // A completed video reports its ECPM, then reports 0 through
                    // the callback.
                    dismissWithCancel()
                }
            },
            AdConfig2.get(),
            "观看完整视频，可自动合成飞机哦～"
        ).apply {
            setFailCallback(object : AdCallback<String?> {
                override fun back(t: String?) {
                    dismissWithConfirm()
                }
            })
            show()
        }
    }

    @DrawableRes
    private fun getUpgradeIconRes(level: Int): Int {
        // Levels outside 1..29 (0, negatives, 30 and up) keep `plane21`. Levels 1–9 map to
        // `zhankongpao1`–`zhankongpao9`, and levels 10–29 map to `planeN` with N = level − 9; for
        // example, level 15 gives `plane6`.
        var res = R.drawable.plane21
        when (level) {
            1 -> res = R.drawable.zhankongpao1
            2 -> res = R.drawable.zhankongpao2
            3 -> res = R.drawable.zhankongpao3
            4 -> res = R.drawable.zhankongpao4
            5 -> res = R.drawable.zhankongpao5
            6 -> res = R.drawable.zhankongpao6
            7 -> res = R.drawable.zhankongpao7
            8 -> res = R.drawable.zhankongpao8
            9 -> res = R.drawable.zhankongpao9
            10 -> res = R.drawable.plane1
            11 -> res = R.drawable.plane2
            12 -> res = R.drawable.plane3
            13 -> res = R.drawable.plane4
            14 -> res = R.drawable.plane5
            15 -> res = R.drawable.plane6
            16 -> res = R.drawable.plane7
            17 -> res = R.drawable.plane8
            18 -> res = R.drawable.plane9
            19 -> res = R.drawable.plane10
            20 -> res = R.drawable.plane11
            21 -> res = R.drawable.plane12
            22 -> res = R.drawable.plane13
            23 -> res = R.drawable.plane14
            24 -> res = R.drawable.plane15
            25 -> res = R.drawable.plane16
            26 -> res = R.drawable.plane17
            27 -> res = R.drawable.plane18
            28 -> res = R.drawable.plane19
            29 -> res = R.drawable.plane20
        }
        return res
    }

    companion object {
        private const val KeyLevel = "keyLevel"
        private const val KeyCurrent = "keyCurrent"
        private const val KeyMax = "keyMax"
        private const val KeyReward = "keyReward"
        private const val KeyLimit = "keyLimit"
    }
}
