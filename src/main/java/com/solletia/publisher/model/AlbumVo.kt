/*
 * Carries album data between Android components through a Parcel and reports itself as list item
 * type 2 to a TypeItem-based adapter. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must change together. Each PicUrl is written inline within
 * the album's stream.
 */
package com.solletia.publisher.model

import android.os.Parcel
import android.os.Parcelable
import com.norrorio.adapter.model.TypeItem

data class AlbumVo(
    val albumId: String? = null,
    val albumName: String? = null,
    val cityIdList: MutableList<String>? = null,
    val picCount: Int,
    val picUrlList: MutableList<PicUrl>? = null,
    val showImgId: String? = null,
    val storeId: String? = null,
    val storeLogoUrl: String? = null,
    val storeName: String? = null,
    var contentIndustryId: String?,
) : Parcelable , TypeItem {
    /**
     * Returns the constant 2 for every album, whatever its content.
     */
    override fun getItemType(): Int {
        return 2
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else mutableListOf<PicUrl>().apply {
            for (i in 1..parcel.readInt())
                add(PicUrl(parcel))
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(albumId)
        parcel.writeString(albumName)
        parcel.writeStringList(cityIdList)
        parcel.writeInt(picCount)
        // Null writes only flag 0; otherwise flag 1, the size and each PicUrl in order, so an
        // empty list reads back as empty, not null.
        if (picUrlList == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(picUrlList.size)
            for (it in picUrlList)
                it.writeToParcel(parcel, flags)
        }
        parcel.writeString(showImgId)
        parcel.writeString(storeId)
        parcel.writeString(storeLogoUrl)
        parcel.writeString(storeName)
        parcel.writeString(contentIndustryId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable machinery uses this CREATOR to rebuild AlbumVo instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<AlbumVo> {
        override fun createFromParcel(parcel: Parcel): AlbumVo {
            return AlbumVo(parcel)
        }

        override fun newArray(size: Int): Array<AlbumVo?> {
            return arrayOfNulls(size)
        }
    }

    data class PicUrl(
        val height: String? = null,
        val type: Int,
        val url: String? = null,
        val width: String? = null,
    ) : Parcelable {
        /**
         * Reads height, type, url, width in the order writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(height)
            parcel.writeInt(type)
            parcel.writeString(url)
            parcel.writeString(width)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PicUrl> {
            override fun createFromParcel(parcel: Parcel): PicUrl {
                return PicUrl(parcel)
            }

            override fun newArray(size: Int): Array<PicUrl?> {
                return arrayOfNulls(size)
            }
        }


    }
}
