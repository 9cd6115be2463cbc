/*
 * Builds the invite page. The invite code is App's user id. Two requests start in onInit: one
 * fills the share link and one fills the income line. Both report to observers tied to
 * lifecycleProvider. The invite button reads shareUrl, the state left by the share-link request. A
 * WeChat-unbound user goes to LoginActivity instead of sharing.
 */
package com.bravatro.youxiandejiaqi.game.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mivono.adapt.AdaptBaseFragment
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.application.App
import com.bravatro.youxiandejiaqi.databinding.FragmentInviteMoneyBinding
import com.bravatro.youxiandejiaqi.game.activity.LoginActivity
import com.bravatro.youxiandejiaqi.remote.model.VmProfitModel
import com.bravatro.youxiandejiaqi.remote.model.VmShareUrl
import app.network.AccountApi
import app.network.CooperationService
import app.observer.BaseObserver
import app.params.ShareHelper
import util.ToastUtils
import utils.ClipboardUtils

/**
 * 邀请赚钱: my invite code, the share link from the server and the income from invited friends;
 * the invite button copies the link and shares to WeChat (login first when WeChat is unbound).
 */
class FragmentInviteMoney : AdaptBaseFragment<FragmentInviteMoneyBinding>() {

    /**
     * This stays null until fetchShareUrl succeeds. A tap on invite before then passes null to
     * ClipboardUtils.copy.
     */
    private var shareUrl: String? = null

    @SuppressLint("SetTextI18n")
    override fun onInit() {
        val b = binding ?: return
        b.toolbar.tvTitle.text = "邀请赚钱"
        b.tvInviteCode.text = "我的邀请码：${App.getUserId()}"
        b.toolbar.ivBack.setOnClickListener(this)
        b.btnInvite.setOnClickListener(this)
        AccountApi.fetchShareUrl().subscribe(object : BaseObserver<VmShareUrl>(lifecycleProvider()) {
            override fun onSuccess(vm: VmShareUrl) {
                shareUrl = vm.shareUrl
                // binding is read again rather than b, because the reply arrives later and the
                // view may be gone by then.
                binding?.tvShareUrl?.text = shareUrl
            }
        })
        CooperationService.fetchCooperData().subscribe(object : BaseObserver<VmProfitModel?>(lifecycleProvider()) {
            override fun onSuccess(vm: VmProfitModel?) {
                // Values are in 1/100 yuan. For example, totalProfit 12345 and todayProfit 50 show
                // 123.45 and 0.50. A null vm or null field shows 0.00.
                binding?.tvProfit?.text = String.format("累计收益%.2f元，今日%.2f元", (vm?.totalProfit ?: 0) / 100f, (vm?.todayProfit ?: 0) / 100f)
            }
        })
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> close()
            R.id.btn_invite -> {
                // An unbound user is sent to log in, and nothing is copied or shared on this tap.
                if (App.isWxUnbound()) return launchActivity(LoginActivity::class.java)
                ClipboardUtils.copy(shareUrl)
                ToastUtils.show("邀请链接已复制")
                ShareHelper.share(activity, "wechat")
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentInviteMoneyBinding.inflate(inflater, container, false)
}
