/*
 * Holds an order's city, ciw, name, picture, time and store id, all nullable with null defaults,
 * and implements Parcelable by hand.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable

data class IdentityOrderVo(var city: String? = null,
                           var ciw: String? = null,
                           var orderName: String? = null,
                           var orderPic: String? = null,
                           var orderTime: String? = null,
                           var storeId: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * All six fields are written as strings in declaration order, and the reader relies on that
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(ciw)
        parcel.writeString(orderName)
        parcel.writeString(orderPic)
        parcel.writeString(orderTime)
        parcel.writeString(storeId)
    }

    companion object CREATOR : Parcelable.Creator<IdentityOrderVo> {
        override fun createFromParcel(parcel: Parcel): IdentityOrderVo {
            // Reads positionally into the constructor, so reordering the fields or the writes
            // would swap values; nulls survive the round trip because readString accepts them.
            return IdentityOrderVo(parcel.readString(), parcel.readString(), parcel.readString()
                    , parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<IdentityOrderVo?> {
            return arrayOfNulls(size)
        }
    }
}
