/*
 * The login button asks WechatLogin for an auth code. login sends the code to
 * UserService.bindWechatLogin, and on success stores the code and the returned account fields on
 * App's current user, then closes. When the re_login extra is set, the back button is hidden and
 * system back is ignored. A successful login is then the only close path shown here.
 */
package com.bravatro.youxiandejiaqi.game.activity

import android.view.LayoutInflater
import android.view.View
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.application.App
import com.bravatro.youxiandejiaqi.databinding.FragmentLoginBinding
import com.bravatro.youxiandejiaqi.remote.model.VmAccessKey
import app.network.UserService
import com.mivono.base.ui.ViewBindActivity
import app.observer.BaseObserver
import com.tencent.mm.opensdk.stand.WechatLogin
import io.reactivex.disposables.CompositeDisposable
import util.ToastUtils

/**
 * WeChat login: the WeChat auth code is exchanged for an access key, which is stored on the
 * current user. Opened with "re_login" after a logout, the screen can only be left by logging in.
 */
class LoginActivity : ViewBindActivity<FragmentLoginBinding>() {

    /**
     * Each login request's observer is given this container. onDestroy disposes it.
     */
    private val disposables = CompositeDisposable()

    /**
     * This is read from the intent on every access. A missing intent or extra counts as false.
     */
    private val reLogin get() = intent?.getBooleanExtra("re_login", false) == true

    override val containerId: Int
        get() = R.id.root

    override fun bindingLayout(inflater: LayoutInflater) = FragmentLoginBinding.inflate(inflater, null, false)

    override fun onInit() {
        // Without a binding nothing is wired, so the buttons never react.
        val b = binding() ?: return
        b.toolbar.tvTitle.text = "微信登录"
        if (reLogin) b.toolbar.ivBack.visibility = View.INVISIBLE
        b.toolbar.ivBack.setOnClickListener(this)
        b.btnLogin.setOnClickListener(this)
    }

    override fun click(v: View?) {
        when (v?.id) {
            R.id.iv_back -> close()
            // An empty or null auth code shows the failure toast and sends no request.
            R.id.btn_login -> WechatLogin.login(this) { code ->
                if (code.isNullOrEmpty()) ToastUtils.show("微信授权失败") else login(code)
            }
        }
    }

    private fun login(authCode: String) {
        UserService.bindWechatLogin(authCode)
            .subscribe(object : BaseObserver<VmAccessKey>(disposables) {
                override fun onSuccess(vm: VmAccessKey) {
                    // If there is no current user, or withWxCode yields null, nothing is stored,
                    // yet the success toast and close still run.
                    App.getCurrentUser()?.withWxCode(authCode)
                        ?.setAccountInfo(vm.accessKey, vm.mobile, vm.photoUrl, vm.nickName, vm.createTime, vm.isRestricted)
                    ToastUtils.show("登录成功")
                    close()
                }
            })
    }

    /**
     * In re-login mode back does nothing, so the screen cannot be left without logging in.
     */
    override fun onBackPressed() {
        if (!reLogin) super.onBackPressed()
    }

    override fun onDestroy() {
        // After dispose, RxJava disposes anything later added to this CompositeDisposable at once.
        disposables.dispose()
        super.onDestroy()
    }
}
