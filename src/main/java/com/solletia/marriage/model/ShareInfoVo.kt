package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 分享信息：标题、描述、跳转链接、分享图。
 * Four nullable strings, written and read in declared order; NoteItemVo writes it inline and reads
 * it back through CREATOR.
 */
data class ShareInfoVo(
    var title: String? = null,      //分享标题
    var content: String? = null,    //分享描述
    var targetUrl: String? = null,  //分享链接
    var imgUrl: String? = null      //分享图片
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(targetUrl)
        parcel.writeString(imgUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareInfoVo> {
        override fun createFromParcel(parcel: Parcel): ShareInfoVo {
            return ShareInfoVo(parcel)
        }

        override fun newArray(size: Int): Array<ShareInfoVo?> {
            return arrayOfNulls(size)
        }
    }
}
