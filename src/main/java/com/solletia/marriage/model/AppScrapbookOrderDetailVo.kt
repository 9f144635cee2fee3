/*
 * Carries one order detail row for a list adapter and lets it pass between Android components as a
 * Parcelable. writeToParcel writes every field in constructor order, and Creator.createFromParcel
 * reads them back in that same order, so the two must change together. Nullable Long ids are
 * written as a 0/1 presence flag followed by the value, while nullable strings and the string list
 * rely on Parcel's own null handling.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable

import com.norrorio.adapter.model.TypeItem

data class AppScrapbookOrderDetailVo(var isStageTitle: Boolean, var periodName: String?, var industryName: String?,
                                     var industryId: Long?, var childIndustryId: Long?,
                                     var secondIndustryName: String?, val checkRemark: String?,
                                     val contractAmount: Float, val contractAmountStr: String?,
                                     val contractImage: String?, val contractImageList: MutableList<String>?,
                                     val detailId: Long, val itemDescription: String?, val orderType: Int,
                                     val orderId: String?, val paidAmount: Float, val paidAmountStr: String?,
                                     val storeId: Long, val storeName: String?, val storeCiw: String?,
                                     val logo: String?,
                                     val tableBaseAmount: Float, val tableNum: Int)
    : TypeItem, Parcelable {

    /**
     * Every instance reports type 2, whatever isStageTitle holds, so the adapter treats all of
     * these rows as one item type.
     */
    override fun getItemType(): Int {
        return 2
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an int, 1 for true and 0 for false; the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (isStageTitle) 1 else 0)
        parcel.writeString(periodName)
        parcel.writeString(industryName)
        // Copied to a local so the smart cast to Long holds; null writes only the flag, giving
        // [0], while 42 writes [1, 42].
        val industryId = this.industryId
        if (industryId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(industryId)
        }
        val childIndustryId = this.childIndustryId
        if (childIndustryId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(childIndustryId)
        }
        parcel.writeString(secondIndustryName)
        parcel.writeString(checkRemark)
        parcel.writeFloat(contractAmount)
        parcel.writeString(contractAmountStr)
        parcel.writeString(contractImage)
        // A null list comes back as null through createStringArrayList on the reading side.
        parcel.writeStringList(contractImageList)
        parcel.writeLong(detailId)
        parcel.writeString(itemDescription)
        parcel.writeInt(orderType)
        parcel.writeString(orderId)
        parcel.writeFloat(paidAmount)
        parcel.writeString(paidAmountStr)
        parcel.writeLong(storeId)
        parcel.writeString(storeName)
        parcel.writeString(storeCiw)
        parcel.writeString(logo)
        parcel.writeFloat(tableBaseAmount)
        parcel.writeInt(tableNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AppScrapbookOrderDetailVo> {
        override fun createFromParcel(source: Parcel): AppScrapbookOrderDetailVo {
            // Reads fields in exactly the write order; each nullable id reads its flag first and
            // reads the long only when the flag is non-zero.
            return AppScrapbookOrderDetailVo(source.readInt() != 0, source.readString(), source.readString(),
                    if (source.readInt() == 0) null else source.readLong(),
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readString(), source.readString(),
                    source.readFloat(), source.readString(), source.readString(), source.createStringArrayList(),
                    source.readLong(), source.readString(), source.readInt(), source.readString(),
                    source.readFloat(), source.readString(),
                    source.readLong(), source.readString(), source.readString(),
                    source.readString(), source.readFloat(), source.readInt())
        }

        override fun newArray(size: Int): Array<AppScrapbookOrderDetailVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppScrapbookOrderDetailVo> = Creator()
    }
}
