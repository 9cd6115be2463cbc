/*
 * Maps the JSON keys activeDays, productList, target and todayCount, with productList landing in
 * itemList. Every field is nullable, with zero or empty-list defaults.
 */
package com.bravatro.youxiandejiaqi.game.model

import com.google.gson.annotations.SerializedName

data class SignData(
    @SerializedName("activeDays")
    val activeDays: Int? = 0,

    @SerializedName("productList")
    val itemList: List<Item>? = emptyList(),

    @SerializedName("target")
    val target: Int? = 0,

    @SerializedName("todayCount")
    val todayCount: Int? = 0
)
