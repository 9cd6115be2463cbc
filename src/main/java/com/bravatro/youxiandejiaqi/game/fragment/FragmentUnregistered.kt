/*
 * Shows the deletion notice with the QQ group that create stored in the arguments. The button
 * copies that group to the clipboard and toasts. It sends no request.
 */
package com.bravatro.youxiandejiaqi.game.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mivono.adapt.AdaptBaseFragment
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.databinding.FragmentUnregisteredBinding
import util.ToastUtils
import utils.ClipboardUtils

/**
 * Account deletion is done by the official QQ group: the page names it, the button copies it.
 */
class FragmentUnregistered : AdaptBaseFragment<FragmentUnregisteredBinding>() {

    companion object {
        /**
         * Uses SettingFragment's key, so SettingFragment and this page read the same argument
         * name.
         */
        fun create(qqGroup: String?) = FragmentUnregistered().apply {
            arguments = Bundle().apply { putString(SettingFragment.KEY_QQ_GROUP, qqGroup) }
        }
    }

    /**
     * This is null when the fragment was built without create or without a group.
     */
    private val qqGroup get() = arguments?.getString(SettingFragment.KEY_QQ_GROUP)

    override fun onInit() {
        val b = binding ?: return
        b.toolbar.tvTitle.text = "注销账号"
        // A null group is rendered by the string template as the text null.
        b.tvContent.text = "注销账号后，账号下的金币、现金与邀请关系将全部清除且无法恢复。\n如需注销，请加入官方qq群：$qqGroup 联系客服办理。"
        b.toolbar.ivBack.setOnClickListener(this)
        b.btnSubmit.setOnClickListener(this)
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> close()
            R.id.btn_submit -> {
                // Copies the same possibly null value the page shows.
                ClipboardUtils.copy(qqGroup)
                ToastUtils.show("官方QQ号已复制，请联系客服注销")
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentUnregisteredBinding.inflate(inflater, container, false)
}
