/*
 * Shows a rules overlay whose close button reports 0 through callback and then dismisses it. For
 * non-VIP users it also loads a native ad into adContainer and shows rlAd only when the ad loads.
 * dismiss destroys the ad before closing, then asks AppActivity, when it hosts the overlay, to run
 * showInsertAd(false).
 */
package com.bravatro.youxiandejiaqi.game.overlay

import ad.AdController
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callback.AdCallback
import com.mivono.base.ui.BaseFragment
import com.mivono.extension.view.gone
import com.mivono.extension.view.visible
import com.bravatro.youxiandejiaqi.databinding.OverlayRulersBinding
import common.AdConfig2
import org.cocos2dx.javascript.AppActivity
import user.UserStatusChecker

class OverlayRulers : BaseFragment<OverlayRulersBinding>() {

    var adController: AdController? = null

    var adPosId: String? = null

    var callback: AdCallback<Int>? = null

    override fun onInit() {
        val dismissListener = View.OnClickListener {
            callback?.back(0)
            dismiss()
        }

        getBinding()?.apply {
            ivClose.setOnClickListener(dismissListener)

            // user hit check
            if (!UserStatusChecker.isVip()) {

                // Stored so dismiss can destroy it; for VIP users it stays null and dismiss skips
                // it.
                adController = AdController.create(
                    activity,
                    adPosId,
                    0,
                    adContainer.nativeAdContainer,
                    AdConfig2.interstitial(),
                    325,
                    225
                ).apply {
                    setOnLoaded {
                        getBinding()?.rlAd?.visible()
                    }
                    setErrorCallback { getBinding()?.rlAd?.gone() }
                    load()
                }
            }
        }
    }

    private fun dismiss() {
        adController?.destroy()
        // Clearing the field means a later dismiss does not destroy the controller again.
        adController = null

        close()

        (activity as? AppActivity)?.showInsertAd(false)
    }

    /**
     * attachToParent is false, so the view is returned unattached and the container only supplies
     * layout params.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OverlayRulersBinding {
        return OverlayRulersBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View?) {}
}
