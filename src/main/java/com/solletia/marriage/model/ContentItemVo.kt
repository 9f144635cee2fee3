/*
 * Holds one content entry's display, author, strategy, counter and source fields and carries it
 * across Android Parcels. writeToParcel writes every field in a fixed order, and the Parcel
 * constructor reached through CREATOR reads them back in that same order. The two nullable
 * counters travel as a presence int followed by the value.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable

data class ContentItemVo(
        var imgHeight: Int,
        var imgUrl: String?,
        var imgWidth: Int,
        var scrollId: String?,
        var showType: Int,
        var strategyId: Long,
        var strategyType: Int,
        var title: String?,
        var userName: String?,
        var userPortrait: String?,
        var viewNum: Long,
        var likeFlag: Int?,
        var likeNum: Long?,
        var forwardUrl: String?,
        /**
         * 数据源类型
         */
        var sourceType: Int,
        /**
         * 数据源id
         */
        var sourceTypeId: Long) : Parcelable {
    companion object {
        /**
         * 视频
         */
        const val TYPE_VIDEO = 1

        @JvmField
        val CREATOR: Parcelable.Creator<ContentItemVo> = object : Parcelable.Creator<ContentItemVo> {
            override fun createFromParcel(source: Parcel): ContentItemVo = ContentItemVo(source)
            override fun newArray(size: Int): Array<ContentItemVo?> = arrayOfNulls(size)
        }
    }

    /**
     * Kotlin evaluates these arguments left to right, so each read must match the slot and type
     * that writeToParcel wrote there; one mismatch shifts every later field.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readInt(),
            source.readLong(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readLong(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readLong(),
            source.readString(),
            source.readInt(),
            source.readLong()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(imgHeight)
        dest.writeString(imgUrl)
        dest.writeInt(imgWidth)
        dest.writeString(scrollId)
        dest.writeInt(showType)
        dest.writeLong(strategyId)
        dest.writeInt(strategyType)
        dest.writeString(title)
        dest.writeString(userName)
        dest.writeString(userPortrait)
        dest.writeLong(viewNum)
        // A null likeFlag is written as a single 0; otherwise a 1 comes before the value, so 5
        // becomes the ints 1, 5 and reads back as 5.
        if (likeFlag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(likeFlag!!)
        }
        // likeNum uses the same marker, but its value is written as a long, so after a nonzero
        // marker the reader must call readLong.
        if (likeNum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(likeNum!!)
        }
        dest.writeString(forwardUrl)
        dest.writeInt(sourceType)
        dest.writeLong(sourceTypeId)
    }

}
