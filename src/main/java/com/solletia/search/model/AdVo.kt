/*
 * A Parcelable ad record: the secondary constructor reads the twelve fields back in the same order
 * that writeToParcel writes them, and CREATOR hands each parcel to that constructor.
 */
package com.solletia.search.model

import android.os.Parcel
import android.os.Parcelable

data class AdVo(
        var adId: Long, var adImg: String?,
        var adType: Int, var adUrl: String?,
        var price: String?, var storeId: Long,
        var storeLogo: String?, var storeName: String?,
        var topShow: String?, var industryId: Long,
        var storeImage: String?, var isVideo: Int) : Parcelable {
    /**
     * Reads must match writeToParcel's order and types exactly, because changing a field on one
     * side only shifts every later value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(adId)
        parcel.writeString(adImg)
        parcel.writeInt(adType)
        parcel.writeString(adUrl)
        parcel.writeString(price)
        parcel.writeLong(storeId)
        parcel.writeString(storeLogo)
        parcel.writeString(storeName)
        parcel.writeString(topShow)
        parcel.writeLong(industryId)
        parcel.writeString(storeImage)
        parcel.writeInt(isVideo)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android finds a Parcelable's creator through a static
     * field of that name.
     */
    companion object CREATOR : Parcelable.Creator<AdVo> {
        override fun createFromParcel(parcel: Parcel): AdVo {
            return AdVo(parcel)
        }

        override fun newArray(size: Int): Array<AdVo?> {
            return arrayOfNulls(size)
        }
    }
}
