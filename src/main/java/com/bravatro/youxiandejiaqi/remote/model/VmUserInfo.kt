/*
 * A user profile with a Float gold value. VmShareUrl carries the link shown on the invite page.
 */
package com.bravatro.youxiandejiaqi.remote.model

data class VmUserInfo(
    val userId: String? = null,
    val nickName: String? = null,
    val photoUrl: String? = null,
    val gold: Float = 0f
)

data class VmShareUrl(val shareUrl: String? = null)
