/*
 * Carries a target URL and a title, and copies both to and from an Android Parcel as two strings
 * read in the order they were written. Either value may be null, because Parcel strings carry
 * their own null marker.
 */
package com.solletia.marriage.ui.vo

import android.os.Parcel
import android.os.Parcelable

data class ScrapbookExpensesDTO(
        var targetUrl: String?,
        var title: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(targetUrl)
        out.writeString(title)
    }

    class Creator : android.os.Parcelable.Creator<ScrapbookExpensesDTO> {
        override fun createFromParcel(parcel: Parcel): ScrapbookExpensesDTO {
            return ScrapbookExpensesDTO(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<ScrapbookExpensesDTO?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScrapbookExpensesDTO> = Creator()
    }
}
