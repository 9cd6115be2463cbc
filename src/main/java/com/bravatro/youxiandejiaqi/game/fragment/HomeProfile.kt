/*
 * Profile and settings screen: onInit sets the rows' initial visibility, routes their clicks to
 * the single onViewClick dispatcher, and either creates a persisted visitor name (when isVip() is
 * true) or loads a native ad banner (when it is false). Each onResume requests account info from
 * AccountApi. On success the reply fills the nickname, avatar, QQ group label and invite-code row,
 * and on both success and failure refreshViews shows or hides the logout and unregister rows from
 * App.isWxUnbound(). The qqGroup and visitorName fields are filled by these steps and read later
 * by click handlers. The ad controller is released in onDestroyView.
 */
package com.bravatro.youxiandejiaqi.game.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.base.application.BaseApp
import com.android.base.helper.Pref
import com.bumptech.glide.request.RequestOptions
import com.bytedance.embedapplog.AppLog
import com.meltezo.adsdkgroup.model.CAdData
import com.mivono.adapt.AdaptBaseFragment
import com.mivono.common.AlienScreenUtils
import com.mivono.extension.view.gone
import com.mivono.extension.view.visible
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.application.App
import com.bravatro.youxiandejiaqi.databinding.HomeProfileBinding
import com.bravatro.youxiandejiaqi.game.activity.LoginActivity
import com.bravatro.youxiandejiaqi.game.fragment.web.WebFragment
import com.bravatro.youxiandejiaqi.game.model.VmAccountInfo
import com.bravatro.youxiandejiaqi.remote.model.VmCheckVersion
import com.bravatro.youxiandejiaqi.support_tech.browser.BrowserManor
import app.analytics.EventTracker
import app.network.AccountApi
import app.observer.BaseObserver
import user.UserStatusChecker
import app.params.AssetUrls
import app.params.Cleaner
import image.ImageLoader
import app.params.ShareHelper
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import image.CacheManager
import util.TaskRunner
import util.ToastUtils
import utils.ViewUtils
import utils.ClipboardUtils
import util.StringUtils
import callback.AdCallback
import ad.AdController
import common.AdConfig2
import error.ApiError
import startup.AppInit
import dialogs.LogoutHelper
import java.util.Random

class HomeProfile : AdaptBaseFragment<HomeProfileBinding>(), View.OnClickListener {

    /**
     * Holds the controller built in loadAdBanner so onDestroyView can destroy it; it stays null
     * when no banner was requested.
     */
    private var adLoader: AdController? = null

    /**
     * Set only in onInit's isVip() branch, so it stays null otherwise; loadAccountInfo shows it as
     * the nickname when isWxUnbound() is true.
     */
    private var visitorName: String? = null

    /**
     * Starts empty and is overwritten, possibly with null, by the account response; a tap before
     * the first reply passes or copies the empty string.
     */
    private var qqGroup: String? = ""

    /**
     * Bridge callback registered under "navigateWithdraw"; the withdraw row fires it with an empty
     * payload.
     */
    private val withdrawCallback: NativeCallCocosBridge.CallbackFunction =
        NativeCallCocosBridge.CallbackFunction("navigateWithdraw")

