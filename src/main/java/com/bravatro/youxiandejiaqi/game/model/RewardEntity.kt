/*
 * Pairs an int icon with a description string for one reward entry.
 */
package com.bravatro.youxiandejiaqi.game.model

data class RewardEntity(
    val icon: Int,
    val desc: String
)
