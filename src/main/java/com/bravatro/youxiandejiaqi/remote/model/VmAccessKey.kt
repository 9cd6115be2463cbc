/*
 * LoginActivity stores all six fields. createTime defaults to 0 and isRestricted to true.
 */
package com.bravatro.youxiandejiaqi.remote.model

data class VmAccessKey(
    val accessKey: String? = null,
    val mobile: String? = null,
    val photoUrl: String? = null,
    val nickName: String? = null,
    val createTime: Long = 0,
    val isRestricted: Boolean = true
)
