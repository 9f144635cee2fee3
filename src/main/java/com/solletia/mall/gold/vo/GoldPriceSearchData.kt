/*
 * Carries the text, flags and store options for a gold price search screen, and writes them to an
 * Android Parcel and reads them back. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them in exactly that order, so the two must change together. The
 * store list is written as a presence flag, then a count, then each entry through
 * GoldPriceStoreVo's own writer. The reader rebuilds each entry with GoldPriceStoreVo's matching
 * reader.
 */
package com.solletia.mall.gold.vo

import android.os.Parcel
import android.os.Parcelable

data class GoldPriceSearchData(
    val title: String?,
    val background_img: String?,
    val filter_group_name: String?,
    val button_name: String?,
    val result_title: String?,
    val result_tip: String?,
    val result_select_title: String?,
    val im_button: String?,
    val im_contact_button: String?,
    val store_enter_button: String?,
    val is_show: Int,
    val empty_tip: String?,
    val limit_num: Int,
    val filter_list: List<GoldPriceStoreVo>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(background_img)
        parcel.writeString(filter_group_name)
        parcel.writeString(button_name)
        parcel.writeString(result_title)
        parcel.writeString(result_tip)
        parcel.writeString(result_select_title)
        parcel.writeString(im_button)
        parcel.writeString(im_contact_button)
        parcel.writeString(store_enter_button)
        parcel.writeInt(is_show)
        parcel.writeString(empty_tip)
        parcel.writeInt(limit_num)
        // A null list writes only the flag 0 and reads back as null. An empty list writes 1 and
        // then a count of 0, and reads back as an empty ArrayList, so null and empty stay
        // distinct.
        if (filter_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(filter_list.size)
            filter_list.forEach {
                // Entries are written back to back with no marker between them, so the reader must
                // consume exactly the fields each entry writes.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GoldPriceSearchData> {
        override fun createFromParcel(parcel: Parcel): GoldPriceSearchData {
            return GoldPriceSearchData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count both sizes the ArrayList and bounds the loop. For example, a count
                    // of 3 reads three entries in a row from the current parcel position.
                    val readInt = parcel.readInt()
                    ArrayList<GoldPriceStoreVo>(readInt).apply {
                        for (index in 0 until readInt) {
                            this.add(GoldPriceStoreVo.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<GoldPriceSearchData?> {
            return arrayOfNulls(size)
        }
    }
}
