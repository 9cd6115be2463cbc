/*
 * Shows a reward overlay with a spinning light and a count label, where close and OK both report 0
 * through callback and dismiss it. Non-VIP users also get a native ad sized by AdSize, whose load
 * and error callback objects show or hide rlAd. count is saved in the instance state Bundle and
 * read back on restore. dismiss destroys the ad, cancels the spin and closes.
 */
package com.bravatro.youxiandejiaqi.game.overlay

import ad.AdController
import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callback.AdCallback
import com.mivono.adapt.AdaptBaseFragment
import com.bravatro.youxiandejiaqi.databinding.OverlayShowDogBinding
import common.AdConfig2
import anim.AnimatorHelper
import org.cocos2dx.javascript.AppActivity
import screen.AdSize
import user.UserStatusChecker

// 护院神犬
class OverlayShowDog(
    private var count: Int = 0,
    private val callback: AdCallback<Int>? = null,
) : AdaptBaseFragment<OverlayShowDogBinding>() {

    private var animator: Animator? = null

    private var adController: AdController? = null

    private val adPosId = "护院神犬"

    override fun onInit() {
        val dismissListener = View.OnClickListener {
            notifyCallbackAndDismiss()
        }

        getBinding()?.apply {
            animator = AnimatorHelper.spin(ivLight)
            tvCount.text = "x$count"
            ivClose.setOnClickListener(dismissListener)
            btnOk.setOnClickListener(dismissListener)

            // user hit check
            if (!UserStatusChecker.isVip()) {
                // Both callback objects hold the binding, which is this inside apply. The
                // controller is kept so dismiss can destroy it; for VIP users adController stays
                // null.
                val controller = AdController.create(
                    activity,
                    adPosId,
                    0,
                    getBinding()?.adContainer?.nativeAdContainer,
                    AdConfig2.interstitial(),
                    AdSize.width(),
                    AdSize.height()
                )
                controller.setOnLoaded(OverlayShowDogAdLoaded(this))
                controller.setErrorCallback(OverlayShowDogAdFailed(this))
                controller.load()
                adController = controller
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Stored under "count" so restoreCount can read it back after the fragment is recreated.
        outState.putInt("count", count)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        savedInstanceState?.let {
            // onViewStateRestored also calls restoreCount with the same Bundle, so the second call
            // writes the same value.
            restoreCount(it)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            restoreCount(it)
        }
    }

    private fun restoreCount(savedInstanceState: Bundle) {
        // A missing key gives 0. Only the field changes here; tvCount gets its text from count in
        // onInit.
        count = savedInstanceState.getInt("count", 0)
    }

    private fun notifyCallbackAndDismiss() {
        callback?.back(0)
        dismiss()
    }

    private fun dismiss() {
        adController?.destroy()
        // Cleared so a second dismiss does not destroy the controller again.
        adController = null

        AnimatorHelper.cancel(animator)

        close()

        (activity as? AppActivity)?.showInsertAd(false)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OverlayShowDogBinding {
        return OverlayShowDogBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View?) {}
}
