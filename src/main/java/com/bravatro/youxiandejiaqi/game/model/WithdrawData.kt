package com.bravatro.youxiandejiaqi.game.model

import com.google.gson.annotations.SerializedName

/**
 * The withdraw page: the balance (1/100 yuan) and the products to withdraw.
 */
data class WithdrawData(
    val cash: Long? = 0,
    @SerializedName("productList")
    val itemList: List<Item>? = emptyList()
)

data class WithdrawRecord(
    val productId: Int? = null,
    val cash: Int? = null,
    val status: Int? = null,
    val createTime: Long? = null
)
