/*
 * Renders a diamond count, a red-bag amount and an availability flag in onInit. All three come
 * from the constructor and are carried across recreation in the saved-state bundle. Non-VIP users
 * can claim only while available is true; otherwise they get a toast. They also get a banner ad
 * whose load or error shows or hides rlAd, while VIP users get no ad. Both exits report through
 * callback first and then call dismiss, which destroys the banner, closes the fragment and calls
 * showInsertAd(false) on an AppActivity host.
 */
package com.bravatro.youxiandejiaqi.game.overlay

import ad.AdController
import screen.AdSize
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meltezo.adsdkgroup.model.CAdData
import com.mivono.base.ui.BaseFragment
import common.ClickGuard
import com.mivono.extension.view.gone
import com.mivono.extension.view.loadRes
import com.mivono.extension.view.visible
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.databinding.OverlayGiftsBinding
import user.UserStatusChecker
import common.AdConfig2
import org.cocos2dx.javascript.AppActivity
import util.ToastUtils
import callback.AdCallback

/**
 * Gift overlay showing a diamond count and a red-bag amount. callback gets 0 when a non-VIP user
 * claims an available gift or a VIP user confirms, and 1 on close.
 */
class OverlayGifts : BaseFragment<OverlayGiftsBinding> {

    /**
     * diamonds, redBag and available are written in onSaveInstanceState and read back in
     * onActivityCreated, with defaults 0, 0 and false when a key is missing.
     */
    private var diamonds: Int = 0
    private var redBag: Int = 0
    private var available: Boolean = false
    private val title: String = "爷爷的礼物"
    /**
     * Not saved. An instance rebuilt through the no-arg constructor has a null callback, so its
     * claim or close reaches no one.
     */
    private val callback: AdCallback<Int>?

    @Suppress("unused") // 此处必须加，不然会闪退
    constructor() : this(0, 0, false, null)

    constructor(diamonds: Int, redBag: Int, available: Boolean, callback: AdCallback<Int>?) : super() {
        this.diamonds = diamonds
        this.redBag = redBag
        this.available = available
        this.callback = callback
    }

    /**
     * Set only in the non-VIP branch. dismiss destroys it and clears it.
     */
    private var adBanner: AdController? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OverlayGiftsBinding =
        OverlayGiftsBinding.inflate(inflater, container, false);

    override fun initView(view: View?) {

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt("diamonds", diamonds)
        outState.putInt("redBag", redBag)
        outState.putBoolean("available", available)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (savedInstanceState != null) {
            diamonds = savedInstanceState.getInt("diamonds", 0)
            redBag = savedInstanceState.getInt("redBag", 0)
            available = savedInstanceState.getBoolean("available", false)
        }
    }

    override fun onInit() {
        getBinding()?.apply {
            ivClose.setOnClickListener { closeGift() }

            ivGrandfather.loadRes(R.drawable.grandfather)

            // Shows the count with an x prefix, so 5 becomes x5.
            tvLeftCount.text = "x" + diamonds
            // redBag is divided by 10000 and printed with two decimals: 12345 gives 1.2345, shown
            // as 1.23元.
            tvRightCount.text = "%.2f元".format(redBag / 10000f)

            // Here available only picks the button art. Whether a tap claims is decided below, and
            // only for non-VIP users.
            if (available) {
                ivReceive.setImageResource(R.drawable.btn_confirm)
            } else {
                ivReceive.setImageResource(R.drawable.btn_confirm_sel)
            }

            if (!UserStatusChecker.isVip()) {
                ivReceive.setOnClickListener {
                    if (ClickGuard.isFastClick()) return@setOnClickListener
                    // An unavailable gift shows a toast and leaves the overlay open, without
                    // calling callback.
                    if (available) {
                        claimGift()
                    } else {
                        ToastUtils.show("请明日再来~")
                    }
                }

                adBanner = AdController.create(
                    activity,
                    title,
                    0,
                    layoutAd.nativeAdContainer,
                    AdConfig2.interstitial(),
                    AdSize.width(),
                    AdSize.height()
                )
                // The callbacks hold the binding (the apply receiver): a banner load shows rlAd
                // and an error hides it.
                adBanner?.setOnLoaded(OverlayGiftsAdShowCallback(this))
                adBanner?.setErrorCallback(OverlayGiftsAdHideCallback(this))
                adBanner?.load()
            } else {
                // The VIP receive button claims with code 0, whatever available is.
                ivReceive.setOnClickListener {
                    claimGift()
                }
            }
        }
    }

    private class OverlayGiftsAdShowCallback(val binding: OverlayGiftsBinding) : AdCallback<CAdData<*>> {
        override fun back(data: CAdData<*>?) {
            binding.rlAd.visible()
        }
    }

    private class OverlayGiftsAdHideCallback(val binding: OverlayGiftsBinding) : AdCallback<String> {
        override fun back(data: String?) {
            binding.rlAd.gone()
        }
    }

    private fun dismiss() {
        adBanner?.destroy()
        adBanner = null
        close()
        (activity as? AppActivity)?.showInsertAd(false)
    }

    private fun closeGift() {
        // Unlike OverlayFlyBox, callback is called before the banner is destroyed and close()
        // runs.
        callback?.back(1)
        dismiss()
    }

    /**
     * Non-VIP users reach this only when available is true; VIP users reach it on any tap.
     */
    private fun claimGift() {
        callback?.back(0)
        dismiss()
    }
}
