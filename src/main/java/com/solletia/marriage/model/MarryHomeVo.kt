/*
 * Holds a keyword, a list of header entries (each with title, description, link and image URL) and
 * a list of tabs. Only tab entries implement Parcelable, and they write the id and then the name.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable

data class MarryHomeVo (
        var keyword : String?,
        var navs : ArrayList<HeaderItem>?,
        var sections : ArrayList<TabItem>?
){

    data class HeaderItem(
            var title : String?,
            var desc : String?,
            var link : String?,
            var img_url : String?
    )

    data class TabItem(var tabId:Long, var tabName:String?):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(tabId)
            out.writeString(tabName)
        }

        class Creator : Parcelable.Creator<TabItem> {
            override fun createFromParcel(parcel: Parcel): TabItem {
                // Reads the fields in the order writeToParcel wrote them, long then string;
                // reordering either side would misread the parcel.
                return TabItem(parcel.readLong(), parcel.readString())
            }

            override fun newArray(size: Int): Array<TabItem?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TabItem> = Creator()
        }
    }
}
