/*
 * Shows a cooling-down notice as a dialog fragment, and loads a native ad into its container for
 * non-VIP users, showing or hiding that container depending on whether the ad loads. Both buttons
 * do the same thing: dismiss the fragment and report 0 through resultCallback, so the caller never
 * receives any other value from it.
 */
package com.bravatro.youxiandejiaqi.game.overlay

import ad.AdController
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callback.AdCallback
import com.meltezo.adsdkgroup.model.CAdData
import com.mivono.base.ui.BaseFragment
import com.mivono.extension.view.gone
import com.mivono.extension.view.visible
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.databinding.OverlayCdBinding
import common.AdConfig2
import user.UserStatusChecker
import org.cocos2dx.javascript.AppActivity

class OverlayCooling(private val resultCallback: AdCallback<Int>?) :
    BaseFragment<OverlayCdBinding>() {
    /**
     * Used when the system recreates the fragment; with a null callback, clicks still close the
     * overlay but report nothing.
     */
    constructor() : this(null)

    /**
     * Created only for non-VIP users in onInit and released in dismiss().
     */
    private var adController: AdController? = null

    private val placement = "冷却中"

    private class AdLoadedCallback(private val binding: OverlayCdBinding) :
        AdCallback<CAdData<*>> {
        override fun back(data: CAdData<*>) {
            binding.relativeContainer?.visible()
        }
    }

    private class AdFailedCallback(private val binding: OverlayCdBinding) :
        AdCallback<String> {
        override fun back(t: String?) {
            binding.relativeContainer?.gone()
        }
    }

    override fun onInit() {
        binding?.run {
            firstImage.setOnClickListener(this@OverlayCooling)
            secondImage.setOnClickListener(this@OverlayCooling)

            if (!UserStatusChecker.isVip()) {
                val controller = AdController.create(
                    activity, placement, 0,
                    adContainer.nativeAdContainer,
                    AdConfig2.interstitial(),
                    325, 225
                )
                controller.setOnLoaded(AdLoadedCallback(this))
                controller.setErrorCallback(AdFailedCallback(this))
                controller.load()
                adController = controller
            }
        }
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            // Both ids share one branch, and dismiss() runs before the callback, so the overlay is
            // already closing when the caller reacts.
            R.id.firstImage,
            R.id.secondImage,
            -> {
                dismiss()
                resultCallback?.back(0)
            }
        }
    }

    /**
     * Destroys and nulls the ad controller so a repeated call does not destroy it twice, closes
     * the fragment and, when the host is an AppActivity, calls showInsertAd(false).
     */
    fun dismiss() {
        adController?.destroy()
        adController = null
        close()

        (activity as? AppActivity)?.showInsertAd(false)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): OverlayCdBinding =
        OverlayCdBinding.inflate(inflater, group, false)
}
