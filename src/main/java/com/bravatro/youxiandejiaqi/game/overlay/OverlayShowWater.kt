/*
 * An overlay fragment that starts an animator on firstImage and closes when either secondImage or
 * fourthImage is tapped. For non-VIP users it also loads an ad into the ad container, then shows
 * relativeLayout on load or hides it on error. onInit sets up the animator and the ad controller.
 * dismiss tears both down before close() and then calls showInsertAd(false) on the hosting
 * AppActivity.
 */
package com.bravatro.youxiandejiaqi.game.overlay

import ad.AdController
import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import anim.AnimatorHelper
import callback.AdCallback
import com.meltezo.adsdkgroup.model.CAdData
import com.mivono.adapt.AdaptBaseFragment
import com.mivono.extension.view.gone
import com.mivono.extension.view.visible
import com.bravatro.youxiandejiaqi.databinding.OverlayShowWaterBinding
import common.AdConfig2
import org.cocos2dx.javascript.AppActivity
import screen.AdSize
import user.UserStatusChecker

class OverlayShowWater(callback: AdCallback<Int>?)
    : AdaptBaseFragment<OverlayShowWaterBinding>() {

    /**
     * Passes a null callback, so confirmClose then only dismisses.
     */
    constructor() : this(null)

    fun confirmClose() {
        // The callback gets 0 before dismiss runs, so it fires while the ad controller and
        // animator are still alive.
        callback?.back(0)
        dismiss()
    }

    private val placementId = "补满泉水"

    /**
     * Assigned once in init from the constructor parameter and may be null.
     */
    private val callback: AdCallback<Int>?
    private var adLoader: AdController? = null
    private var animator: Animator? = null

    init {
        this.callback = callback
    }

    /**
     * Can run more than once: nulling adLoader makes a later call skip destroy.
     */
    fun dismiss() {
        adLoader?.destroy()
        adLoader = null
        AnimatorHelper.cancel(animator)
        close()

        (activity as? AppActivity)?.showInsertAd(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // restoreState runs from both this hook and onViewStateRestored whenever a saved bundle
        // exists.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        }
    }

    fun restoreState(savedState: Bundle) {
    }

    override fun initView(view: View) {
    }

    override fun onInit() {
        // If the binding is null, nothing is set up, and animator and adLoader stay null for
        // dismiss.
        getBinding()?.let { b ->
            animator = AnimatorHelper.start(b.firstImage)

            val closeListener = View.OnClickListener { confirmClose() }
            b.secondImage.setOnClickListener(closeListener)
            b.fourthImage.setOnClickListener(closeListener)
            // VIP users get no ad controller, so adLoader stays null.
            if (UserStatusChecker.isVip()) {
            } else {
                // The container comes from a second getBinding() call, which can give a null
                // container even though b is non-null.
                adLoader = AdController.create(
                    activity, placementId, 0, getBinding()?.adContainer?.nativeAdContainer,
                    AdConfig2.interstitial(),
                    AdSize.width(), AdSize.height(),
                ).also {
                    // Both callbacks keep the binding b so they can change relativeLayout's
                    // visibility later.
                    it.setOnLoaded(WaterAdLoadedCallback(b))
                    it.setErrorCallback(WaterAdErrorCallback(b))
                    it.load()
                }
            }
        }
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OverlayShowWaterBinding {
        return OverlayShowWaterBinding.inflate(inflater, container, false)
    }

    class WaterAdLoadedCallback(private val binding: OverlayShowWaterBinding) : AdCallback<CAdData<*>?> {
        override fun back(ad: CAdData<*>?) {
            // relativeLayout is nullable in the binding, so the overlay only changes when that
            // view exists.
            binding.relativeLayout?.visible()
        }
    }

    class WaterAdErrorCallback(private val binding: OverlayShowWaterBinding) : AdCallback<String?> {
        override fun back(error: String?) {
            binding.relativeLayout?.gone()
        }
    }
}
