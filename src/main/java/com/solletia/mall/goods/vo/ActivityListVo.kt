/*
 * Carries one activity entry's text, icon, link and integer type, and lets Android pass it between
 * components through a Parcel. writeToParcel writes the six fields in declaration order, and the
 * nested Creator, exposed as the static CREATOR field, rebuilds an instance by reading them back
 * in that same order.
 */
package com.solletia.mall.goods.vo

import android.os.Parcel
import android.os.Parcelable

class ActivityListVo(
    val activityContent: String? = null,
    val activityIconName: String? = null,
    val activityIconUrl: String? = null,
    val activityTitle: String? = null,
    val activityType: Int = 0,
    val activityUrl: String? = null
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel, or values land in the wrong
     * properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityContent)
        parcel.writeString(activityIconName)
        parcel.writeString(activityIconUrl)
        parcel.writeString(activityTitle)
        parcel.writeInt(activityType)
        parcel.writeString(activityUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ActivityListVo> {
        override fun createFromParcel(parcel: Parcel): ActivityListVo {
            return ActivityListVo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ActivityListVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityListVo> = Creator()
    }

}
