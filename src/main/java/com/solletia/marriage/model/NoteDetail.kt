/*
 * Carries a note's display data between Android components by flattening it into a Parcel and
 * rebuilding it. writeToParcel writes the twelve fields in declaration order, and the nested
 * Creator, reached through the static CREATOR field, reads them back in that order, so the two
 * sequences must change together.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable

data class NoteDetail(
    val noteId: String?,
    val noteType: Int,
    val coverImageUrl: String?,
    val coverImageWidth: Int,
    val coverImageHeight: Int,
    val title: String?,
    val content: String?,
    val createdAt: Long,
    val avatar: String?,
    val publishAccountName: String?,
    val likeNum: Long,
    val forwardUrl: String?
) : Parcelable {

    /**
     * writeString stores a null marker for null strings, so null fields come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(noteId)
        parcel.writeInt(noteType)
        parcel.writeString(coverImageUrl)
        parcel.writeInt(coverImageWidth)
        parcel.writeInt(coverImageHeight)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeLong(createdAt)
        parcel.writeString(avatar)
        parcel.writeString(publishAccountName)
        parcel.writeLong(likeNum)
        parcel.writeString(forwardUrl)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NoteDetail> {
        // Reads fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): NoteDetail {
            return NoteDetail(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size for the framework to populate.
         */
        override fun newArray(size: Int): Array<NoteDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Makes CREATOR a real static field, which Android looks up by that exact name when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NoteDetail> = Creator()
    }
}
