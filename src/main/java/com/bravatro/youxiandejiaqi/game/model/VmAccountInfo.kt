/*
 * userData is null when absent, and every UserData field is nullable too.
 */
package com.bravatro.youxiandejiaqi.game.model

data class VmAccountInfo(val userData: UserData? = null) {
    data class UserData(
        val showInvite: Boolean? = null,
        val qqCode: String? = null,
        val photoUrl: String? = null,
        val nickName: String? = null
    )
}
