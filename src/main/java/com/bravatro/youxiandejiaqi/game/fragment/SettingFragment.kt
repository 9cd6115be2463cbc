/*
 * Shows the QQ group passed to create and the app version from ClientInfo. A tap on the deletion
 * entry starts FragmentUnregistered with that same group. The group lives only in the fragment's
 * arguments, read on each access.
 */
package com.bravatro.youxiandejiaqi.game.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mivono.adapt.AdaptBaseFragment
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.databinding.FragmentSettingBinding
import util.ClientInfo

/**
 * Settings: the official QQ group, account deletion and the app version.
 */
class SettingFragment : AdaptBaseFragment<FragmentSettingBinding>() {

    companion object {
        /**
         * FragmentUnregistered also uses this key for its own arguments.
         */
        const val KEY_QQ_GROUP = "qqGroup"

        fun create(qqGroup: String?) = SettingFragment().apply {
            arguments = Bundle().apply { putString(KEY_QQ_GROUP, qqGroup) }
        }
    }

    private val qqGroup get() = arguments?.getString(KEY_QQ_GROUP)

    @SuppressLint("SetTextI18n")
    override fun onInit() {
        val b = binding ?: return
        b.toolbar.tvTitle.text = "设置"
        // With no group argument, the template shows null after the label.
        b.tvQqGroup.text = "官方qq群：$qqGroup"
        // The version text is prefixed with v, so a version 1.2.0 shows as v1.2.0.
        b.tvVersion.text = "v${ClientInfo.getVersion(context)}"
        b.toolbar.ivBack.setOnClickListener(this)
        b.tvUnregistered.setOnClickListener(this)
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> close()
            R.id.tv_unregistered -> startFragment(FragmentUnregistered.create(qqGroup))
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSettingBinding.inflate(inflater, container, false)
}
