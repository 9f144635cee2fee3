/*
 * Models one strategy item and makes it Parcelable by hand. writeToParcel writes each field in
 * declaration order, and Creator.createFromParcel reads them back in that same order to rebuild
 * the object. The two sequences must stay in step: adding, removing or reordering a field in one
 * but not the other shifts every later read.
 */
package com.solletia.search.model

import android.os.Parcel
import android.os.Parcelable

data class StrategyVo(
        var imgHeight: Int,
        var imgUrl: String,
        var imgWidth: Int,
        var showType: Int,
        var strategyId: Int,
        var strategyType: Int,
        var title: String?,
        var contentId: String,
        var userName: String,
        var userPortrait: String,
        var viewNum: Int,
        var forwardUrl: String?,
        var zhuangchang: Boolean = false,

        var contentTypeName: String?,
        var innerIndustryId: String?,
        var identityIcon: String?,

        var likeFlag: Int? = 0,

        //点赞数量
        var likeNum: Int?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imgHeight)
        parcel.writeString(imgUrl)
        parcel.writeInt(imgWidth)
        parcel.writeInt(showType)
        parcel.writeInt(strategyId)
        parcel.writeInt(strategyType)
        parcel.writeString(title)
        parcel.writeString(contentId)
        parcel.writeString(userName)
        parcel.writeString(userPortrait)
        parcel.writeInt(viewNum)
        parcel.writeString(forwardUrl)
        // The Boolean is stored as 1 or 0, and the reader maps any nonzero value back to true.
        parcel.writeInt(if (zhuangchang) 1 else 0)
        parcel.writeString(contentTypeName)
        parcel.writeString(innerIndustryId)
        parcel.writeString(identityIcon)
        // nullable values are written as a presence flag followed by the value
        if (likeFlag == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(likeFlag!!)
        }
        if (likeNum == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(likeNum!!)
        }
    }

    class Creator : Parcelable.Creator<StrategyVo> {
        override fun createFromParcel(parcel: Parcel): StrategyVo {
            // The four non-null String properties are read with !!, matching their non-null types.
            // Each nullable Int reads its presence flag first: 0 gives null and consumes no value,
            // and 1 is followed by the Int itself.
            return StrategyVo(
                    parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readInt(), parcel.readString(), parcel.readInt()
                    != 0, parcel.readString(), parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt())
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<StrategyVo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StrategyVo> = Creator()
    }
}
