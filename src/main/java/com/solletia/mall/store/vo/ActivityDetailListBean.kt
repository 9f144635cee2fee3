/*
 * Holds three optional texts for one activity detail entry and can be passed as Serializable or as
 * Parcelable.
 */
package com.solletia.mall.store.vo

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ActivityDetailListBean(var activityTitle: String? = null,
                                  var activityUrl: String? = null,
                                  var activityContent: String? = null): Serializable, Parcelable {
    /**
     * Writes the strings in declaration order, and createFromParcel reads them back in the same
     * order. Adding or reordering a field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityTitle)
        parcel.writeString(activityUrl)
        parcel.writeString(activityContent)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable needs.
     * AppActivity also calls it directly for each child entry.
     */
    companion object CREATOR : Parcelable.Creator<ActivityDetailListBean> {
        override fun createFromParcel(parcel: Parcel): ActivityDetailListBean {
            return ActivityDetailListBean(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ActivityDetailListBean?> {
            return arrayOfNulls(size)
        }
    }

}
