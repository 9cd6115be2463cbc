/*
 * Shows a reward summary with a cash amount, a condition text and up to two reward items, plays a
 * sound, and for non-VIP users loads a native ad into the overlay. onInit rebuilds the rewards map
 * from redCount and ingotCount and lays out one or two blinking items from it. Tapping the
 * background, the close image or the withdraw image reports 0 to callback and then dismisses; the
 * withdraw image also fires the withdraw bridge callback afterwards. dismiss stops every animator,
 * destroys the ad, releases the player and closes the overlay.
 */
package com.bravatro.youxiandejiaqi.game.overlay

import android.animation.Animator
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callback.AdCallback
import ad.AdController
import com.meltezo.adsdkgroup.model.CAdData
import com.mivono.adapt.AdaptBaseFragment
import com.mivono.extension.view.gone
import com.mivono.extension.view.visible
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.databinding.OverlayRewardBinding
import com.bravatro.youxiandejiaqi.game.model.RewardEntity
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.bridge.NAVIGATE_WITHDRAW
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import common.AdConfig2
import anim.AnimatorHelper
import user.UserStatusChecker

/**
 * 通用奖励
 * */
class OverlayReward(
	@JvmField var redCount: Int = 0,
	@JvmField var ingotCount: Int = 0,
	@JvmField var cashAmount: Float = 0f,
	@JvmField var condition: String = "",
	private val callback: AdCallback<Int>?,
) : AdaptBaseFragment<OverlayRewardBinding>() {

	private val title = "通用奖励"

	private var mediaPlayer: MediaPlayer? = null
	private var adController: AdController? = null
	/**
	 * Every blink animator started in onInit is collected here so dismiss can cancel them all.
	 */
	private var animators = mutableListOf<Animator>()

	override fun onInit() {
		// MediaPlayer.create returns null when the player cannot be made, so playback is then
		// skipped; dismiss releases it.
		mediaPlayer = MediaPlayer.create(context, R.raw.rewards)?.apply {
			start()
		}

		binding?.run {
			rootLayout.setOnClickListener(this@OverlayReward)
			withdrawImage.setOnClickListener(this@OverlayReward)
			closeImage.setOnClickListener(this@OverlayReward)

			// cashAmount is a Float, so whole values print with a decimal: 1f shows as 1.0元, 0.3f
			// as 0.3元.
			tvAmount.text = "${cashAmount}元"
			tvTips.text = condition

			// Cleared first so an entry from an earlier run does not survive once its count drops
			// to 0.
			rewards.clear()

			if (redCount > 0) {
				rewards["redCount"] = RewardEntity(R.mipmap.lucky_package_brick, "+$redCount")
				coinImage.setImageResource(R.mipmap.lucky_package_brick)
			} else {
				coinImage.setImageResource(R.mipmap.lucky_package_ingot)
			}
			if (ingotCount > 0) {
				rewards["ybCount"] = RewardEntity(R.mipmap.lucky_package_ingot, "+$ingotCount")
			}
			// mutableMapOf keeps insertion order, so with both counts set the red entry is first
			// (left) and the ingot entry last (right). Example: redCount 3 and ingotCount 5 give
			// +3 on the left, +5 on the right and the ingot coin image; redCount 3 alone hides the
			// right side and keeps the brick coin. With neither count above 0 no branch runs.
			when (rewards.size) {
				1 -> {
					ivBlinkRight.gone()
					ivRight.gone()
					tvRight.gone()
					rewards.values.first()
						.let {
							firstImage.setImageResource(it.icon)
							tvLeft.text = it.desc
							animators.add(AnimatorHelper.blinkCircle(firstLayout))
						}
				}
				2 -> {
					coinImage.setImageResource(R.mipmap.lucky_package_ingot)
					rewards.values.first()
						.let {
							firstImage.setImageResource(it.icon)
							tvLeft.text = it.desc
							animators.add(AnimatorHelper.blinkCircle(firstLayout))
						}
					rewards.values.last()
						.let {
							ivRight.setImageResource(it.icon)
							tvRight.text = it.desc
							animators.add(AnimatorHelper.blinkCircle(ivBlinkRight))
						}
				}
			}

			if (!UserStatusChecker.isVip()) {
				val controller = AdController.create(
					activity,
					title,
					0,
					adLayout.nativeAdContainer,
					AdConfig2.interstitial(),
					325,
					225
				)
				controller.setOnLoaded(AdLoadCallback(this))
				controller.setErrorCallback(AdErrorCallback(this))
				controller.load()
				adController = controller
			}
		}
	}

	private class AdLoadCallback(private val binding: OverlayRewardBinding) :
		AdCallback<CAdData<*>> {
		override fun back(input: CAdData<*>) {
			binding.rewardLayout?.visible()
		}
	}

	private class AdErrorCallback(private val binding: OverlayRewardBinding) :
		AdCallback<String> {
		override fun back(input: String?) {
			binding.rewardLayout?.gone()
		}
	}

	override fun onViewClick(v: View?) {
		when (v?.id) {
			R.id.rootLayout, R.id.closeImage -> {
				closeWithResult()
			}
			// The overlay is closed and the result reported before the withdraw callback is
			// invoked with an empty string.
			R.id.withdrawImage -> {
				closeWithResult()
				withdrawCallback.callback("")
			}
		}
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		if (savedInstanceState != null) {
			restoreState(savedInstanceState)
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putInt("redCount", redCount)
		outState.putInt("ybCount", ingotCount)
		outState.putFloat(KEY_AMOUNT, cashAmount)
		outState.putString(KEY_CONDITION, condition)
	}

	/**
	 * Restores here too, reading the same keys as in onActivityCreated; reading twice yields the
	 * same values.
	 */
	override fun onViewStateRestored(savedInstanceState: Bundle?) {
		super.onViewStateRestored(savedInstanceState)
		if (savedInstanceState != null) {
			restoreState(savedInstanceState)
		}
	}

	// Reads back the values written in onSaveInstanceState
	private fun restoreState(savedInstanceState: Bundle) {
		ingotCount = savedInstanceState.getInt("ybCount", 0)
		redCount = savedInstanceState.getInt("redCount", 0)

		cashAmount = savedInstanceState.getFloat(KEY_AMOUNT, 0f)
		condition = savedInstanceState.getString(KEY_CONDITION, "")
	}

	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OverlayRewardBinding {
		return OverlayRewardBinding.inflate(inflater, container, false)
	}

	fun dismiss() {
		animators.forEach { AnimatorHelper.cancel(it) }
		adController?.destroy()
		adController = null
		mediaPlayer?.release()
		close()
		(activity as? AppActivity)?.showInsertAd(false)
	}

	/**
	 * Unlike OverlayRedVideo, the result is sent before dismiss runs.
	 */
	private fun closeWithResult() {
		callback?.back(0)
		dismiss()
	}

	private val rewards = mutableMapOf<String, RewardEntity>()
	private val withdrawCallback = NativeCallCocosBridge.CallbackFunction(NAVIGATE_WITHDRAW)

	constructor() : this(0, 0, 0f, "", null)

	companion object {
		const val KEY_AMOUNT = "keyAmount"
		const val KEY_CONDITION = "keyCondition"
	}
}
