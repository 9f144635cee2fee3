package com.solletia.mall.store.vo

import android.os.Parcel
import android.os.Parcelable
import com.solletia.mall.common.vo.UnitPriceVo

class StoreDetailVo : UnitPriceVo(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreDetailVo> = Creator()
    }

    data class AppActivityMultiOrderDTO(
            /**
     * 活动主题 */
    val activityTitle: String? = null,
            /**
     * 活动名称 */
    val activityName: String? = null,
            /**
     * 活动标识 */
    val activityKey: String? = null,
            /**
     * 活动描述 */
    val activityDesc: String? = null,
            /**
     * 活动链接 */
    val activityUrl: String? = null
    ) : Parcelable {
        /**
         * Fields are read back in exactly the order writeToParcel writes them. Parcel stores no
         * field names, so changing the order or adding a field on one side only misaligns every
         * later value.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()) {
        }

        /**
         * Nullable strings round-trip as null through writeString and readString, so the defaults
         * of null survive parcelling.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(activityTitle)
            parcel.writeString(activityName)
            parcel.writeString(activityKey)
            parcel.writeString(activityDesc)
            parcel.writeString(activityUrl)
        }

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AppActivityMultiOrderDTO> {
                override fun createFromParcel(parcel: Parcel): AppActivityMultiOrderDTO {
                    return AppActivityMultiOrderDTO(parcel)
                }

                // Entries stay null here. The array is only allocated, and callers fill it with
                // createFromParcel results.
                override fun newArray(size: Int): Array<AppActivityMultiOrderDTO?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }


    data class CouponList(
            /**
     * 优惠券主键id */
    val marketingCouponId: String? = null,
    val couponShowUseMoney: String? = null,
    val vipCouponShowUseMoney: String? = null,
    val vipShow: String? = null,
    val vipCouponType: Int = 0,
            /**
     * 币种符号
     */
    val currency: String? = null,
        //vip可抵扣优惠券的文案
    val svipCouponShowText: String? = null,
        //单张优惠券的文案
    val couponShowUseRule: String? = null,
            /**
     * 是否已领取此优惠券 0 未领取  1 领取
     */
    val userReceiveStatus: Int = 0
    ) : Parcelable {
        /**
         * Same order as writeToParcel: four strings, an Int, three strings, an Int. A readInt in
         * the wrong slot would consume string data and misread everything after it.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(marketingCouponId)
            parcel.writeString(couponShowUseMoney)
            parcel.writeString(vipCouponShowUseMoney)
            parcel.writeString(vipShow)
            parcel.writeInt(vipCouponType)
            parcel.writeString(currency)
            parcel.writeString(svipCouponShowText)
            parcel.writeString(couponShowUseRule)
            parcel.writeInt(userReceiveStatus)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CouponList> {
                override fun createFromParcel(parcel: Parcel): CouponList {
                    return CouponList(parcel)
                }

                override fun newArray(size: Int): Array<CouponList?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }


    data class LogoListVideo(
            /**
     * 视频封面or 底部浮层视频icon
     */
    val imgUrl: String? = null,
            /**
     * item跳转链接
     */
    val jumpLink: String? = null,
            /**
     * 1 自营视频 2导入视频
     */
    val type: Int = 0,
            /**
     * 视频链接
     */
    val videoUrl: String? = null,
            /**
     * 正文描述
     */
    val floorCateName: String? = null,
            /**
     * 描述说明 item底部文字
     */
    val floorVideoName: String? = null,
            /**
     * 描述说明 顶部视频数量
     */
    val floorVideoNum: Int = 0
    ) : Parcelable {
        /**
         * Order must match writeToParcel: string, string, Int, four strings in total before the
         * final Int.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(imgUrl)
            parcel.writeString(jumpLink)
            parcel.writeInt(type)
            parcel.writeString(videoUrl)
            parcel.writeString(floorCateName)
            parcel.writeString(floorVideoName)
            parcel.writeInt(floorVideoNum)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LogoListVideo> {
                override fun createFromParcel(parcel: Parcel): LogoListVideo {
                    return LogoListVideo(parcel)
                }

                override fun newArray(size: Int): Array<LogoListVideo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
