package com.bravatro.youxiandejiaqi.game.model

/**
 * A sign-in or active-reward product; reward is in 1/10000 yuan.
 */
data class Item(
    val id: Int? = null,
    var status: Int? = null,
    val target: Int? = null,
    val reward: Int? = null
)
