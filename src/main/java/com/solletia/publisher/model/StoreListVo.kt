/*
 * Holds one page of store results plus an industry filter list, with a flag for a further page and
 * one for showing the industry list. Only the two nested item types can be passed through an
 * Android Parcel; the outer holder does not implement Parcelable. Each nested type writes its
 * fields in a fixed order and reads them back in that order through a secondary constructor. Its
 * companion CREATOR is what the platform calls to rebuild instances.
 */
package com.solletia.publisher.model

import android.os.Parcel
import android.os.Parcelable

data class StoreListVo(
    var hasNextPage: Boolean,
    var industryList: MutableList<IndustryVo>?,
    var list: MutableList<StoreItemVo>? = null,
    var industryShow: Boolean
) {

    //门店列表
    data class StoreItemVo(
        var name: String? = null,
        var storeId: String?,
        var logo: String? = null,
        var broadwiseLogo: String? = null,
        var shopStar: Float = 0f,
        var noteSize: Int = 0,
        var shopAveragePrice: String? = null,
        var cityIdList: MutableList<String>? = null,
        var contentIndustryId: String?,
        var shopAveragePriceSuffix: String? = null,
        var shopAveragePriceNum: String? = null,
        var currencySign: String? = null
    ) : Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them; reordering either side
         * shifts every later value into the wrong field.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(storeId)
            parcel.writeString(logo)
            parcel.writeString(broadwiseLogo)
            parcel.writeFloat(shopStar)
            parcel.writeInt(noteSize)
            parcel.writeString(shopAveragePrice)
            // A null list is written as a marker and comes back null from createStringArrayList,
            // so null and empty lists stay distinct.
            parcel.writeStringList(cityIdList)
            parcel.writeString(contentIndustryId)
            parcel.writeString(shopAveragePriceSuffix)
            parcel.writeString(shopAveragePriceNum)
            parcel.writeString(currencySign)
        }

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StoreItemVo> {
            override fun createFromParcel(parcel: Parcel): StoreItemVo {
                return StoreItemVo(parcel)
            }

            /**
             * Returns an array of the requested size with every slot null, for the platform to
             * fill.
             */
            override fun newArray(size: Int): Array<StoreItemVo?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class IndustryVo(var industryId: Long, var industryName: String?) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()
        ) {
        }

        /**
         * The long is written before the string to match the read order in the parcel constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(industryId)
            parcel.writeString(industryName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<IndustryVo> {
            override fun createFromParcel(parcel: Parcel): IndustryVo {
                return IndustryVo(parcel)
            }

            override fun newArray(size: Int): Array<IndustryVo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
