/*
 * Makes a diary section, with its optional list of WeddingDiaryWrapVo notes, Parcelable.
 * writeToParcel and the Parcel constructor must stay in lockstep: both handle fields in declared
 * order, store booleans as ints, and put a presence flag and then a size before the list.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 婚嫁日记一级分类
 * @param noteList 笔记集合
 */
data class WeddingDiarySectionVo(val sort: Int, val nodeId: String?, val nodeName: String?, val isCustomize: Boolean, var noteList: ArrayList<WeddingDiaryWrapVo>? = null, val userId: String? = null, var isEdit: Boolean) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<WeddingDiaryWrapVo>(size)
                repeat(size) {
                    list.add(WeddingDiaryWrapVo.CREATOR.createFromParcel(parcel))
                }
                list
            },
            parcel.readString(),
            parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sort)
        parcel.writeString(nodeId)
        parcel.writeString(nodeName)
        parcel.writeInt(if (isCustomize) 1 else 0)
        if (noteList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Each element writes itself, so WeddingDiaryWrapVo must read exactly what it writes
            // or every later field shifts.
            noteList!!.apply {
                parcel.writeInt(this.size)
                forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(userId)
        parcel.writeInt(if (isEdit) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android reads Parcelables through a static CREATOR field, which this named companion
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<WeddingDiarySectionVo> {
        override fun createFromParcel(parcel: Parcel): WeddingDiarySectionVo {
            return WeddingDiarySectionVo(parcel)
        }

        override fun newArray(size: Int): Array<WeddingDiarySectionVo?> {
            return arrayOfNulls(size)
        }
    }
}
