/*
 * Moves expo follow-up page data between Android components by flattening it into a Parcel and
 * rebuilding it. The data covers types, a wedding date, city and expo ids, display texts, and
 * lists of interest tags and wedding stages. The outer class and its three nested classes each
 * write their fields in a fixed order in writeToParcel. Each reads them back in that same order in
 * a Parcel constructor, which its CREATOR companion calls. Nested objects are written inline
 * through their own writeToParcel, so any change to field order or type must be made the same way
 * on both sides.
 */
package com.solletia.loginv2.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * All fields are nullable vars, and the parcel layout tells a null list apart from an empty one.
 */
data class ExpoInfoVo(
        var followType: Int?, //跟进类型
        var weddingType: Int?, //结婚类型
        var weddingDate: String?, //结婚日期
        var expoCityId: Int?, //城市id
        var expoId: Int?, //展会id
        var pageTopTitle: String?, //页面头部文字
        var weddingTitle: String?,
        var commitButtonText: String?,//提交按钮文字
        var userInterestTagText: String?,// 【兴趣标签-标题】
        var userTicketSurveyText: String?, //【门票信息-标题】
        var userInterestTagAndStageText: String?,// 【兴趣标签与婚期节点-标题】
        var weddingDateTimeout: String?,
        var weddingDateFollow: String?,
        var userInterestStageText: String?,//兴趣标签 婚期节点对应文字

        var userInterestTagList: List<UserInterestTagVO>?,
        var userInterestStageList: List<UserInterestStageVO>?

) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. For a nullable Int, the first readInt is
     * the presence flag and the second is the value. followType = 5 was written as 1, 5 and reads
     * back as 5. A null was written as a single 0 and reads back as null without reading a value.
     * Each list reads a flag, then a count, then that many elements. A flag of 0 gives null, and a
     * count of 0 gives an empty list.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else arrayListOf<UserInterestTagVO>().apply { repeat(parcel.readInt()) { add(UserInterestTagVO.CREATOR.createFromParcel(parcel)) } },
            if (parcel.readInt() == 0) null else arrayListOf<UserInterestStageVO>().apply { repeat(parcel.readInt()) { add(UserInterestStageVO.CREATOR.createFromParcel(parcel)) } },
    )

    /**
     * Writes fields in declaration order, and puts a 1 or 0 presence flag before each nullable Int
     * and each list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // run returns the Unit from writeInt, which is never null, so the elvis branch writes
            // 0 only when followType itself is null.
            followType?.run {
                writeInt(1)
                writeInt(this)
            } ?: writeInt(0)
            weddingType?.run {
                writeInt(1)
                writeInt(this)
            } ?: writeInt(0)
            // writeString accepts null, so strings need no separate flag.
            writeString(weddingDate)
            expoCityId?.run {
                writeInt(1)
                writeInt(this)
            } ?: writeInt(0)
            expoId?.run {
                writeInt(1)
                writeInt(this)
            } ?: writeInt(0)
            writeString(pageTopTitle)
            writeString(weddingTitle)
            writeString(commitButtonText)
            writeString(userInterestTagText)
            writeString(userTicketSurveyText)
            writeString(userInterestTagAndStageText)
            writeString(weddingDateTimeout)
            writeString(weddingDateFollow)
            writeString(userInterestStageText)
            userInterestTagList?.run {
                writeInt(1)
                writeInt(size)
                // Elements are written inline without their class name, so the constructor must
                // rebuild them with UserInterestTagVO.CREATOR.
                forEach { it.writeToParcel(parcel, flags) }
            } ?: writeInt(0)
            userInterestStageList?.run {
                writeInt(1)
                writeInt(size)
                forEach { it.writeToParcel(parcel, flags) }
            } ?: writeInt(0)
        }

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parceled as a long, two strings, then the boolean as an int.
     */
    data class UserInterestTagVO(
            var guideTagId: Long, //选定标签id
            var tagName: String?, //选定标签名称
            var tagIcon: String?, //标签图标
            var choose: Boolean //选定状态
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(guideTagId)
            parcel.writeString(tagName)
            parcel.writeString(tagIcon)
            // Stored as 1 or 0, and the constructor treats any non-zero value as true.
            parcel.writeInt(if (choose) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The outer constructor uses this to read each tag element at the current parcel position.
         */
        companion object CREATOR : Parcelable.Creator<UserInterestTagVO> {
            override fun createFromParcel(parcel: Parcel): UserInterestTagVO {
                return UserInterestTagVO(parcel)
            }

            override fun newArray(size: Int): Array<UserInterestTagVO?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike the outer lists, chooseTypeNameList is non-null, so it is written as a bare count
     * followed by its elements, with no presence flag.
     */
    data class UserInterestStageVO(
            var guideTagId: String?, //选定婚期id
            var tagName: String?, //选定婚期名称
            var chooseType: Int, //时间节点
            var chooseTypeNameList: List<ChooseTypeNameListVo>
    ) : Parcelable {
        /**
         * Reads the count, then builds that many ChooseTypeNameListVo entries in order, so a count
         * of 0 gives an empty list.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                arrayListOf<ChooseTypeNameListVo>().apply { repeat(parcel.readInt()) { add(ChooseTypeNameListVo.CREATOR.createFromParcel(parcel)) } }) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(guideTagId)
            parcel.writeString(tagName)
            parcel.writeInt(chooseType)
            parcel.writeInt(chooseTypeNameList.size)
            chooseTypeNameList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UserInterestStageVO> {
            override fun createFromParcel(parcel: Parcel): UserInterestStageVO {
                return UserInterestStageVO(parcel)
            }

            override fun newArray(size: Int): Array<UserInterestStageVO?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parceled as a string, a long, then the boolean as an int, in field order.
     */
    data class ChooseTypeNameListVo(
            var chooseTypeName: String?,
            var chooseType: Long,
            var choose: Boolean
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt() != 0) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(chooseTypeName)
            parcel.writeLong(chooseType)
            parcel.writeInt(if (choose) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ChooseTypeNameListVo> {
            override fun createFromParcel(parcel: Parcel): ChooseTypeNameListVo {
                return ChooseTypeNameListVo(parcel)
            }

            override fun newArray(size: Int): Array<ChooseTypeNameListVo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Rebuilds ExpoInfoVo from a Parcel, and newArray supplies an array of nulls of the requested
     * size.
     */
    companion object CREATOR : Parcelable.Creator<ExpoInfoVo> {
        override fun createFromParcel(parcel: Parcel): ExpoInfoVo {
            return ExpoInfoVo(parcel)
        }

        override fun newArray(size: Int): Array<ExpoInfoVo?> {
            return arrayOfNulls(size)
        }
    }
}
