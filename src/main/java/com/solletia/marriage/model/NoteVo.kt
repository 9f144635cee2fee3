/*
 * Carries one row of a note list and lets Android pass it between components in a Parcel.
 * writeToParcel writes the fields one by one, and Creator.createFromParcel reads them back in the
 * same order to rebuild the object. CREATOR exposes that Creator to the platform.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable
import com.norrorio.adapter.model.TypeItem

/**
 * 笔记列表item
 */
data class NoteVo(
    var isStageTitle: Boolean,
    var period: Int,
    var periodName: String?,
    var industryStatus: Int,
    var select: Boolean=false,
    var childIndustryId: Long?,
    var secondIndustryName: String?,
    val contentLevel: Int,
    val industryId: Long?,
    var industryName: String?,
    var secondIndustryId: String?,
    val noteCreatedAt: Long,
    val noteDetail: NoteDetail?,
    val noteId: Long,
    val userId: Long,
    val userRole: String?) : TypeItem, Parcelable {
    /**
     * Every NoteVo reports item type 1, whether or not isStageTitle is set.
     */
    override fun getItemType(): Int {
        return 1
    }

    /**
     * Booleans go out as ints 1 or 0. Each nullable Long and noteDetail gets a 0/1 presence int
     * first, followed by its value only when present. This order must match createFromParcel
     * exactly, or every later field is read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isStageTitle) 1 else 0)
        parcel.writeInt(period)
        parcel.writeString(periodName)
        parcel.writeInt(industryStatus)
        parcel.writeInt(if (select) 1 else 0)
        if (childIndustryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(childIndustryId!!)
        }
        parcel.writeString(secondIndustryName)
        parcel.writeInt(contentLevel)
        if (industryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(industryId)
        }
        parcel.writeString(industryName)
        parcel.writeString(secondIndustryId)
        parcel.writeLong(noteCreatedAt)
        if (noteDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // noteDetail writes itself inline into the same parcel, so NoteDetail.CREATOR must
            // read back exactly what it writes here.
            noteDetail.writeToParcel(parcel, flags)
        }
        parcel.writeLong(noteId)
        parcel.writeLong(userId)
        parcel.writeString(userRole)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NoteVo> {
        override fun createFromParcel(parcel: Parcel): NoteVo {
            // Arguments are read in constructor order, which is also the write order. For example,
            // a presence int of 0 gives null and no long is consumed.
            return NoteVo(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                if (parcel.readInt() != 0) NoteDetail.CREATOR.createFromParcel(parcel) else null,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<NoteVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoteVo> = Creator()
    }
}
