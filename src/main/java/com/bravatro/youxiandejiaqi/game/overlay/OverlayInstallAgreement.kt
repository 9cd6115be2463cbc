/*
 * Shows the agreement dialog: a scrollable body plus one styled sentence whose two clickable spans
 * open the user agreement and the privacy policy pages. onInit builds that sentence and wires
 * three tappable views. Each tappable view closes the fragment first and then reports a choice
 * through callback: thirdImage and bodyText report 1, and secondImage reports 0. Only newInstance
 * sets the callback, so a fragment built with the plain constructor just closes without reporting.
 */
package com.bravatro.youxiandejiaqi.game.overlay

import android.graphics.Color
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import user.UserStatusChecker
import app.params.AssetUrls
import callback.AdCallback
import com.android.base.utils.SpanUtils
import com.mivono.base.ui.BaseFragment
import com.bravatro.youxiandejiaqi.databinding.OverlayPrivacyAgreementBinding
import com.bravatro.youxiandejiaqi.game.fragment.web.WebFragment
import com.bravatro.youxiandejiaqi.support_tech.browser.BrowserManor
import common.ClickGuard

/**
 * 协议弹窗
 */
class OverlayInstallAgreement : BaseFragment<OverlayPrivacyAgreementBinding>() {
    /**
     * Receives 1 or 0 after close() has run; while null, every tap only closes the dialog.
     */
    var callback: AdCallback<Int>? = null

    override fun onInit() {
        // Leaves the dialog unwired when no binding is available yet.
        val binding = binding ?: return
        with(binding) {
            // Lets tvContent scroll when its text is longer than the view.
            tvContent.movementMethod = ScrollingMovementMethod.getInstance()
            // Shared by thirdImage and bodyText, so both report 1; close() runs before the
            // callback.
            val listener: View.OnClickListener = View.OnClickListener {
                close()
                callback?.back(1)
            }
            val colorDkr = Color.parseColor("#FFB13630")
            val colorYlw = Color.parseColor("#FFAC8B5F")
            // 协议说明文字及可点击的协议链接
            with(SpanUtils.with(linkText)) {
                append("请确保你已满18岁并认真阅读")
                setForegroundColor(colorYlw)
                append("用户协议")
                setBold()
                // Taps that ClickGuard flags as too fast are dropped. VIP users get the agreement
                // page in WebFragment, with linkUrl and title passed as arguments. Everyone else
                // opens the same URL through BrowserManor.
                setClickSpan(colorDkr, false) {
                    if (ClickGuard.isFastClick()) return@setClickSpan
                    if (UserStatusChecker.isVip()) {
                        startFragment(
                            WebFragment().apply {
                                arguments = Bundle().apply {
                                    putString(
                                        "linkUrl", AssetUrls.buildUrl("agreement.html")
                                    )
                                    putString("title", "用户协议")
                                }
                            })
                    } else startFragment(BrowserManor.newInstance(AssetUrls.buildUrl("agreement.html")))
                }
                append("和")
                setForegroundColor(colorYlw)
                append("隐私政策")
                setBold()
                // Same flow as the agreement link, but it uses privacy.html and the privacy policy
                // title.
                setClickSpan(colorDkr, false) {
                    if (ClickGuard.isFastClick()) return@setClickSpan
                    if (UserStatusChecker.isVip()) {
                        startFragment(WebFragment().apply {
                            arguments = Bundle().apply {
                                putString(
                                    "linkUrl", AssetUrls.buildUrl("privacy.html")
                                )
                                putString("title", "隐私政策")
                            }
                        })
                    } else startFragment(BrowserManor.newInstance(AssetUrls.buildUrl("privacy.html")))
                }
                append("。点击同意表示你已阅读并同意全部条款。为保障你的账户安全及内容存储，请授权我们使用设备信息、存储权限。设备信息仅用于生产设备号。")
                setForegroundColor(colorYlw)
                create()
            }
            thirdImage.setOnClickListener(listener)
            bodyText.setOnClickListener(listener)
            // Only this view reports 0.
            secondImage.setOnClickListener {
                close()
                callback?.back(0)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OverlayPrivacyAgreementBinding {
        return OverlayPrivacyAgreementBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View?) {
    }


    companion object Factory {
        /**
         * Sets callback before the fragment is shown, so the first tap can already report.
         */
        fun newInstance(call: AdCallback<Int>): OverlayInstallAgreement {
            return OverlayInstallAgreement().apply {
                this.callback = call
            }
        }
    }
}
