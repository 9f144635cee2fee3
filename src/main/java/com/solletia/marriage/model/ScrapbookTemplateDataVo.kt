/*
 * Groups scrapbook templates under one industry's id and name and moves the group through a
 * Parcel. The list is written first as a flag, size and items, followed by industryId and
 * industryName, and the private constructor reads them back in that order. Each nested
 * ScrapbookTemplate is an adapter item of type 1 that parcels its own five fields, storing
 * isLastEdit as an int.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable

import com.norrorio.adapter.model.TypeItem

class ScrapbookTemplateDataVo(
    val formworkList: List<ScrapbookTemplate>? = null,
    val industryId: Long,
    val industryName: String?
) : Parcelable {
    // The list is written as a presence flag, then its size, then its items
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }?.run {
            // Flag 1 and size 2 yield two ScrapbookTemplate reads; flag 0 yields null and leaves
            // the next read at industryId.
            ArrayList<ScrapbookTemplate>(this).apply {
                repeat(this@run) {
                    add(ScrapbookTemplate.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readLong(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (formworkList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(formworkList.size)
            formworkList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Written after the list so the constructor's readLong lands on it.
        parcel.writeLong(industryId)
        parcel.writeString(industryName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScrapbookTemplateDataVo> {
        override fun createFromParcel(parcel: Parcel): ScrapbookTemplateDataVo {
            return ScrapbookTemplateDataVo(parcel)
        }

        override fun newArray(size: Int): Array<ScrapbookTemplateDataVo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * industryId and industryName are mutable, so they can be set after construction.
     */
    data class ScrapbookTemplate(
        val formworkId: Int,
        val formworkName: String?,
        var industryId: Long,
        var industryName: String?,
        val isLastEdit: Boolean
    ) : TypeItem, Parcelable {

        override fun getItemType(): Int {
            return 1
        }

        /**
         * Any nonzero int reads back as true for isLastEdit.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(formworkId)
            parcel.writeString(formworkName)
            parcel.writeLong(industryId)
            parcel.writeString(industryName)
            // Stored as 1 or 0, matching the nonzero check on read.
            parcel.writeInt(if (isLastEdit) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ScrapbookTemplate> {
            override fun createFromParcel(parcel: Parcel): ScrapbookTemplate {
                return ScrapbookTemplate(parcel)
            }

            override fun newArray(size: Int): Array<ScrapbookTemplate?> {
                return arrayOfNulls(size)
            }
        }
    }

}
