/*
 * Holds a per-user tab count and implements Parcelable by hand, writing the fields in int, long,
 * string order.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable

data class MainTabCountVo(var tabId: Int, var tabNum: Long/*数量*/, val userId: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tabId)
        parcel.writeLong(tabNum)
        parcel.writeString(userId)
    }

    companion object CREATOR : Parcelable.Creator<MainTabCountVo> {
        override fun createFromParcel(parcel: Parcel): MainTabCountVo {
            // The !! requires that a non-null userId was written, because a null string in the
            // parcel throws NullPointerException here.
            return MainTabCountVo(parcel.readInt(), parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MainTabCountVo?> {
            return arrayOfNulls(size)
        }
    }


}
