/*
 * Holds one stage of an industry plan: its number, its name and an optional note list. It parcels
 * itself so that WeddingPlanSecondIndustryVo can embed it. The constructor reads a long, the list,
 * an int and a string in the same order writeToParcel writes them.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 *
 * Description: 婚恋阶段业务vo
 */
data class WeddingPlanStageVo(
    //业务ID
    val industryId: Long,
    //笔记列表
    val noteList: List<NoteVo>?,
    //阶段
    val period: Int,
    //阶段名称
    val periodName: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt().let {
                ArrayList<NoteVo>(it).apply {
                    for (i in 0 until it) {
                        add(NoteVo.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(industryId)
        if (noteList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(noteList.size)
            for (vo in noteList) {
                vo.writeToParcel(parcel, flags)
            }
        }
        // period and periodName follow the variable-length list, so the reader reaches them only
        // after consuming every note.
        parcel.writeInt(period)
        parcel.writeString(periodName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeddingPlanStageVo> {
        override fun createFromParcel(parcel: Parcel): WeddingPlanStageVo {
            return WeddingPlanStageVo(parcel)
        }

        override fun newArray(size: Int): Array<WeddingPlanStageVo?> {
            return arrayOfNulls(size)
        }
    }
}
