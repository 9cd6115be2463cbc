/*
 * Shows a dismissible reward overlay whose artwork and three amounts depend on type, and, for
 * non-VIP users, loads a native ad and lets two images start a rewarded video. Each reward image
 * writes a choice code into the shared resultCall before showRewardVideo runs. A finished video
 * leads to returnSuccess, while a failed video or the close button leads to returnFail. Both call
 * dismiss first, then fill in the result and hand resultCall to resultCallback. The four
 * constructor values go through the Bundle; the callback does not.
 */
package com.bravatro.youxiandejiaqi.game.overlay

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import callback.AdCallback
import ad.AdController
import ad.RewardAdLauncher
import com.meltezo.adsdkgroup.model.CAdData
import com.mivono.adapt.AdaptBaseFragment
import com.mivono.extension.view.gone
import com.mivono.extension.view.visible
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.databinding.OverlayRedVideoBinding
import com.bravatro.youxiandejiaqi.game.model.ResultCall
import listener.VideoAdListener
import tracker.VideoAdTracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.bridge.EventHandler
import common.AdConfig2
import anim.AnimatorHelper
import user.UserStatusChecker

/**
 * 视频红包、元宝
 * */
class OverlayRedVideo(
	@JvmField var type: Int,
	@JvmField var rewardAmount: Int,
	@JvmField var rewardAfter5s: Int,
	@JvmField var rewardAfter30s: Int,
	private val resultCallback: AdCallback<ResultCall>?
) : AdaptBaseFragment<OverlayRedVideoBinding>() {

	/**
	 * Read from the current type, so a restored type counts: 1 selects the red-packet label, any
	 * other value the ingot label. Both ad requests use it.
	 */
	private val title get() = if (type == 1) "视频红包" else "视频元宝"

	/**
	 * Shared by clicks and results: onViewClick sets type to 1 or 2 (it starts as 1), and
	 * returnSuccess or returnFail sets result before it is passed on.
	 */
	private val resultCall = ResultCall("", 1)

	/**
	 * Set only for non-VIP users in onInit; dismiss destroys it and sets it back to null.
	 */
	private var adController: AdController? = null
	private var blinkAnimator: Animator? = null

	override fun onInit() {
		binding?.run {

			// The close button appears 1.5 s after init; the coroutine runs in lifecycleScope, so
			// it is cancelled if the lifecycle ends first.
			lifecycleScope.launch {
				delay(1500)
				ivClose.visible()
			}

			blinkAnimator = AnimatorHelper.blinkCircle(firstImage)

			innerLayout.setOnClickListener(this@OverlayRedVideo)
			ivClose.setOnClickListener {
				returnFail()
			}

			// type 1 uses red-brick artwork on both reward labels; every other value uses the
			// ingot and gold artwork.
			if (type == 1) {
				thirdImage.setImageResource(R.mipmap.lucky_package_brick)
				context?.let { ctx ->
					tvReward5s.setCompoundDrawablesWithIntrinsicBounds(
						null, null,
						ContextCompat.getDrawable(ctx, R.mipmap.lucky_package_brick_red), null,
					)
					tvReward30s.setCompoundDrawablesWithIntrinsicBounds(
						null, null,
						ContextCompat.getDrawable(ctx, R.mipmap.lucky_package_brick_red), null,
					)
				}
			} else {
				thirdImage.setImageResource(R.mipmap.lucky_package_ingot)
				context?.let { ctx ->
					tvReward5s.setCompoundDrawablesWithIntrinsicBounds(
						null, null,
						ContextCompat.getDrawable(ctx, R.mipmap.lucky_package_brick_gold), null,
					)
					tvReward30s.setCompoundDrawablesWithIntrinsicBounds(
						null, null,
						ContextCompat.getDrawable(ctx, R.mipmap.lucky_package_brick_gold), null,
					)
				}
			}
			tvReward.text = rewardAmount.toString()
			tvReward5s.text = rewardAfter5s.toString()
			tvReward30s.text = rewardAfter30s.toString()

			// VIP users get neither the ad nor listeners on the two reward images, so they cannot
			// start a rewarded video from here.
			if (!UserStatusChecker.isVip()) {
				fifthImage.setOnClickListener(this@OverlayRedVideo)
				fourthImage.setOnClickListener(this@OverlayRedVideo)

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

	/**
	 * Nested, not inner, so it holds only the binding; a loaded ad reveals contentLayout, and
	 * AdErrorCallback hides it.
	 */
	private class AdLoadCallback(private val binding: OverlayRedVideoBinding) :
		AdCallback<CAdData<*>> {
		override fun back(input: CAdData<*>) {
			binding.contentLayout?.visible()
		}
	}

	private class AdErrorCallback(private val binding: OverlayRedVideoBinding) :
		AdCallback<String> {
		override fun back(input: String?) {
			binding.contentLayout?.gone()
		}
	}

	/**
	 * innerLayout also routes here but matches no branch, so tapping it does nothing.
	 */
	override fun onViewClick(v: View?) {
		when (v?.id) {
			R.id.fourthImage -> {
				resultCall.type = 1
				showRewardVideo()
			}
			R.id.fifthImage -> {
				resultCall.type = 2
				showRewardVideo()
			}
			else -> {}
		}
	}

	/**
	 * Defaults match the no-argument constructor's values, so a missing key leaves the same state
	 * as a fresh instance.
	 */
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		if (savedInstanceState != null) {
			type = savedInstanceState.getInt(KEY_TYPE, 1)
			rewardAmount = savedInstanceState.getInt(KEY_REWARD, 0)
			rewardAfter5s = savedInstanceState.getInt(KEY_REWARD5, 0)
			rewardAfter30s = savedInstanceState.getInt(KEY_REWARD30, 0)
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)

		outState.putInt(KEY_TYPE, type)
		outState.putInt(KEY_REWARD, rewardAmount)
		outState.putInt(KEY_REWARD5, rewardAfter5s)
		outState.putInt(KEY_REWARD30, rewardAfter30s)
	}

	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OverlayRedVideoBinding {
		return OverlayRedVideoBinding.inflate(inflater, container, false)
	}

	@Suppress("UNUSED")
	constructor() : this(1, 0, 0, 0, null)

	fun dismiss() {
		AnimatorHelper.cancel(blinkAnimator)
		adController?.destroy()
		adController = null
		close()
		(activity as? AppActivity)?.showInsertAd(false)
	}

	/**
	 * dismiss runs before the result is set, so the callback fires after the overlay is closed;
	 * returnSuccess keeps the same order.
	 */
	private fun returnFail() {
		dismiss()
		resultCall.result = "fail"
		resultCallback?.back(resultCall)
	}

	private fun returnSuccess() {
		dismiss()
		resultCall.result = "success"
		resultCallback?.back(resultCall)
	}

	private fun showRewardVideo() {
		val launcher = RewardAdLauncher.create(
			activity,
			title,
			0,
			object : VideoAdListener {
				override fun videoComplete(ecpm: Int) {
					VideoAdTracker.reportComplete()
					// The reported ecpm is passed on before success is delivered.
					EventHandler.ecpm = ecpm
					returnSuccess()
				}
			},
			AdConfig2.get(),
			"观看完整视频，可获得大量${if (type == 1) "红包" else "元宝"}哦～"
		)
		// Any failure to show the video closes the overlay and reports fail, keeping the type the
		// click set.
		launcher.setFailCallback(object : AdCallback<String> {
			override fun back(input: String?) {
				returnFail()
			}
		})
		launcher.show()
	}

	companion object {
		const val KEY_TYPE = "keyType"
		const val KEY_REWARD = "keyReward"
		const val KEY_REWARD5 = "keyReward5"
		const val KEY_REWARD30 = "keyReward30"
	}
}
