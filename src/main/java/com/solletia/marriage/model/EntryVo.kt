/*
 * Carries one chosen entry's id, name and image URL between Android components by writing them to
 * a Parcel and reading them back.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable

data class EntryVo(
        /** 选择日子ID */
        var entryId: Long,
        /** 日子名称 */
        var name: String?,
        /** 图片地址 */
        var url: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(entryId)
            writeString(name)
            writeString(url)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which the Parcelable framework looks
         * up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EntryVo> = Creator()
    }

    class Creator : Parcelable.Creator<EntryVo> {
        override fun createFromParcel(parcel: Parcel): EntryVo {
            // Reads must follow the write order in writeToParcel (id, name, url), or the values
            // land in the wrong fields.
            return EntryVo(parcel.readLong(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<EntryVo?> {
            return arrayOfNulls(size)
        }
    }
}
