/*
 * Holds one page of store entries and a flag for whether a further page exists. Each entry can
 * travel through an Android Parcel and reports a fixed item type. The entry's writer and creator
 * must handle the six fields in the same order, because the parcel stores only values and no field
 * names.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable
import com.norrorio.adapter.model.TypeItem

data class StoreListVo(
    var hasNextPage: Boolean,
    var list: MutableList<StoreItemVo>? = null
) {
    data class StoreItemVo(
        var name: String? = null,

        var storeId: String? = null,

        var logo: String? = null,

        var broadwiseLogo: String? = null,

        var cityIdList: List<String>? = null,

        var appLink: String? = null
    ) : TypeItem, Parcelable {
        /**
         * createFromParcel reads the fields back in this exact order. Any field added or moved
         * here must be changed at the same position there.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(storeId)
            parcel.writeString(logo)
            parcel.writeString(broadwiseLogo)
            // A null cityIdList is written as a null marker, and createStringArrayList reads that
            // marker back as null rather than an empty list.
            parcel.writeStringList(cityIdList)
            parcel.writeString(appLink)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Every store entry returns type 1, whatever its content.
         */
        override fun getItemType(): Int {
            return 1
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
         * Parcelable handling looks up on the class.
         */
        companion object CREATOR : Parcelable.Creator<StoreItemVo> {
            override fun createFromParcel(parcel: Parcel): StoreItemVo {
                return StoreItemVo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString()
                )
            }

            /**
             * All slots start null, and callers fill them.
             */
            override fun newArray(size: Int): Array<StoreItemVo?> {
                return arrayOfNulls(size)
            }
        }

    }
}
