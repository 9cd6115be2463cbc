/*
 * Holds the last rewarded rank and the per-rank rewards. Because rankReward is an array, equals
 * and hashCode are overridden so that two configs with equal contents match. The parcel holds
 * rankLast first and then the RankReward array, and createFromParcel reads them in that same
 * order.
 */
package com.bravatro.youxiandejiaqi.game.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Arrays

data class RewardConf(
    val rankLast: Int,
    val rankReward: Array<RankReward>
) : Parcelable
{
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RewardConf

        if (rankLast != other.rankLast) return false
        if (!Arrays.equals(rankReward, other.rankReward)) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines rankLast with the array's content hash, so equal configs hash alike; for
        // example, rankLast 2 with an empty array gives 2*31+1 = 63.
        return rankLast * 31 + Arrays.hashCode(rankReward)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rankLast)
        parcel.writeParcelableArray(rankReward, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RewardConf> {
        /**
         * Elements come back typed as Parcelable, so each is cast to RankReward to rebuild a typed
         * array.
         */
        override fun createFromParcel(parcel: Parcel) = RewardConf(
            parcel.readInt(),
            parcel.readParcelableArray(RankReward::class.java.classLoader)!!.map { it as RankReward }.toTypedArray()
        )

        override fun newArray(size: Int) = arrayOfNulls<RewardConf>(size)
    }
}
