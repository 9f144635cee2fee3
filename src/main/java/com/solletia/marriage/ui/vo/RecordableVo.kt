/*
 * Holds one order record and converts it to and from an Android Parcel. writeToParcel writes the
 * fields in declaration order, and Creator.createFromParcel reads them back positionally in that
 * same order, so any added, removed or reordered field must change both methods together. Strings
 * rely on Parcel's own null handling, while the nullable Longs and the list carry an extra int
 * flag. Nested FormwrokVo entries are written inline by the outer writer and rebuilt through
 * FormwrokVo.CREATOR.
 */
package com.solletia.marriage.ui.vo

import android.os.Parcel
import android.os.Parcelable

data class RecordableVo(
        var consumedOrderTitle: String?=null,
        var contractAmountStr: String?=null,
        var formworkList: List<FormwrokVo>?=null,
        var logo: String?=null, var bookId: Long?=null,
        var orderId: String?=null,
        var orderTimeStr: String?=null,
        var storeCiw: String?=null,
        var storeId: String?=null,
        var storeName: String?=null,
        var industryId: Long?=null,
        var industryName: String?=null,
        var formworkId: Long?=null,
        var formworkName: String?=null,
) :Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(consumedOrderTitle)
        out.writeString(contractAmountStr)
        // nullable fields are prefixed with a presence flag (0 = null, 1 = value follows)
        val list = formworkList
        // Layout is flag, count, then each item; an empty list writes 1 then 0 and reads back as
        // an empty list rather than null.
        if (list == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(list.size)
            // Items have no per-item header, so the reader must consume exactly the three values
            // each item writes.
            for (_item in list) _item.writeToParcel(out, flags)
        }
       out.writeString(logo)
        // Copied to a local so the mutable property can be smart-cast to Long for writeLong.
        val bookIdValue = bookId
        if (bookIdValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(bookIdValue)
        }
        out.writeString(orderId)
        out.writeString(orderTimeStr)
        out.writeString(storeCiw)
        out.writeString(storeId)
        out.writeString(storeName)
        val industryIdValue = industryId
        if (industryIdValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(industryIdValue)
        }
        out.writeString(industryName)
        val formworkIdValue = formworkId
        if (formworkIdValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(formworkIdValue)
        }
        out.writeString(formworkName)
    }
    data class FormwrokVo(
            var formworkId: String?,
            var formworkName: String?,
            var isLastEdit: Boolean
    ) : Parcelable {
        override fun describeContents() = 0


        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(formworkId)
            out.writeString(formworkName)
            // The reader treats any nonzero int as true.
            out.writeInt(if (isLastEdit) 1 else 0)
        }

        class Creator : android.os.Parcelable.Creator<FormwrokVo> {

            override fun createFromParcel(parcel: Parcel): FormwrokVo {
                // Argument order must match the write order: id, name, then the edit flag.
                return FormwrokVo(parcel.readString(), parcel.readString(), parcel.readInt() != 0)
            }

            override fun newArray(size: Int) = arrayOfNulls<FormwrokVo?>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FormwrokVo> = Creator()
        }
    }
    class Creator : android.os.Parcelable.Creator<RecordableVo> {

        override fun createFromParcel(parcel: Parcel): RecordableVo {
            return RecordableVo(
                    parcel.readString(),
                    parcel.readString(), if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                val _1stList = ArrayList<FormwrokVo>(count)
                for (_i in 0 until count) _1stList.add(FormwrokVo.CREATOR.createFromParcel(parcel))
                _1stList
            },
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<RecordableVo?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecordableVo> = Creator()
    }
}
