package com.bravatro.youxiandejiaqi.game.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Reward(
    val gold: Int
) : Parcelable
{
}
