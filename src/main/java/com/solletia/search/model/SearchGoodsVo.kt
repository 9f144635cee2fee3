/*
 * Carries one product from search results and makes it Parcelable, so it can be passed between
 * Android components: writeToParcel flattens the fields in a fixed order, the secondary
 * constructor reads them back in that same order, and CREATOR rebuilds instances from a parcel.
 */
package com.solletia.search.model

import android.os.Parcel
import android.os.Parcelable

/**
 * @类描述：搜索商品
 */
data class SearchGoodsVo (
        var imgHeight: Int,
        var imgWidth: Int,
        var productId: Long,
        var productImg: String?,
        var productName: String?,
        var showPrice: String?,
        var storeArea: String?,
        var storeName: String?,
        var recommendTraceId: String?
) : Parcelable {
    /**
     * Parcels carry no field names, so this read order must match writeToParcel exactly; swapping
     * two reads silently mixes fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imgHeight)
        parcel.writeInt(imgWidth)
        parcel.writeLong(productId)
        parcel.writeString(productImg)
        parcel.writeString(productName)
        parcel.writeString(showPrice)
        parcel.writeString(storeArea)
        parcel.writeString(storeName)
        parcel.writeString(recommendTraceId)
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the CREATOR name when unmarshalling.
     */
    companion object CREATOR : Parcelable.Creator<SearchGoodsVo> {
        override fun createFromParcel(parcel: Parcel): SearchGoodsVo {
            return SearchGoodsVo(parcel)
        }

        override fun newArray(size: Int): Array<SearchGoodsVo?> {
            return arrayOfNulls(size)
        }
    }
}
