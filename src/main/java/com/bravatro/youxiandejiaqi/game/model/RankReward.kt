package com.bravatro.youxiandejiaqi.game.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills gold from either a "gold" or a "reward" key.
 */
data class RankReward(
    val rank: Int,
    @SerializedName(value = "gold", alternate = ["reward"])
    val gold: Int
)
