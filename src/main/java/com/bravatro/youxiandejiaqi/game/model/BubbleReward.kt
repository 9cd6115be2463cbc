/*
 * Pairs paoId with its reward. Each is null when not given.
 */
package com.bravatro.youxiandejiaqi.game.model

data class BubbleReward(
    val paoId: Int? = null,
    val reward: Int? = null
)
