/*
 * Wraps a single gold amount as a Parcelable that is written and read back as one int.
 */
package com.bravatro.youxiandejiaqi.game.model

import android.os.Parcel
import android.os.Parcelable

data class Reward(
    val gold: Int
) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(gold)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Reward> {
        /**
         * Reads back the one int that writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel) = Reward(parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<Reward>(size)
    }
}
