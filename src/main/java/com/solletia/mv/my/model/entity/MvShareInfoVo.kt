/*
 * Bundles what is needed to share a video or music album (cover size and URL, share links, public
 * or private state, wedding details, theme rights) so it can be passed between Android components
 * as a Parcelable. The order of fields in writeToParcel is the format that
 * CREATOR.createFromParcel reads back, so the two must always change together. The nullable list
 * and the nullable date are each preceded by a 0/1 flag int. Each nested ShareContentListVo item
 * is written inline and read back through its own CREATOR.
 */
package com.solletia.mv.my.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.solletia.mv.vo.ThemeRightVo
import java.io.Serializable

/**
 * 分享信息
 */
data class MvShareInfoVo(
        var coverShowHeight: Int = 0,//封面图片高度
        var coverShowWidth: Int = 0,//封面图片宽度
        var cover: String? = null,//封面图url
        var share: Int = 0,///视频是否公开的分享状态:1公开，2私密
        var shareLink: String? = null,//分享的地址
        var selectPath: String? = null,//本地视频地址
        var shareContentList: ArrayList<ShareContentListVo>? = null,//分享内容翻页
        var weddingAddress: String? = null,//	婚礼地址
        var weddingBoy: String? = null,//新郎名字
        var weddingGirl: String? = null,//新娘名字
        var weddingDate: Long? = null,//婚礼时间
        var weddingTimeType: Int = 0,//1:上午，2:下午，3:晚上
        var qrCodeShareLink:String? = null,//二维码分享地址
        var themeRight: ThemeRightVo? = null, // 主题权限信息
        var slaveFlag: Int = 0, // 分享类型（0：为非辅助 1：为辅助）
        var musicVideo: Int = 0 // 0-视频; 1-音乐相册
) : Parcelable {
    /**
     * Any field that is added, removed or reordered here needs the same change at the same
     * position in createFromParcel, or every later read gets the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(coverShowHeight)
        parcel.writeInt(coverShowWidth)
        parcel.writeString(cover)
        parcel.writeInt(share)
        parcel.writeString(shareLink)
        parcel.writeString(selectPath)
        // For example, a list of two items writes 1, then 2, then two pairs of strings, while a
        // null list writes only 0.
        if (shareContentList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shareContentList!!.size)
            for (vo in shareContentList!!) {
                // Items are written straight into this parcel with no type header, so the reader
                // must rebuild each one with ShareContentListVo.CREATOR.
                vo.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(weddingAddress)
        parcel.writeString(weddingBoy)
        parcel.writeString(weddingGirl)
        // writeLong cannot carry null, so the flag separates a missing date from a real timestamp.
        if (weddingDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(weddingDate!!)
        }
        parcel.writeInt(weddingTimeType)
        parcel.writeString(qrCodeShareLink)
        // A non-null themeRight must be Serializable for this cast; a null value is written as
        // null and read back as null.
        parcel.writeSerializable(themeRight as Serializable?)
        parcel.writeInt(slaveFlag)
        parcel.writeInt(musicVideo)

    }

    override fun describeContents(): Int {
        return 0
    }

    data class ShareContentListVo(
            var mainTitle: String? = null,//文案分享主标题
            var subtitle: String? = null//	文案分享副标题
    ) : Parcelable {
        /**
         * The two strings are read back in this order, so mainTitle must stay first.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(mainTitle)
            parcel.writeString(subtitle)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ShareContentListVo> {
            override fun createFromParcel(parcel: Parcel): ShareContentListVo {
                // Kotlin evaluates arguments from left to right, so the first string read becomes
                // mainTitle and the second becomes subtitle.
                return ShareContentListVo(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ShareContentListVo?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<MvShareInfoVo> {
        override fun createFromParcel(parcel: Parcel): MvShareInfoVo {
            val coverShowHeight = parcel.readInt()
            val coverShowWidth = parcel.readInt()
            val cover = parcel.readString()
            val share = parcel.readInt()
            val shareLink = parcel.readString()
            val selectPath = parcel.readString()
            // a leading 0 marks a null list, otherwise the size and the items follow
            val shareContentList: ArrayList<ShareContentListVo>?
            if (parcel.readInt() == 0) {
                shareContentList = null
            } else {
                // The size is also the initial capacity; a size of 0 gives an empty, non-null
                // list.
                val size = parcel.readInt()
                shareContentList = ArrayList(size)
                for (i in 0 until size) {
                    shareContentList.add(ShareContentListVo.CREATOR.createFromParcel(parcel))
                }
            }
            val weddingAddress = parcel.readString()
            val weddingBoy = parcel.readString()
            val weddingGirl = parcel.readString()
            // The long is read only when the flag is 1, which mirrors the writer.
            val weddingDate = if (parcel.readInt() == 0) null else parcel.readLong()
            val weddingTimeType = parcel.readInt()
            val qrCodeShareLink = parcel.readString()
            // The nullable cast keeps a null that was written as null.
            val themeRight = parcel.readSerializable() as ThemeRightVo?
            val slaveFlag = parcel.readInt()
            val musicVideo = parcel.readInt()
            // These arguments are positional, so they must follow the constructor's parameter
            // order.
            return MvShareInfoVo(coverShowHeight, coverShowWidth, cover, share, shareLink, selectPath,
                    shareContentList, weddingAddress, weddingBoy, weddingGirl, weddingDate, weddingTimeType,
                    qrCodeShareLink, themeRight, slaveFlag, musicVideo)
        }

        override fun newArray(size: Int): Array<MvShareInfoVo?> {
            return arrayOfNulls(size)
        }
    }


}
