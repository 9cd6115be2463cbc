/*
 * VmProfitModel feeds FragmentInviteMoney's income line, where null counts as 0. VmApprentice
 * holds a total and VmDiscipleBean rows, and VmCooperRecord holds an amount with its time.
 */
package com.bravatro.youxiandejiaqi.remote.model

/** Amounts in 1/100 yuan. */
data class VmProfitModel(val totalProfit: Int? = 0, val todayProfit: Int? = 0)

data class VmApprentice(val total: Int? = 0, val list: List<VmDiscipleBean>? = emptyList())

data class VmDiscipleBean(
    val userId: String? = null,
    val nickName: String? = null,
    val photoUrl: String? = null,
    val contribution: Int? = 0
)

data class VmCooperRecord(val nickName: String? = null, val amount: Int? = 0, val createTime: Long? = null)
