/*
 * Holds one other-costs entry as a data class that can be shown in a typed list and sent between
 * Android components via Parcel. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order. CREATOR is the hook Android uses to
 * rebuild instances from a Parcel.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable

import com.norrorio.adapter.model.TypeItem

data class OtherCostsItemVo(
    val bookId: Long = 0,
    val changeAmount: Long = 0,
    val changeAmountStr: String? = null,
    val changeReason: String? = null,
    val detailId: Long = 0,
    val itemName: String? = null,
    var firstIndustry: Boolean = false,
    var lastIndustry: Boolean = false
) : TypeItem, Parcelable {
    override fun getItemType(): Int {
        // Every instance reports the fixed type 2 to TypeItem consumers, whatever its field
        // values.
        return 2
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(bookId)
        parcel.writeLong(changeAmount)
        parcel.writeString(changeAmountStr)
        parcel.writeString(changeReason)
        parcel.writeLong(detailId)
        parcel.writeString(itemName)
        // Booleans are written as 1 or 0 ints, and createFromParcel treats any non-zero value as
        // true.
        parcel.writeInt(if (firstIndustry) 1 else 0)
        parcel.writeInt(if (lastIndustry) 1 else 0)
    }

    class Creator : Parcelable.Creator<OtherCostsItemVo> {
        override fun createFromParcel(parcel: Parcel): OtherCostsItemVo {
            // Read order mirrors writeToParcel
            val vo = OtherCostsItemVo(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
            return vo
        }

        override fun newArray(size: Int): Array<OtherCostsItemVo?> {
            return arrayOfNulls<OtherCostsItemVo>(size)
        }
    }

    companion object{

        /**
         * JvmField exposes CREATOR as a static field, which is where Parcelable unparceling looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OtherCostsItemVo> = Creator()

    }

}
