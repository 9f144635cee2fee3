/*
 * Holds the display data of one diary note and carries it between Android components through a
 * Parcel, writing fields in constructor order and reading them back in that same order.
 * initTrackData fills a map the caller owns with analytics keys for the note at a given list
 * position, and puts empty strings where fields are null.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 婚期日记日记内容模型
 */
data class WeddingDiaryVo(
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
    val forwardUrl: String?,
    var select: Boolean
) : Parcelable {
    fun initTrackData(mTrackData: HashMap<String, String>,
                      position: Int){
        // A noteType of 1 gives the video-note label; every other value, including 0, gives the
        // image-text label.
        mTrackData["content_type_name"] = if (noteType == 1) "视频笔记" else "图文笔记"
        mTrackData["content_id"] = noteId?:""
        mTrackData["item_index"] = position.toString()
        mTrackData["author_name"] = publishAccountName?:""
        mTrackData["item_name"] = title?:""
        mTrackData["link"] = forwardUrl?:""
    }
    companion object CREATOR : Parcelable.Creator<WeddingDiaryVo> {
        override fun createFromParcel(parcel: Parcel): WeddingDiaryVo {
            // The reads must follow the exact order of writeToParcel; if any read is moved, every
            // later field gets the wrong value.
            return WeddingDiaryVo(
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
                parcel.readString(),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<WeddingDiaryVo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because the note holds only strings and numbers, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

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
        // select is stored as 1 or 0, because this code writes it to the Parcel as an int.
        parcel.writeInt(if(select)1 else 0)
    }

}
