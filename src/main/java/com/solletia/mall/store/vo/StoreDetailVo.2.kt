package com.solletia.mall.store.vo

import android.os.Parcelable
import com.solletia.componentservice.vo.StoreCertificationLabelVo
import com.solletia.mall.common.vo.UnitPriceVo
import com.solletia.mall.coupon.vo.ActivateVo
import com.solletia.mall.coupon.vo.CashCouponVo

/**
 * Properties in the first block are read-only and mirror the home page response, except
 * identsList, which is var. The extension fields after it are all var, so they can be assigned
 * after construction. Latitude and longitude are held as Long values, not as floating-point
 * degrees.
 */
data class StoreDetailVo(
        //-------------首页接口返回数据---------------------------
        val activitySceneList: List<ActivityTabVo>?,//活动专场列表
        val activityList: List<AppActivity>?,//店铺当前的活动
        val address: String?,//品牌地址
        val brandStoryStatus: Boolean,
        val broadwiseLogo: String?,//全网logo字段url
        val contactMobile: String?,//联系电话
        val followStatus: Boolean,
        val hotspot: Hotspot?,
        val industryCateId: String?,
        val skinStyle: String?,
        val latitude: Long,//	纬度
        val longitude: Long,//经度
        val logo: String?,//logo图片
        val logoVideoList: List<LogoListVideo>?,//视频列表
        val name: String?,//店铺名称
        var identsList: List<StoreCertificationLabelVo.IdentsList>?,//店铺认证
        val price: String?,
        val shareUrl: String?,
        val showProperty: String?,
        val storeBranchList: List<ShopListInfo>?,
        val storeId: String?,
        val storeMarketingCoupon: List<CashCouponVo>?,//店铺代金券
        val platformMarketingCoupon: List<CashCouponVo>?,//平台代金券
        val tagArray: List<String>?,//店铺标签
        val lastTagArray: List<String>?,//补充标签
        val template: Int,
        val brief: String?,//店铺简介
        val storePayInfo: StorePayInfoVo?,//订金
        val namingSponsorStr: String?,
        val storeDetailAdStatus: Int,//首页广告开关状态
        val detailLink: String?,//首页广告跳转超链接
        val introStatus: Int,//简介开关状态
        val brandNames: List<String>?,//品牌信息
        val appActivityStoreDTO: AppActivityStoreDTO?,//预约活动
        val navigationList: List<NavigationListVo>?,
        //-------------首页接口返回数据---------------------------
        // -------------------------------------扩展字段-------------------------------------
        var extendVoInfo: StoreDetailExtendVo?,
        var flirtVo: FlirtVo?,
        var logoVideoHeadName: String?,
        var mediaHeadImgDTO: MediaHeadImgDTO?,
        var orderNoteImgUrl: String?,
        var shortName: String?,
        var propertyLabel: List<String>?,//性质标签
        var flavourLabel: List<String>?,//特色标签
        var newStyleActivitySceneList: List<NewStyleActivitySceneVo>?,
        var hasLogo: Int,
        var appStoreDetailAdDTO: StoreAdBannerVo?,
        var appStoreHunboquanDTO: ActivateVo?
        // -------------------------------------扩展字段-------------------------------------
) : UnitPriceVo(), Parcelable {
    // Returning 0 declares that the parcelled contents carry no special objects such as file
    // descriptors, so the CONTENTS_FILE_DESCRIPTOR flag is never set for this type.
    override fun describeContents(): Int {
        return 0
    }
};
