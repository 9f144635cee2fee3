/*
 * Describes one selectable store in the gold price search list. It serves as a list adapter item,
 * always of type 0, and can be parcelled. Its fields are written and read in declaration order,
 * and GoldPriceSearchData uses this writer and reader pair for each entry in its list.
 */
package com.solletia.mall.gold.vo

import android.os.Parcel
import android.os.Parcelable
import com.norrorio.adapter.model.TypeItem

data class GoldPriceStoreVo(
    val store_id: String,
    val filter_name: String?,
    val filter_img_url: String?,
    val gold_price: String?,
    val status: Int,
    var select: Boolean
) : TypeItem, Parcelable {

    override fun getItemType(): Int {
        return 0
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(store_id)
        parcel.writeString(filter_name)
        parcel.writeString(filter_img_url)
        parcel.writeString(gold_price)
        parcel.writeInt(status)
        // The Boolean is stored as the int 1 or 0. The reader treats any nonzero value as true.
        parcel.writeInt(if (select) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<GoldPriceStoreVo> {
        override fun createFromParcel(parcel: Parcel): GoldPriceStoreVo {
            return GoldPriceStoreVo(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GoldPriceStoreVo?> {
            return arrayOfNulls(size)
        }
    }
}
