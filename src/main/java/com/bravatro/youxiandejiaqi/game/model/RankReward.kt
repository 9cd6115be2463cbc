/*
 * Pairs a rank position with its gold amount. Gson reads the amount from the JSON key gold or
 * reward. As a Parcelable it can be passed between Android components.
 */
package com.bravatro.youxiandejiaqi.game.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RankReward(
    val rank: Int,
    @SerializedName(value = "gold", alternate = ["reward"])
    val gold: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rank)
        parcel.writeInt(gold)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RankReward> {
        /**
         * Reads rank and then gold, the same order writeToParcel writes them; swapping either side
         * would exchange the two values.
         */
        override fun createFromParcel(parcel: Parcel) = RankReward(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<RankReward>(size)
    }
}
