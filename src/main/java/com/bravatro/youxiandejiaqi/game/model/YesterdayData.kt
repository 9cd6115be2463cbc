package com.bravatro.youxiandejiaqi.game.model

/**
 * Yesterday's withdrawals; amounts in 1/100 yuan, time in ms.
 */
data class YesterdayData(
    val totalCash: Long? = 0,
    val list: List<YesterdayItem> = emptyList()
)

data class YesterdayItem(
    val image: String? = null,
    val time: Long? = null,
    val cash: Int? = null
)
