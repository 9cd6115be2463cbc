/*
 * Shows a success overlay with an award image and a spinning light, where close and OK both report
 * 0 through callback and then dismiss it. Non-VIP users also get a native ad sized by AdSize, with
 * separate callback objects that show rlAd on load and hide it on error. dismiss destroys the ad,
 * cancels the spin and closes, then asks AppActivity, when it is the host, to run
 * showInsertAd(false).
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
import com.mivono.extension.view.loadRes
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.databinding.OverlayShowSoilBinding
import common.AdConfig2
import anim.AnimatorHelper
import org.cocos2dx.javascript.AppActivity
import screen.AdSize
import user.UserStatusChecker

// 换土成功
class OverlayShowSoil(
    private val callback: AdCallback<Int>? = null,
) : AdaptBaseFragment<OverlayShowSoilBinding>() {

    private var animator: Animator? = null

    private var adController: AdController? = null

    private val adPosId = "换土成功"

    override fun onInit() {
        val dismissListener = View.OnClickListener {
            notifyCallbackAndDismiss()
        }

        getBinding()?.apply {
            ivGrandfather.loadRes(R.drawable.ic_award)
            animator = AnimatorHelper.spin(ivLight)
            ivClose.setOnClickListener(dismissListener)
            btnOk.setOnClickListener(dismissListener)

            // user hit check
            if (!UserStatusChecker.isVip()) {
                // The ad is created only for non-VIP users, sized from AdSize, and the
                // visibility of rlAd follows the load result.
                val controller = AdController.create(
                    activity,
                    adPosId,
                    0,
                    getBinding()?.adContainer?.nativeAdContainer,
                    AdConfig2.interstitial(),
                    AdSize.width(),
                    AdSize.height()
                )
                controller.setOnLoaded(OverlayShowSoilAdLoaded(this))
                controller.setErrorCallback(OverlayShowSoilAdFailed(this))
                controller.load()
                // Kept so dismiss can destroy it; for VIP users it stays null and dismiss skips
                // it.
                adController = controller
            }
        }
    }

    /**
     * No keys of its own are written; only the base class state is saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both restore hooks pass the Bundle to restoreState, which reads nothing, so recreation
        // brings back no state of this class.
        savedInstanceState?.let {
            restoreState(it)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            restoreState(it)
        }
    }

    private fun restoreState(savedInstanceState: Bundle) {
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

        // close runs before showInsertAd, so the overlay is closing by the time the host is told.
        close()

        (activity as? AppActivity)?.showInsertAd(false)
    }

    /**
     * attachToParent is false, so the view is returned unattached and the container only supplies
     * layout params.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OverlayShowSoilBinding {
        return OverlayShowSoilBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View?) {}
}
