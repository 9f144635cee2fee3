/*
 * Carries one activity entry with its text, icon, type and link, plus an optional coupon list and
 * an optional list of detail entries, and can be passed as Serializable or as Parcelable.
 * writeToParcel writes the scalar fields first. It then writes each list as a presence flag, a
 * size and the items, and each item writes itself. createFromParcel reads that exact sequence
 * back, so the two methods must stay in step.
 */
package com.solletia.mall.store.vo

import android.os.Parcel
import android.os.Parcelable
import com.solletia.mall.coupon.vo.CashCouponVo
import java.io.Serializable

data class AppActivity(var activityContent: String? = null,
                       var activityIconName: String? = null,
                       var activityIconUrl: String? = null,
                       var activityTitle: String? = null,
                       var activityType: Int = 0,
                       var activityUrl: String? = null,
                       var coupons: List<CashCouponVo>? = null,
        var childList: List<ActivityDetailListBean>? = null
): Serializable, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityContent)
        parcel.writeString(activityIconName)
        parcel.writeString(activityIconUrl)
        parcel.writeString(activityTitle)
        parcel.writeInt(activityType)
        parcel.writeString(activityUrl)
        // For example, two coupons and a null childList write 1, 2, coupon, coupon, then 0. An
        // empty list writes 1, 0 and reads back as an empty list, not null.
        if (coupons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coupons!!.size)
            coupons?.forEach {
                // Each coupon writes its own fields, which only CashCouponVo.CREATOR reads back
                // below.
                it.writeToParcel(parcel, flags)
            }

        }
        if (childList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(childList!!.size)
            childList?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppActivity> {
        override fun createFromParcel(parcel: Parcel): AppActivity {
            val activityContent = parcel.readString()
            val activityIconName = parcel.readString()
            val activityIconUrl = parcel.readString()
            val activityTitle = parcel.readString()
            val activityType = parcel.readInt()
            val activityUrl = parcel.readString()
            // A leading 0 marks a null list, otherwise the size and the items follow
            var coupons: ArrayList<CashCouponVo>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The list is created with room for the written size before the items are read.
                coupons = ArrayList(size)
                for (i in 0 until size) {
                    coupons.add(CashCouponVo.CREATOR.createFromParcel(parcel))
                }
            }
            var childList: ArrayList<ActivityDetailListBean>? = null
            // The coupon block must be read in full first, or this flag would be read from the
            // middle of coupon data.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                childList = ArrayList(size)
                for (i in 0 until size) {
                    childList.add(ActivityDetailListBean.CREATOR.createFromParcel(parcel))
                }
            }
            // Arguments are positional and follow the constructor's parameter order.
            return AppActivity(activityContent, activityIconName, activityIconUrl, activityTitle,
                    activityType, activityUrl, coupons, childList)
        }

        override fun newArray(size: Int): Array<AppActivity?> {
            return arrayOfNulls(size)
        }
    }

}
