/*
 * Pairs PlaneParams with a result string, defaulting to a new PlaneParams and an empty string.
 */
package com.bravatro.youxiandejiaqi.game.model

import com.google.gson.annotations.SerializedName

data class RewardCall(
    @SerializedName("params")
    var params: PlaneParams? = PlaneParams(),
    @SerializedName("result")
    var result: String? = ""
)
