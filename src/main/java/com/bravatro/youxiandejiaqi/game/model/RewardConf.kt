package com.bravatro.youxiandejiaqi.game.model

import android.os.Parcelable

import java.util.Arrays

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RewardConf(
    val rankLast: Int,
    val rankReward: Array<Conf>
) : Parcelable
{
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never compares equal.
        if (javaClass != other?.javaClass) return false

        other as RewardConf

        if (rankLast != other.rankLast) return false
        if (!Arrays.equals(rankReward, other.rankReward)) return false

        return true
    }

    // Uses rankReward's content hash so equal instances hash alike, matching equals.
    override fun hashCode(): Int {
        return rankLast * 31 + Arrays.hashCode(rankReward)
    }
}
