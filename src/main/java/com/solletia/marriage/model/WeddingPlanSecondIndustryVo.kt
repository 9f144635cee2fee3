/*
 * Holds one second-level industry entry: a selection flag, three optional IDs, a name and a stage
 * list. It moves this entry through Android Parcels. CREATOR passes each parcel to the secondary
 * constructor. That constructor reads fields in exactly the order writeToParcel writes them, so a
 * new or reordered field must change both sides.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 *
 * Description: 二级ID的 阶段Vo
 */
data class WeddingPlanSecondIndustryVo(
    //二级选中
    var select: Boolean = false,
    //一级ID
    var childIndustryId: Long?,
    //业务ID
    var industryId: Long?,
    //二级ID
    val secondIndustryId: Long?,
    //二级名称
    val secondIndustryName: String?,
    //阶段业务列表
    val weddingPlanStageDTOList: List<WeddingPlanStageVo>?

) : Parcelable {
    /**
     * A nonzero first int sets select to true. For each of the three IDs, a presence int of 0
     * gives null. Otherwise the long that follows is read. The name comes next, then the list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The list is written as a presence flag, then its size, then its elements. For
            // example, two stages arrive as 1, 2, stage, stage. A written empty list comes back as
            // an empty ArrayList, not as null.
            parcel.readInt().let {
                ArrayList<WeddingPlanStageVo>(it).apply {
                    for (i in 0 until it) {
                        add(WeddingPlanStageVo.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (select) 1 else 0)
        if (childIndustryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because childIndustryId is a var, which Kotlin cannot smart-cast
            // after the null check.
            parcel.writeLong(childIndustryId!!)
        }
        if (industryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(industryId!!)
        }
        if (secondIndustryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(secondIndustryId)
        }
        parcel.writeString(secondIndustryName)
        if (weddingPlanStageDTOList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(weddingPlanStageDTOList.size)
            for (vo in weddingPlanStageDTOList) {
                vo.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeddingPlanSecondIndustryVo> {
        override fun createFromParcel(parcel: Parcel): WeddingPlanSecondIndustryVo {
            return WeddingPlanSecondIndustryVo(parcel)
        }

        override fun newArray(size: Int): Array<WeddingPlanSecondIndustryVo?> {
            return arrayOfNulls(size)
        }
    }
}
