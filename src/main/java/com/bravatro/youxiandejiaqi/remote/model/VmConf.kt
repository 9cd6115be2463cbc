package com.bravatro.youxiandejiaqi.remote.model

import com.android.base.helper.Pref

/**
 * The app config from ConfigApi.fetchConfig, kept in Pref until the next fetch.
 */
data class VmConf(
    val showInsertAd: Boolean = false,
    val insertSkipTimes: Int = 0
) : Pref.Rememberable {

    override fun rememberKey(): String = VmConf::class.java.name

    override fun save(): Pref.Rememberable = Pref.save(this)

    companion object {
        /** The last fetched config, or the defaults before the first fetch. */
        @JvmStatic
        fun restore(): VmConf = Pref.restore(VmConf::class.java) ?: VmConf()
    }
}
