/*
 * Holds one scrapbook order row and carries it between Android components through a Parcel.
 * writeToParcel flattens every constructor property in declaration order. The nested Creator
 * rebuilds an instance by reading the same sequence back, so the two lists must stay aligned
 * position for position. The companion's CREATOR field is where Android starts when unparcelling,
 * and getItemType supplies the row's type as a TypeItem.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable

import com.norrorio.adapter.model.TypeItem

/**
 * Being a data class, equals and hashCode cover every constructor property, including the mutable
 * isSelected, so toggling selection changes equality. Defaults such as orderType 1 apply only to
 * direct construction; Creator passes every value explicitly.
 */
data class ScrapbookOrderItemVo(val cityId: Int = 0,
                                val cityName: String?,
                                var contractAmount: Long?,
                                val contractAmountStr: String?,
                                var contractImageList: List<String>?,
                                val detailId: Int = 0,
                                val industryId: Int = 0,
                                var industryName: String?,
                                val logo: String?,
                                var orderDate: String?,
                                val orderId: String?,
                                var orderType: Int = 1,
                                var scrapbookContractAmount: Long?,
                                val scrapbookContractAmountStr: String?,
                                val storeCiw: String?,
                                val storeId: String?,
                                val storeName: String?,
                                val checkRemark: String?,
                                val contractImage: String?,
                                val isChange: Boolean,
                                val itemDescription: String?,
                                val paidAmount: Double? = 0.0,
                                val paidAmountStr: String?,
                                val tableBaseAmount: String?,
                                val tableBaseAmountStr: String?,
                                val tableNum: Int = 0,
                                var isSelected: Boolean = false) : TypeItem, Parcelable {

    // Every instance reports type 0.
    override fun getItemType(): Int {
        return 0
    }

    // 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable numbers are preceded by a marker: 0 for null, 1 when a value follows
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order below is the wire format; inserting or reordering a property here
        // without the same change in createFromParcel shifts every later read.
        parcel.writeInt(cityId)
        parcel.writeString(cityName)
        if (contractAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For 1500L this writes 1 then 1500; for null it writes only 0, so the reader never
            // calls readLong.
            parcel.writeLong(contractAmount!!)
        }
        parcel.writeString(contractAmountStr)
        // Read back by createStringArrayList, which yields an ArrayList, or null when null was
        // written.
        parcel.writeStringList(contractImageList)
        parcel.writeInt(detailId)
        parcel.writeInt(industryId)
        parcel.writeString(industryName)
        parcel.writeString(logo)
        parcel.writeString(orderDate)
        parcel.writeString(orderId)
        parcel.writeInt(orderType)
        if (scrapbookContractAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(scrapbookContractAmount!!)
        }
        parcel.writeString(scrapbookContractAmountStr)
        parcel.writeString(storeCiw)
        parcel.writeString(storeId)
        parcel.writeString(storeName)
        parcel.writeString(checkRemark)
        parcel.writeString(contractImage)
        // Booleans travel as ints; the reader treats any nonzero value as true.
        parcel.writeInt((if (isChange) 1 else 0))
        parcel.writeString(itemDescription)
        if (paidAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(paidAmount)
        }
        parcel.writeString(paidAmountStr)
        parcel.writeString(tableBaseAmount)
        parcel.writeString(tableBaseAmountStr)
        parcel.writeInt(tableNum)
        parcel.writeInt((if (isSelected) 1 else 0))
    }

    // Reads values strictly in the sequence writeToParcel wrote them; each conditional read first
    // consumes the marker int and reads the number only when the marker is not 0.
    class Creator : Parcelable.Creator<ScrapbookOrderItemVo> {
        override fun createFromParcel(parcel: Parcel): ScrapbookOrderItemVo {
            return ScrapbookOrderItemVo(
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0)
        }

        /**
         * Returns slots filled with null, as Parcelable.Creator expects for array unparcelling.
         */
        override fun newArray(size: Int): Array<ScrapbookOrderItemVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which the Android framework looks up
         * by name when unparcelling this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ScrapbookOrderItemVo> = Creator()
    }
}
