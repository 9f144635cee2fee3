package com.solletia.mall.store.vo

import android.os.Parcelable
import com.solletia.mall.common.vo.UnitPriceVo
import com.solletia.mall.coupon.vo.ActivateVo
import com.solletia.mall.coupon.vo.CashCouponVo
import com.solletia.mall.store.commonstore.StoreViewType
import com.norrorio.adapter.model.TypeItem
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, and this class has none, so the properties
 * declared in the body below are not written to the parcel.
 */
@Parcelize
class StoreDetailVo : UnitPriceVo(), Parcelable {

    var newStyleActivitySceneList: List<NewStyleActivitySceneVo>? = null
    var appStoreHunboquanDTO: ActivateVo? = null

    @Parcelize
    data class MediaHeadImgDTO(
        val headName:String? = null,
        val logoImgList:List<LogoListVideo>? = null
    ):Parcelable

    @Parcelize
    data class LogoImgVo(
        val imgUrl:String? = null,
        val type:Int = 0,
        val jumpLink:String? = null
    ):Parcelable

    /**
     * Its newStyleActivitySceneList holds ActivityVo, a different element type from the outer
     * class's list.
     */
    @Parcelize
    data class AppActivityStoreDTO(
        val activityStoreTitle: String? = null,
        val anchorName: String? = null,
        val appActivityStoreCouponDTO: AppActivityStoreCouponDTO? = null,
        val appActivityMultiOrderDTO: AppActivityMultiOrderDTO? = null,
        val newStyleActivitySceneList: List<ActivityVo>? = null,
        var appStoreHunboquanDTO: ActivateVo? = null,
    ): TypeItem, Parcelable {
        /**
         * Rows built from this DTO take the adapter's activity view type, so the adapter picks
         * their layout through StoreViewType.ACTIVITY.
         */
        override fun getItemType(): Int = StoreViewType.ACTIVITY.value
    }

    @Parcelize
    data class AppActivityStoreCouponDTO(
        val activityTitle: String? = null,
        val couponList: List<CashCouponVo>? = null,
    ) : Parcelable
}
