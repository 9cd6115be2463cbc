/*
 * Shows an about screen with the company name from app config, a fixed version label and links to
 * the privacy policy and user agreement. onInit places the toolbar and registers this fragment as
 * click listener for the back button, the close view and both links, and onViewClick then routes
 * each id. Each link opens the same asset page in one of two screens, chosen by VIP status.
 * Non-VIP users get a WebFragment that is given the URL and a title under WebActivity's extra
 * keys, while VIP users get BrowserManor with only the URL.
 */
package com.bravatro.youxiandejiaqi.game.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.mivono.adapt.AdaptBaseFragment
import com.mivono.common.AlienScreenUtils
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.databinding.FragmentAboutBinding
import com.bravatro.youxiandejiaqi.game.activity.WebActivity
import com.bravatro.youxiandejiaqi.game.fragment.web.WebFragment
import com.bravatro.youxiandejiaqi.support_tech.browser.BrowserManor
import app.params.AppConfig
import user.UserStatusChecker
import app.params.AssetUrls

class AboutFragment : AdaptBaseFragment<FragmentAboutBinding>(),
    View.OnClickListener {

    companion object {
        fun newInstance() = AboutFragment()
    }

    @SuppressLint("SetTextI18n")
    override fun onInit() {
        // Stops setup when the binding is not available.
        val b = binding ?: return

        // toolbar
        activity?.let { context ->
            val lp = b.toolbar.ivBack.layoutParams as? ConstraintLayout.LayoutParams
            // The status bar offset is skipped when the fragment has no activity.
            lp?.topMargin = AlienScreenUtils.getStatusBarHeight(context)
            b.toolbar.ivBack.layoutParams = lp
        }

        // toolbar title image
        b.toolbar.tvTitle.setBackgroundResource(R.mipmap.title_about)
        b.toolbar.ivBack.setOnClickListener(this)

        // Company name, a newline, then the fixed rights line.
        b.tvCompany.text = "${AppConfig.config().getCompanyName()}\n@All Rights Reserved."

        // 版本号
        b.tvVersion.text = "版本号v1.0.1"

        b.tvProtocol.setOnClickListener(this)
        b.tvPrivacy.setOnClickListener(this)
        b.vClose.setOnClickListener(this)
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            // Back and close both just close this screen.
            R.id.iv_back, R.id.v_close -> {
                close()
            }
            R.id.tv_privacy -> {
                if (!UserStatusChecker.isVip()) {
                    // The URL and title go in under WebActivity's key constants, so any change to
                    // those keys affects this bundle too.
                    startFragment(
                        WebFragment().also {
                            it.arguments = Bundle().also { bu ->
                                bu.putString(
                                    WebActivity.LINK_URL, AssetUrls.buildUrl(
                                        "privacy.html"
                                    )
                                )

                                bu.putString(WebActivity.TITLE, "隐私政策")
                            }
                        }
                    )
                } else {
                    // The VIP path passes only the URL, so no title is supplied.
                    startFragment(
                        BrowserManor.newInstance(
                            AssetUrls.buildUrl(
                                "privacy.html"
                            )
                        )
                    )
                }
            }
            // Same routing as the privacy link, but for agreement.html and its own title.
            R.id.tv_protocol -> {
                if (!UserStatusChecker.isVip()) {
                    startFragment(
                        WebFragment().also {
                            it.arguments = Bundle().also { bu ->
                                bu.putString(
                                    WebActivity.LINK_URL,
                                    AssetUrls.buildUrl("agreement.html")
                                )

                                bu.putString(WebActivity.TITLE, "用户协议")
                            }
                        }
                    )
                } else {
                    startFragment(
                        BrowserManor.newInstance(
                            AssetUrls.buildUrl(
                                "agreement.html"
                            )
                        )
                    )
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAboutBinding {
        // Inflated without attaching; the container only supplies layout parameters.
        return FragmentAboutBinding.inflate(inflater, container, false)
    }
}
