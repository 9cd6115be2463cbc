/*
 * Lets the user type an invite code and binds it through CooperationService.bindMaster. onInit
 * places the toolbar and registers click listeners; the submit button calls submitInviteCode. It
 * reads the text field, rejects empty input with a toast, and otherwise subscribes to the request
 * with an observer built from the fragment's lifecycle provider. On success it shows a toast and
 * notifies the optional listener; on failure it shows the error's display message.
 */
package com.bravatro.youxiandejiaqi.game.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.mivono.adapt.AdaptBaseFragment
import com.mivono.common.AlienScreenUtils
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.databinding.FragmentFillcodeBinding
import com.bravatro.youxiandejiaqi.remote.model.VmResultString
import app.observer.BaseObserver
import app.network.CooperationService
import error.ApiError
import callback.Callback
import util.ToastUtils

/**
 * The listener comes only through the constructor and is not put in the arguments, so an instance
 * made by the no-argument constructor, as when the system recreates the fragment, has a null
 * listener.
 */
class FillCodeFragment(private val listener: Callback?) : AdaptBaseFragment<FragmentFillcodeBinding>(),
    View.OnClickListener {

    constructor() : this(null)

    companion object {
        fun newInstance(listener: Callback?) = FillCodeFragment(listener)
    }

    override fun onInit() {
        val b = binding ?: return

        // toolbar
        activity?.let { context ->
            val lp = b.toolbar.ivBack.layoutParams as? ConstraintLayout.LayoutParams
            lp?.topMargin = AlienScreenUtils.getStatusBarHeight(context)
            b.toolbar.ivBack.layoutParams = lp
        }

        // toolbar title image
        b.toolbar.tvTitle.setBackgroundResource(R.mipmap.title_fill_code)
        b.toolbar.ivBack.setOnClickListener(this)

        b.btnSubmit.setOnClickListener(this)
        b.vClose.setOnClickListener(this)
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.iv_back, R.id.v_close -> {
                close()
            }
            R.id.btn_submit -> {
                submitInviteCode()
            }
        }
    }

    fun submitInviteCode() {
        // A null binding, field or text all become an empty string, which the check below rejects.
        val inviteCode = binding?.etInviteCode?.text?.toString().orEmpty()
        // Only zero-length input is rejected; a code made of a single space passes and is sent.
        if (TextUtils.isEmpty(inviteCode)) {
            ToastUtils.show("请输入邀请码")
            return
        }
        CooperationService.bindMaster(inviteCode)
            .subscribe(object : BaseObserver<VmResultString?>(lifecycleProvider()) {
                override fun onSuccess(t: VmResultString?) {
                    ToastUtils.show("绑定成功！")
                    // The listener is notified only on success; with a null listener the user sees
                    // just the toast.
                    listener?.onComplete()
                }

                override fun onFailure(e: ApiError?) {
                    // The base failure handling runs before the error's message is shown.
                    super.onFailure(e)
                    ToastUtils.show(e?.displayMessage)
                }
            })
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFillcodeBinding {
        return FragmentFillcodeBinding.inflate(inflater, container, false)
    }

}
