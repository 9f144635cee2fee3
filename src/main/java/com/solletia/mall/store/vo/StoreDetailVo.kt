package com.solletia.mall.store.vo

import android.os.Parcelable
import com.solletia.componentservice.vo.StoreCertificationLabelVo
import com.solletia.mall.common.vo.UnitPriceVo
import com.solletia.mall.coupon.vo.ActivateVo
import com.solletia.mall.coupon.vo.CashCouponVo
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the properties declared in this primary constructor, so any field added in
 * the class body or inherited from UnitPriceVo is not written to the parcel. Every parameter has a
 * default, which lets the class be built with no arguments. The var fields can change after
 * construction, and because they are still constructor properties they take part in equals,
 * hashCode and copy.
 */
@Parcelize
data class StoreDetailVo(
    val activitySceneList: List<ActivityTabVo>? = null,
    val activityList: List<AppActivity>? = null,
    val address: String? = null,
    val brandStoryStatus: Boolean = false,
    val broadwiseLogo: String? = null,
    val contactMobile: String? = null,
    val followStatus: Boolean = false,
    val hotspot: Hotspot? = null,
    val industryCateId: String? = null,
    val skinStyle: String? = null,
    val latitude: Long = 0,
    val longitude: Long = 0,
    val logo: String? = null,
    val logoVideoList: List<LogoListVideo>? = null,
    val name: String? = null,
    var identsList: List<StoreCertificationLabelVo.IdentsList>? = null,
    val price: String? = null,
    val shareUrl: String? = null,
    val showProperty: String? = null,
    val storeBranchList: List<ShopListInfo>? = null,
    val storeId: String? = null,
    val storeMarketingCoupon: List<CashCouponVo>? = null,
    val platformMarketingCoupon: List<CashCouponVo>? = null,
    val tagArray: List<String>? = null,
    val lastTagArray: List<String>? = null,
    val template: Int = 0,
    val brief: String? = null,
    val storePayInfo: StorePayInfoVo? = null,
    val namingSponsorStr: String? = null,
    val storeDetailAdStatus: Int = 0,
    val detailLink: String? = null,
    val introStatus: Int = 0,//动态详情，0：商家没有上传副本1：商家上传了副本
    val brandNames: List<String?>? = null,
    val appActivityStoreDTO: AppActivityStoreDTO? = null,//商家爆品列表
    val navigationList: List<NavigationListVo>? = null,//导航栏列表
    var extendVoInfo: StoreDetailExtendVo? = null,
    var flirtVo: FlirtVo? = null,
    var logoVideoHeadName: String? = null,
    //套系页面视频封面h5使用
    var mediaHeadImgDTO: MediaHeadImgDTO? = null,
    var orderNoteImgUrl: String? = null,// 备婚须知
    var shortName: String? = null,
    var propertyLabel: List<String>? = null, // 风格特色
    var flavourLabel: List<String>? = null, // 个性特色
    var newStyleActivitySceneList: List<NewStyleActivitySceneVo>? = null, // 三图
    var hasLogo: Int = 0,// 1:没有logo,logo用品牌背景图，0:未锁定
    var appStoreDetailAdDTO: StoreAdBannerVo? = null,//商家横幅广告
    var appStoreHunboquanDTO: ActivateVo? = null, //商家活动券
) : UnitPriceVo(), Parcelable {

}
