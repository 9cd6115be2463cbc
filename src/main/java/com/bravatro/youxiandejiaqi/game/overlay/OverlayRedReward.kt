/*
 * Shows a red-packet amount and reports 0 to callback when either firstImage or secondImage is
 * tapped, then closes. For non-VIP users it also loads a native ad into adContainer, and
 * RedRewardAdLoaded and RedRewardAdFailed show or hide contentLayout. amount is saved under the
 * key count and restored in both onViewStateRestored and onActivityCreated. It falls back to 0.3
 * when that key is absent.
 */
package com.bravatro.youxiandejiaqi.game.overlay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import user.UserStatusChecker
import callback.AdCallback
import ad.AdController
import com.mivono.adapt.AdaptBaseFragment
import com.bravatro.youxiandejiaqi.databinding.OverlayRedRewardBinding
import org.cocos2dx.javascript.AppActivity
import common.AdConfig2
import screen.AdSize

class OverlayRedReward(
    private var amount: Float = 0.3f,
    private val callback: AdCallback<Int>? = null,
) : AdaptBaseFragment<OverlayRedRewardBinding>() {
    private val title = "红包视频"
    private var adLoader: AdController? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OverlayRedRewardBinding {
        return OverlayRedRewardBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View?) {

    }

    override fun onInit() {
        val binding = binding ?: return
        with(binding) {
            // Formats to two decimals, so the default 0.3f shows as 0.30元.
            tvAmount.setText(String.format("%.2f元", amount))

            val click: View.OnClickListener = View.OnClickListener {
                handleClose()
            }
            secondImage.setOnClickListener(click)
            firstImage.setOnClickListener(click)
           // VIP users get no loader, which leaves adLoader null for dismiss().
           if (!UserStatusChecker.isVip()) {
                // native：自渲染布局
                val loader = AdController.create(
                    activity, title, 0,
                    this@OverlayRedReward.binding?.adContainer?.nativeAdContainer,
                    AdConfig2.interstitial(), AdSize.width(), AdSize.height()
                )
                loader.setOnLoaded(RedRewardAdLoaded(binding))
                loader.setErrorCallback(RedRewardAdFailed(binding))
                loader.load()
                adLoader = loader
            }
        }
    }

    /**
     * The callback runs before dismiss(), while the fragment is still attached.
     */
    fun handleClose() {
        callback?.back(0)
        dismiss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putFloat("count", amount)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let { restoreState(it) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        savedInstanceState?.let { restoreState(it) }
    }

    /**
     * Called from two lifecycle hooks; both read the same key, so the second call writes the same
     * value again.
     */
    private fun restoreState(savedInstanceState: Bundle) {
        amount = savedInstanceState.getFloat("count", 0.3f)
    }

    /**
     * The loader is destroyed and cleared before close(), so a repeated dismiss() skips destroy().
     */
    fun dismiss() {
        adLoader?.destroy()
        adLoader = null
        close()
        (activity as? AppActivity)?.showInsertAd(false)
    }

}
