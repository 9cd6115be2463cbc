/*
 * This is the active-reward page. Gson fills itemList from the JSON field productList.
 */
package com.bravatro.youxiandejiaqi.game.model

import com.google.gson.annotations.SerializedName

data class ActivePageData(
    @SerializedName("productList")
    val itemList: List<Item>? = emptyList()
)
