/*
 * Carries one note's summary fields and lets them be flattened into an Android Parcel and rebuilt
 * from it. writeToParcel writes every property in constructor order, and the nested Creator,
 * exposed through the companion's CREATOR field, reads them back by position.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable

data class NoteSimpleItemVo(

    var noteId: Long,
    var noteType: Int,
    var shopId: Long,
    var userIcon: String?,
    var userName: String?,
    var accountId: Long,
    var officialFlag: Int,
    var content: String?,
    var animateCover: String?,
    var coverImageUrl: String?,
    var coverWidth: Int,
    var coverHeight: Int,
    var viewNum: Long,
    var updateAt: Long

) : Parcelable {

    /**
     * Parcel stores no field names, so the order and primitive kind here must match
     * createFromParcel exactly; a new property has to go in the same position in both. writeString
     * accepts null, so the nullable strings round-trip as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(noteId)
        parcel.writeInt(noteType)
        parcel.writeLong(shopId)
        parcel.writeString(userIcon)
        parcel.writeString(userName)
        parcel.writeLong(accountId)
        parcel.writeInt(officialFlag)
        parcel.writeString(content)
        parcel.writeString(animateCover)
        parcel.writeString(coverImageUrl)
        parcel.writeInt(coverWidth)
        parcel.writeInt(coverHeight)
        parcel.writeLong(viewNum)
        parcel.writeLong(updateAt)
    }

    /**
     * Zero declares that the parcel holds no file descriptors needing special handling.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val TYPE_VIDEO = 1
        const val TYPE_PHOTO = 2
        /**
         * JvmField makes CREATOR a static Java field, which Android's Parcelable machinery looks
         * up by that exact name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NoteSimpleItemVo> = Creator()
    }

    // Reads fields in the same order writeToParcel writes them
    class Creator : Parcelable.Creator<NoteSimpleItemVo> {
        override fun createFromParcel(parcel: Parcel): NoteSimpleItemVo {
            return NoteSimpleItemVo(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        /**
         * Returns an all-null array of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<NoteSimpleItemVo?> {
            return arrayOfNulls(size)
        }
    }
}
