/*
 * Describes a tab with an id, a name and a mutable count, and implements Parcelable by hand.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable

data class HomePageTabVo(val tabId: Int,
                         val tabName: String?,
                         var tabNum: Long//数量
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written as int, string, long, and createFromParcel must read them back in exactly
     * this order or the values shift.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tabId)
        parcel.writeString(tabName)
        parcel.writeLong(tabNum)
    }

    companion object CREATOR : Parcelable.Creator<HomePageTabVo> {
        override fun createFromParcel(parcel: Parcel): HomePageTabVo {
            return HomePageTabVo(parcel.readInt(), parcel.readString(), parcel.readLong())
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<HomePageTabVo?> {
            return arrayOfNulls(size)
        }
    }


}
