package com.solletia.mall.store.vo

import android.os.Parcel
import android.os.Parcelable
import com.solletia.componentservice.vo.StoreCertificationLabelVo
import com.solletia.mall.common.vo.UnitPriceVo
import com.solletia.mall.coupon.vo.ActivateVo
import com.solletia.mall.coupon.vo.CashCouponVo

data class StoreDetailVo(
        private val storeId: String = "",
        private val name: String = "",
        private val broadwiseLogo: String = "",
        /**
         * 形象照
         */
        private val logo: String = "",
        /**
         * 视频url
         */
        private val logoVideoList: MutableList<LogoListVideo>? = null,
        /**
         * 线上买片子价格
         */
        private val price: String = "",
        /**
         * 分享打开链接
         */
        private val shareUrl: String = "",
        /**
         * 商家是否被关注
         */
        private var followStatus: Boolean = false,
        private val address: String = "",
        private val longitude: Long = 0,
        private val latitude: Long = 0,
        private val contactMobile: String = "",
        private val industryCateId: String = "",
        private val hotspot: Hotspot? = null,
        private val skinStyle: String = "",
        private val brandStoryStatus: Boolean = false,
        private val showProperty: String = "",
        /**
         * 认证标识
         */
        private var identsList: MutableList<StoreCertificationLabelVo.IdentsList>? = null,
        /**
         * 记录筛选条件标签
         */
        private val tagArray: List<String> = mutableListOf(),
        private val lastTagArray: MutableList<String> = mutableListOf(),
        /**
         * 门店转场
         */
        private val storeBranchList: MutableList<ShopListInfo>? = null,
        /**
         * 门店营销优惠券
         */
        private val storeMarketingCoupon: MutableList<CashCouponVo>? = null,
        /**
         * 平台优惠券
         */
        private val platformMarketingCoupon: MutableList<CashCouponVo>? = null,
        private val template: Int = 0,
        private val brief: String = "",
        private val storePayInfo: StorePayInfoVo? = null,
        /**
         * 命名赞助商
         */
        private val namingSponsorStr: String = "",
        /**
         * 作品详情广告banner模块展示控制
         */
        private val storeDetailAdStatus: Int = 0,
        /**
         * 跳转链接
         */
        private val detailLink: String = "",
        private val introStatus: Int = 0,
        /**
         * 品牌馆
         */
        private val brandNames: List<String> = mutableListOf(),
        private val appActivityStoreDTO: AppActivityStoreDTO? = null,
        private val activityList: MutableList<AppActivity>? = null,
        private val navigationList: MutableList<NavigationListVo>? = null,
        private var extendVoInfo: StoreDetailExtendVo? = null,
        private val activitySceneList: MutableList<ActivityTabVo>? = null,
        /**
         * 活动场景
         */
        private var newStyleActivitySceneList: MutableList<NewStyleActivitySceneVo>? = null,
        /**
         * 艺术字
         */
        private var flirtVo: FlirtVo? = null,
        private var logoVideoHeadName: String = "",
        private var mediaHeadImgDTO: MediaHeadImgDTO? = null,
        /**
         * 下单关联风格|款式|草图照片
         */
        private var orderNoteImgUrl: String = "",
        /**
         * 商家简称
         */
        private var shortName: String = "",
        /**
         * 特色标签
         */
        private var propertyLabel: List<String> = mutableListOf(),
        /**
         * 风味标签
         */
        private var flavourLabel: List<String> = mutableListOf(),
        private var hasLogo: Int = 0,//是否配置形象照
        //商品广告列表
        private var appStoreDetailAdDTO: StoreAdBannerVo? = null,
        //领券中心
        private var appStoreHunboquanDTO: ActivateVo? = null

) : UnitPriceVo(), Parcelable {

    // Field order here is the parcel layout, so any reader has to consume the values in exactly
    // this sequence. Inserting, removing or reordering a write shifts every value after it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Nullable lists are written as a flag (0 = null, 1 = present), then the size, then
            // each element. An empty list gives 1 then 0, so a reader can tell it apart from null.
            // For example, two scenes give 1, 2 and then two element records.
            if (activitySceneList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(activitySceneList.size)
                activitySceneList.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (activityList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(activityList.size)
                activityList.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            writeString(address)
            // Booleans are stored as ints: 1 for true, 0 for false.
            writeInt(if (brandStoryStatus) 1 else 0)
            writeString(broadwiseLogo)
            writeString(contactMobile)
            writeInt(if (followStatus) 1 else 0)
            if (hotspot == null) {
                writeInt(0)
            } else {
                writeInt(1)
                hotspot.writeToParcel(this, flags)
            }
            writeString(industryCateId)
            writeString(skinStyle)
            // Latitude is written before longitude, which is the reverse of the constructor order.
            // A reader must follow this order, not the constructor's.
            writeLong(latitude)
            writeLong(longitude)
            writeString(logo)
            if (logoVideoList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(logoVideoList.size)
                logoVideoList.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            writeString(name)
            // identsList is a var, so it cannot be smart-cast, and the !! below depends on the
            // null check on this line.
            if (identsList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(identsList!!.size)
                identsList!!.forEach {
                    // Unlike the other lists, these elements go through writeParcelable, which
                    // also records each element's class name. The reader needs the matching
                    // readParcelable with a class loader, not the element's own createFromParcel.
                    writeParcelable(it, flags)
                }
            }
            writeString(price)
            writeString(shareUrl)
            writeString(showProperty)
            if (storeBranchList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(storeBranchList.size)
                storeBranchList.forEach {
                    // Branch entries are written with Java serialization rather than parcelled
                    // field by field. The reader must call readSerializable once for each counted
                    // entry.
                    writeSerializable(it)
                }
            }
            writeString(storeId)


            if (storeMarketingCoupon == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(storeMarketingCoupon.size)
                storeMarketingCoupon.forEach {
                    it.writeToParcel(this, flags)
                }
            }

            if (platformMarketingCoupon == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(platformMarketingCoupon.size)
                platformMarketingCoupon.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            // These string lists are non-null, so they get no presence flag. writeStringList
            // stores its own length, and an empty list round-trips as empty.
            writeStringList(tagArray)
            writeStringList(lastTagArray)
            writeInt(template)
            writeString(brief)
            if (storePayInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                storePayInfo.writeToParcel(this, flags)
            }
            writeString(namingSponsorStr)
            writeInt(storeDetailAdStatus)
            writeString(detailLink)
            writeInt(introStatus)
            writeStringList(brandNames)
            if (appActivityStoreDTO == null) {
                writeInt(0)
            } else {
                writeInt(1)
                appActivityStoreDTO.writeToParcel(this, flags)
            }
            if (navigationList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(navigationList.size)
                navigationList.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            // The remaining nullable objects use a single 0/1 flag followed by the object's own
            // fields when it is present. The !! calls are there because these are var properties,
            // and they rely on the check just above.
            if (extendVoInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                extendVoInfo!!.writeToParcel(this, flags)
            }
            if (flirtVo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                flirtVo!!.writeToParcel(this, flags)
            }
            writeString(logoVideoHeadName)
            if (mediaHeadImgDTO == null) {
                writeInt(0)
            } else {
                writeInt(1)
                mediaHeadImgDTO!!.writeToParcel(this, flags)
            }
            writeString(orderNoteImgUrl)
            writeString(shortName)
            writeStringList(propertyLabel)
            writeStringList(flavourLabel)
            if (newStyleActivitySceneList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(newStyleActivitySceneList!!.size)
                newStyleActivitySceneList!!.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            writeInt(hasLogo)
            if (appStoreDetailAdDTO == null) {
                writeInt(0)
            } else {
                writeInt(1)
                appStoreDetailAdDTO!!.writeToParcel(this, flags)
            }
            // This is the last value written, so new fields have to be appended after it, and the
            // reader has to be extended in the same place.
            if(appStoreHunboquanDTO == null) {
                writeInt(0)
            } else {
                writeInt(1)
                appStoreHunboquanDTO!!.writeToParcel(this, flags)
            }
        }
    }

    // No file descriptors are written, so the content flags are 0.
    override fun describeContents(): Int {
        return 0
    }


    // Scene entry for newStyleActivitySceneList. Every field has a default, so CREATOR can build
    // an empty instance and fill it in afterwards.
    data class NewStyleActivitySceneVo(
            var activityDesc: String? = null,  //模版描述
            var activityKey: String? = null,   //结构化类型
            var activityName: String? = null,//名字
            var activityPic: String? = null,//图片
            var activityStyle: String? = null,
            var activityTitle: String? = null,        //title
            var activityType: Int? = null,        //模板事件类型
            var activityTypeName: String? = null, //模板名称
            var activityUrl: String? = null,      //跳转地址,h5的url
            var boxStyle: Int = 0,                //盒子样式
            var btnDesc: String? = null,          //更多按钮文案
            var demandTemplate: String? = null,//类型
            var moreDesc: String? = null,         //更多活动描述
            var vipInfo: String? = null,          //详情
            var vipShow: String? = null           //是否展示
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * createFromParcel mirrors this order one to one, and the two must be changed together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(activityDesc)
                writeString(activityKey)
                writeString(activityName)
                writeString(activityPic)
                writeString(activityStyle)
                writeString(activityTitle)
                // presence flag, then the value
                if (activityType == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(activityType!!)
                }
                writeString(activityTypeName)
                writeString(activityUrl)
                writeInt(boxStyle)
                writeString(btnDesc)
                writeString(demandTemplate)
                writeString(moreDesc)
                writeString(vipInfo)
                writeString(vipShow)
            }
        }

        companion object CREATOR : Parcelable.Creator<NewStyleActivitySceneVo> {
            override fun createFromParcel(parcel: Parcel): NewStyleActivitySceneVo {
                // The instance is built with defaults and then overwritten, because each value has
                // to come from the parcel in write order.
                val vo = NewStyleActivitySceneVo()
                with(parcel) {
                    vo.activityDesc= readString()
                    vo.activityKey= readString()
                    vo.activityName= readString()
                    vo.activityPic= readString()
                    vo.activityStyle= readString()
                    vo.activityTitle= readString()
                    // The flag is read first. When it is 0, the second readInt is never evaluated,
                    // which matches the writer storing only the flag for a null activityType.
                    vo.activityType = if (readInt() == 0) null else
                        readInt()
                    vo.activityTypeName= readString()
                    vo.activityUrl= readString()
                    vo.boxStyle= readInt()
                    vo.btnDesc= readString()
                    vo.demandTemplate= readString()
                    vo.moreDesc= readString()
                    vo.vipInfo= readString()
                    vo.vipShow= readString()
                }
                return vo
            }

            /**
             * This is required by Parcelable.Creator for array unparcelling. The slots start as
             * null.
             */
            override fun newArray(size: Int): Array<NewStyleActivitySceneVo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