    companion object {
        fun create(): HomeProfile {
            return HomeProfile()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HomeProfileBinding {
        return HomeProfileBinding.inflate(inflater, container, false)
    }

    /**
     * Runs five steps in order: clear the in-memory CacheManager, hand ClearCacheTask to
     * TaskRunner, re-run AppInit with false, then both Cleaner steps. The toast and click event
     * follow without checking the result of any step.
     */
    private fun clearCache() {
        CacheManager.getInstance().clear()
        TaskRunner.execute(ClearCacheTask())
        AppInit.init(BaseApp.instance().applicationContext, false)
        Cleaner.clearCache()
        Cleaner.clearFiles()
        ToastUtils.show("清除成功")
        EventTracker.trackClick("设置", "清除缓存")
    }

    private fun loadAccountInfo() {
        AccountApi.fetchAccountInfo()
            .subscribe(object : BaseObserver<VmAccountInfo>(lifecycleProvider()) {
                @SuppressLint("DefaultLocale")
                override fun onSuccess(vm: VmAccountInfo) {
                    // binding is null once the view is gone, so a late reply changes no views here
                    // but still reaches refreshViews below.
                    binding?.run {
                        pbLoading.gone()
                        if (vm.userData?.showInvite == true) tvFillCode.visibility = View.VISIBLE else tvFillCode.visibility = View.GONE
                        qqGroup = vm.userData?.qqCode
                        tvQQGroup.text = "官方qq群：$qqGroup"

                        // With the status checker enabled, isWxUnbound() picks the local visitor
                        // name over the server nickname. When it is disabled, an empty wxCode
                        // shows a login prompt instead.
                        App.getCurrentUser()?.apply {
                            withPhotoUrl(vm.userData?.photoUrl)
                            showAvatar(ivAvatar)
                            if (UserStatusChecker.isVip()) {
                                if (App.isWxUnbound()) {
                                    withNickName(visitorName)
                                } else {
                                    withNickName(vm.userData?.nickName)
                                }
                            } else {
                                if (StringUtils.isEmpty(App.getCurrentUser()?.getWxCode())) {
                                    withNickName("点击登录")
                                } else {
                                    withNickName(vm.userData?.nickName)
                                }
                            }
                            showNickName(tvNickName)
                        }
                        // The avatar reloads only when the server sent a URL; if ImageLoader.load
                        // returns null the ?. chain drops the request, and RoundedCorners(30)
                        // rounds the corners by 30 pixels.
                        vm.userData?.photoUrl?.let {
                            ImageLoader.load(this@HomeProfile, it)
                                ?.apply(
                                    RequestOptions()
                                        .transform(RoundedCorners(30))
                                        .dontAnimate()
                                )
                                ?.into(ivAvatar)
                        }
                    }
                    // Called on success and failure alike so the logout and unregister rows follow
                    // the login state even when the request fails.
                    refreshViews()
                }

                override fun onFailure(error: ApiError?) {
                    super.onFailure(error)
                    refreshViews()
                }
            })
    }

    /**
     * Banner width is the screen width minus 80 px, with height at 0.703 of that; a 1080 px screen
     * gives w = 1000 and h = 703.
     */
    private fun loadAdBanner() {
        val w = ViewUtils.getScreenWidth(
            BaseApp.instance().resources,
            ViewUtils.getDisplayMetrics()
        ) - 2 * 40
        val h = (w * 0.703f).toInt()
        adLoader = AdController.create(
            activity,
            "我的_静态图",
            0,
            binding?.adContainer?.nativeAdContainer,
            AdConfig2.interstitial(),
            w,
            h
        ).apply {
            // An error hides the panel and the inner container together so no empty frame stays on
            // screen; a later successful load shows both again.
            setErrorCallback(object : AdCallback<String> {
                override fun back(result: String?) {
                    ViewUtils.gone(binding?.panelAd, binding?.adContainer?.nativeAdContainer)
                }
            })
            setOnLoaded(object : AdCallback<CAdData<*>> {
                override fun back(result: CAdData<*>?) {
                    ViewUtils.visible(binding?.panelAd, binding?.adContainer?.nativeAdContainer)
                }
            })
            load()
        }
    }

    /**
     * When isWxUnbound() is true the tap opens login. Otherwise the block handed to
     * LogoutHelper.logout clears the session and the AppLog user ID, then opens login with
     * re_login set to true.
     */
    private fun toggleLogin() {
        if (App.isWxUnbound()) {
            launchActivity(LoginActivity::class.java)
        } else {
            LogoutHelper.logout(activity) {
                App.logout()
                AppLog.setUserUniqueID(null)
                launchActivity(LoginActivity::class.java, Bundle().also { bundle ->
                    bundle.putBoolean("re_login", true)
                })
            }
        }
        // Recorded on both branches, including the plain login path.
        EventTracker.trackClick("设置", "登出")
    }

    private fun checkVersion() {
        AccountApi.checkVersion()
            .subscribe(object : BaseObserver<VmCheckVersion>(lifecycleProvider()) {
                override fun onSuccess(vm: VmCheckVersion) {
                    // force == -1 only produces the up-to-date toast; any other value hands the
                    // reply to renderUpgradeOverlay. Failures fall through to BaseObserver's
                    // default handling.
                    if (vm.force == -1) {
                        ToastUtils.show("已经是最新版本！")
                    } else {
                        vm.renderUpgradeOverlay(activity)
                    }
                }
            })
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.tv_clear -> clearCache()
            R.id.tv_check_version -> checkVersion()
            R.id.tv_about -> {
                startFragment(AboutFragment.newInstance())
            }
            // When isVip() is true the agreement page opens in WebFragment, with the URL and title
            // passed as linkUrl and title arguments; otherwise BrowserManor opens the same asset
            // URL.
            R.id.tv_for_get_reward -> {
                val agreement = AssetUrls.buildUrl("agreement.html")
                val fm = if (UserStatusChecker.isVip()) {
                    val fragment = WebFragment()
                    val bundle = Bundle()
                    bundle.putString("linkUrl", agreement)
                    bundle.putString("title", "用户协议")
                    fragment.arguments = bundle
                    fragment
                } else {
                    BrowserManor.newInstance(agreement)
                }
                startFragment(fm)
                EventTracker.trackClick("设置", "用户协议")
            }
            R.id.tv_privacy -> {
                val privacy = AssetUrls.buildUrl("privacy.html")
                // Same choice as the agreement row, with the privacy page.
                val fm = if (UserStatusChecker.isVip()) {
                    val fragment = WebFragment()
                    val bundle = Bundle()
                    bundle.putString("linkUrl", privacy)
                    bundle.putString("title", "隐私政策")
                    fragment.arguments = bundle
                    fragment
                } else {
                    BrowserManor.newInstance(privacy)
                }
                startFragment(fm)
                EventTracker.trackClick("设置", "隐私政策")
            }
            R.id.tv_unregistered -> {
                // Passes the current qqGroup, which may still be empty or null if account info has
                // not arrived.
                startFragment(FragmentUnregistered.create(qqGroup))
            }
            R.id.tv_qq_group -> {
                ClipboardUtils.copy(qqGroup)
                ToastUtils.show("官方QQ号已复制")
            }
            R.id.tv_logout -> toggleLogin()
            R.id.tv_fill_code -> {
                startFragment(FillCodeFragment.newInstance(EmptyCallback))
            }
            R.id.iv_copy -> {
                ClipboardUtils.copy(App.getUserId())
                ToastUtils.show("已复制我的邀请码")
            }
            R.id.tv_invite_friends -> {
                // A null or empty wx code sends the user to login and returns early, so nothing is
                // copied or shared.
                if (App.getCurrentUser()?.getWxCode().isNullOrEmpty()) {
                    launchActivity(LoginActivity::class.java)
                    return
                }
                ClipboardUtils.copy(App.getUserId())
                ToastUtils.show("已复制我的邀请码")
                ShareHelper.share(activity, "wechat")
            }
            R.id.iv_back -> {
                close()
            }
            R.id.ll_trail_withdraw -> {
                withdrawCallback.callback("")
                EventTracker.trackClick("设置", "提现")
            }

            R.id.tv_nick_name -> {
                // The nickname checks isWxUnbound() while the avatar below checks for an empty wx
                // code, so the two taps can differ.
                if (App.isWxUnbound()) {
                    launchActivity(LoginActivity::class.java)
                }
            }
            R.id.iv_avatar -> {
                if (TextUtils.isEmpty(App.getCurrentUser()?.getWxCode())) {
                    launchActivity(LoginActivity::class.java)
                }
            }
            R.id.tv_setting -> {
                startFragment(SettingFragment.create(qqGroup))
            }
        }
    }

    /**
     * Runs once per view: applies the isVip() visibility rules, offsets the back button, restores
     * the switch, attaches listeners, and then either sets up the visitor name or loads the
     * banner.
     */
    @SuppressLint("DefaultLocale")
    override fun onInit() {
        binding?.run {
            // When isVip() is true the ad panel and both invite rows are hidden; loadAccountInfo
            // can show tvFillCode again if showInvite is true.
            if (UserStatusChecker.isVip()) {
                panelAd.gone()
                tvInviteFriends.gone()
                tvFillCode.gone()
            }
            EventTracker.trackPage("我的")
            // Adds the status bar height as the back button's top margin so it sits below the
            // status bar; reassigning layoutParams applies the change.
            activity?.let {
                val lp = toolbar.ivBack.layoutParams as? ConstraintLayout.LayoutParams
                lp?.run {
                    topMargin = AlienScreenUtils.getStatusBarHeight(it)
                }
                toolbar.ivBack.layoutParams = lp
            }
            // Restored before the listener is attached below, so setting it does not write the
            // preference back.
            switchRecommend.isChecked = Pref.getBoolean("openPersonalizedRecommend", false)
            toolbar.bg.setBackgroundResource(R.drawable.bg_modal_top)
            toolbar.ivBack.setOnClickListener(this@HomeProfile)
            ivAvatar.setOnClickListener(this@HomeProfile)
            tvNickName.setOnClickListener(this@HomeProfile)
            ivCopy.setOnClickListener(this@HomeProfile)
            tvInviteFriends.setOnClickListener(this@HomeProfile)
            tvFillCode.setOnClickListener(this@HomeProfile)
            tvSetting.setOnClickListener(this@HomeProfile)
            tvQqCopy.setOnClickListener(this@HomeProfile)
            switchRecommend.setOnCheckedChangeListener(RecommendSwitchListener)
            tvClear.setOnClickListener(this@HomeProfile)
            tvCheckVersion.setOnClickListener(this@HomeProfile)
            tvAgreement.setOnClickListener(this@HomeProfile)
            tvPrivacy.setOnClickListener(this@HomeProfile)
            tvAbout.setOnClickListener(this@HomeProfile)
            tvUnregistered.setOnClickListener(this@HomeProfile)
            ivLogout.setOnClickListener(this@HomeProfile)
            llTrailWithdraw.setOnClickListener(this@HomeProfile)
            tvVersion.text = "v1.0.1"
            if (!UserStatusChecker.isVip()) {
                tvNickName.setOnClickListener(this@HomeProfile)
            } else {
                panelAd.visibility = View.GONE
                // The name is generated once and saved under "VISITOR", so later launches reuse
                // it; for example, nextInt returning 7 yields the number 42307, and the range is
                // 42300 to 42399.
                visitorName = Pref.getString("VISITOR", "")
                if (StringUtils.isEmpty(visitorName)) {
                    visitorName = String.format(
                        "游客%d",
                        42300 + Random().nextInt(100)
                    )
                    Pref.edit().putString("VISITOR", visitorName).apply()
                }
                tvNickName.text = visitorName
            }
            if (!UserStatusChecker.isVip()) {
                loadAdBanner()
            }
        }
    }

    /**
     * The account request is asynchronous, so refreshViews runs now with the current login state
     * and runs again when the reply or failure arrives.
     */
    override fun onResume() {
        super.onResume()
        loadAccountInfo()
        refreshViews()
    }

    /**
     * The logout and unregister rows are hidden whenever isWxUnbound() is true.
     */
    private fun refreshViews() {
        if (App.isWxUnbound()) {
            binding?.ivLogout?.gone()
            binding?.tvUnregistered?.gone()

        } else {
            binding?.ivLogout?.visible()
            binding?.tvUnregistered?.visible()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ad controller with the view, and clearing the field keeps a repeat call
        // from destroying it twice.
        adLoader?.destroy()
        adLoader = null
    }

}
