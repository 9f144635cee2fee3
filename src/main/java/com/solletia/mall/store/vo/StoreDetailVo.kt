/*
 * Models a store's detail page as Parcelable value objects, so a StoreDetailVo and everything
 * nested in it can pass between Android components through a Parcel. The top-level class and some
 * small nested types get their Parcel code generated by Parcelize. The other nested types write
 * and read their fields by hand, in a fixed order that each CREATOR must mirror exactly. Nested
 * objects and lists are written with a leading 0/1 presence int, and lists add a size before their
 * elements, so null and empty stay distinct. AppActivityStoreDTO and ActivityVo also implement
 * TypeItem and report an item type through getItemType.
 */
package com.solletia.mall.store.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.solletia.componentservice.vo.StoreCertificationLabelVo
import com.solletia.mall.common.vo.UnitPriceVo
import com.solletia.mall.coupon.vo.ActivateVo
import com.solletia.mall.coupon.vo.CashCouponVo
import com.norrorio.adapter.model.TypeItem
import com.solletia.mall.store.commonstore.StoreViewType
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

/**
 * Parcelize generates writeToParcel and the CREATOR from the primary constructor. Every property
 * here is therefore written with its current value, including the var ones changed after
 * construction. Members declared in UnitPriceVo are not part of that generated code. Every
 * parameter has a default, so StoreDetailVo() yields null references, false flags and zero
 * numbers. The hand-written nested types below must stay Parcelable so the generated code can
 * write the properties that hold them.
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

    // Parcelize-generated. The LogoListVideo items in logoImgList are written by that class's own
    // hand-written writeToParcel, defined further down.
    @Parcelize
    data class MediaHeadImgDTO(
        val headName:String? = null,
        val logoImgList:List<LogoListVideo>? = null
    ):Parcelable

    // Parcelize generates its Parcel code from its three constructor properties: an image URL, a
    // type int and a jump link.
    @Parcelize
    data class LogoImgVo(
        val imgUrl:String? = null,
        val type:Int = 0,
        val jumpLink:String? = null
    ):Parcelable

    // Groups a store's activity block: a title, an anchor name, a coupon section, a multi-order
    // section, a list of ActivityVo scenes and an ActivateVo. Parcelize writes it, relying on the
    // hand-written Parcel code of AppActivityMultiOrderDTO and ActivityVo for those nested values.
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
         * Returns the ACTIVITY value from StoreViewType for every instance, whatever the contents.
         * ActivityVo, by contrast, reports a fixed 1.
         */
        override fun getItemType(): Int = StoreViewType.ACTIVITY.value
    }

    @Parcelize
    data class AppActivityStoreCouponDTO(
        val activityTitle: String? = null,
        val couponList: List<CashCouponVo>? = null,
    ) : Parcelable

    // Hand-written Parcelable with five nullable strings. The Parcel constructor, writeToParcel
    // and CREATOR must all agree on this order: activityTitle, activityName, activityKey,
    // activityDesc, activityUrl.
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
         * Reads the five strings back in the order writeToParcel wrote them. readString gives null
         * where a null string was written, which matches the nullable properties.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()) {
        }

        /**
         * A new property has to be written here and read at the same position in the Parcel
         * constructor. If the positions differ, every later read takes the wrong value, because a
         * Parcel is consumed sequentially.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(activityTitle)
            parcel.writeString(activityName)
            parcel.writeString(activityKey)
            parcel.writeString(activityDesc)
            parcel.writeString(activityUrl)
        }

        /**
         * Returns 0 because none of the written values is a file descriptor.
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

                // Lets Parcel build typed arrays of this class. Each slot starts as null until an
                // element is read into it.
                override fun newArray(size: Int): Array<AppActivityMultiOrderDTO?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // Nine values in a fixed order: four strings, vipCouponType as an int, three more strings,
    // then userReceiveStatus as an int. The Parcel constructor reads them in exactly this
    // sequence.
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
         * The readInt calls in fifth and ninth position match the writeInt calls for vipCouponType
         * and userReceiveStatus. Non-null Int fields get no presence flag, so a default 0 travels
         * as a plain 0.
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

        /**
         * Example: a coupon the user has received (userReceiveStatus 1) ends with the int 1,
         * written after couponShowUseRule's string.
         */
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
                // Delegates to the Parcel constructor, which holds the read order.
                override fun createFromParcel(parcel: Parcel): CouponList {
                    return CouponList(parcel)
                }

                override fun newArray(size: Int): Array<CouponList?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // Seven values, with type in third place and floorVideoNum last, both as ints. This writer is
    // also reached when StoreDetailVo.logoVideoList or MediaHeadImgDTO.logoImgList is parcelled.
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
         * Mirrors writeToParcel: string, string, int, string, string, string, int.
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

        /**
         * Changing type or floorVideoNum to a nullable type would need a presence flag here and in
         * the constructor, as NewStyleActivitySceneVo does for activityType.
         */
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

    // Hand-written Parcelable that mixes strings with five optional nested objects. Each nested
    // object is written as a 0/1 flag, followed, when the flag is 1, by that object's own fields.
    // DisabledStores uses its hand-written code. Icon, PlatformActivity, Agift and Ogift use
    // Parcelize-generated code, written through writeToParcel and read through parcelableCreator.
    @Keep
    data class Tehui(
            /**
     * 主标题
     */
    val title: String? = null,

            /**
     * 副标题
     */
    val subTitle: String? = null,

            /**
     * 价格标题
     */
    val priceTitle: String? = null,

            /**
     * 售价
     */
    val price: String? = null,

            /**
     * 售价单位
     */
    val priceUnit: String? = null,

            /**
     * 详情
     */
    val link: String? = null,

            /**
     * 详情
     */
    val pcLink: String? = null,

            /**
     * 银行特惠，平台特惠文案
     */
    val tehui: String? = null,

            /**
     * 部分不可用
     */
    val disabledStores: DisabledStores? = null,
        /**
         * iconfont
         */
        val icon: Icon? = null,

        /**
         * iconfont Unicode
         */
        val fontIcon: String? = null,

        /**
         * 机构活动
         */
        val activity: PlatformActivity? = null,

        /**
         *品牌加赠
         */
        val agift: Agift? = null,

        /**
         *团队加赠
         */
        val ogift: Ogift? = null,

    ) : Parcelable {

        /**
         * Eight strings come first, from title to tehui, then the optional blocks, with fontIcon
         * between icon and activity. Example: with only icon set, the tail is 0 for
         * disabledStores, then 1 and icon's three strings, then fontIcon, then 0, 0, 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subTitle)
            parcel.writeString(priceTitle)
            parcel.writeString(price)
            parcel.writeString(priceUnit)
            parcel.writeString(link)
            parcel.writeString(pcLink)
            parcel.writeString(tehui)
            if (disabledStores == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // disabledStores is a val, so the null check smart-casts it and its writer can be
                // called without !!. Its three strings go straight into this same parcel.
                disabledStores.writeToParcel(parcel, flags)
            }
            if (icon == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                icon.writeToParcel(parcel, flags)
            }
            // fontIcon is not grouped with the leading strings, so the creator must read it
            // exactly between the icon and activity blocks.
            parcel.writeString(fontIcon)
            if (activity == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                activity.writeToParcel(parcel, flags)
            }
            if (agift == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                agift.writeToParcel(parcel, flags)
            }
            if (ogift == null) {
                // ogift is last, so a missing or extra read anywhere earlier shows up here as a
                // wrong flag.
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                ogift.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Tehui> {
            /**
             * Kotlin evaluates constructor arguments left to right, and that keeps these reads in
             * step with writeToParcel. parcelableCreator returns the generated creator of each
             * Parcelize type.
             */
            override fun createFromParcel(parcel: Parcel): Tehui {
                // Each nested object is preceded by a presence flag (0 = null)
                return Tehui(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else DisabledStores.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcelableCreator<Icon>().createFromParcel(parcel),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcelableCreator<PlatformActivity>().createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcelableCreator<Agift>().createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcelableCreator<Ogift>().createFromParcel(parcel))
            }

            /**
             * Typed array of nulls for Parcel's array reads.
             */
            override fun newArray(size: Int): Array<Tehui?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Three strings written and read in the order notice, agift, ogift. Tehui writes them inline
    // after its own presence flag rather than as a separately tagged Parcelable.
    @Keep
    data class DisabledStores(
            /**
     * 规则
     */
    val notice: String? = null,

            /**
     * 品牌加赠门店
     */
    val agift: String? = null,

            /**
     * 团队加赠门店
     */
    val ogift: String? = null

    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(notice)
            parcel.writeString(agift)
            parcel.writeString(ogift)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Tehui's creator calls this creator directly, so it must consume exactly the three
         * strings written here and nothing more.
         */
        companion object CREATOR : Parcelable.Creator<DisabledStores> {
            override fun createFromParcel(parcel: Parcel): DisabledStores {
                return DisabledStores(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DisabledStores?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Product summary that extends UnitPriceVo and parcels only its own seven constructor
    // properties, by hand.
    @Keep
    data class AreaNameData(
        val productStandardCoverUrl: String? = null,
        val productId: String? = null,
        val productTitle: String? = null,
        val productCoverUrl: String? = null,
        val productSellPrice: String? = null,
        val productProperty: List<SearchVo.ProductProperty>? = null,
        val storeName: String? = null,
    ) : UnitPriceVo(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(productStandardCoverUrl)
            parcel.writeString(productId)
            parcel.writeString(productTitle)
            parcel.writeString(productCoverUrl)
            parcel.writeString(productSellPrice)
            // Presence flag, then element count, then each element
            if (productProperty == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Example: three properties write 1, 3, then three serialized entries. An empty
                // list writes 1, 0 and comes back as an empty list, not null; null writes only 0.
                parcel.writeInt(productProperty.size)
                productProperty.forEach {
                    // writeSerializable uses Java serialization, so each element must be
                    // Serializable at run time.
                    parcel.writeSerializable(it)
                }
            }
            // storeName follows the list, so the reader reaches it only after consuming all size
            // elements.
            parcel.writeString(storeName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AreaNameData> {
            override fun createFromParcel(parcel: Parcel): AreaNameData {
                return AreaNameData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        // The size written before the elements presizes the ArrayList and bounds
                        // the loop.
                        val size = parcel.readInt()
                        ArrayList<SearchVo.ProductProperty>(size).apply {
                            for (i in 0 until size) {
                                // readSerializable returns a Serializable, so the cast restores
                                // the element type.
                                add(parcel.readSerializable() as SearchVo.ProductProperty)
                            }
                        }
                    },
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<AreaNameData?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Two strings, showText then topSrc. The creator reads them in the same argument order.
    data class Hotspot(
        val showText: String? = null,
        val topSrc: String? = null,
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.showText)
            dest.writeString(this.topSrc)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Hotspot> {
            override fun createFromParcel(parcel: Parcel): Hotspot {
                return Hotspot(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Hotspot?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Five strings in declaration order. floorVideoNum is parcelled as text here, whereas
    // LogoListVideo carries a field of the same name as an int.
    data class SecondFloorVideoVo(
        val floorCateName: String? = null,
        val floorVideoCoverUrl: String? = null,
        val floorVideoName: String? = null,
        val floorVideoNum: String? = null,
        val floorVideoUrl: String? = null,
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.floorCateName)
            dest.writeString(this.floorVideoCoverUrl)
            dest.writeString(this.floorVideoName)
            dest.writeString(this.floorVideoNum)
            dest.writeString(this.floorVideoUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SecondFloorVideoVo> {
            override fun createFromParcel(parcel: Parcel): SecondFloorVideoVo {
                return SecondFloorVideoVo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SecondFloorVideoVo?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Seven strings parcelled in declaration order. StoreDetailVo's generated code reaches this
    // writer for its storePayInfo property.
    data class StorePayInfoVo(
        val iconPicUrl: String? = null,
        val contentTitle: String? = null,
        val title: String? = null,
        val jumpUrl: String? = null,
        val iconName: String? = null,
        val buttonName: String? = null,
        val depositInterestContent: String? = null,
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.iconPicUrl)
            dest.writeString(this.contentTitle)
            dest.writeString(this.title)
            dest.writeString(this.jumpUrl)
            dest.writeString(this.iconName)
            dest.writeString(this.buttonName)
            dest.writeString(this.depositInterestContent)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StorePayInfoVo> {
            override fun createFromParcel(parcel: Parcel): StorePayInfoVo {
                return StorePayInfoVo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<StorePayInfoVo?> {
                return arrayOfNulls(size)
            }
        }
    }

    // A tab with a title, an int hotPoint and the ActivityVo entries shown under it. StoreDetailVo
    // holds a list of these in activitySceneList.
    data class ActivityTabVo(
            var tabTitle: String? = null,
            var hotPoint: Int = 0,
            var activityList: List<ActivityVo>? = null,
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.tabTitle)
            dest.writeInt(this.hotPoint)
            // A leading 0/1 marks whether the list is present
            if (this.activityList == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The !! is needed because activityList is a var, which Kotlin cannot smart-cast.
                // Example: two activities write 1, 2, then both items. An empty list writes 1, 0
                // and reads back empty, while null writes only 0.
                dest.writeInt(this.activityList!!.size)
                for (item in this.activityList!!) {
                    // Each ActivityVo writes its fields inline, and ActivityVo.CREATOR reads them
                    // back, so this format depends on ActivityVo's format.
                    item.writeToParcel(dest, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ActivityTabVo> {
            override fun createFromParcel(parcel: Parcel): ActivityTabVo {
                return ActivityTabVo(
                        parcel.readString(),
                        parcel.readInt(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            ArrayList<ActivityVo>(size).apply {
                                for (i in 0 until size) {
                                    this.add(ActivityVo.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                )
            }

            override fun newArray(size: Int): Array<ActivityTabVo?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Built in its creator through the no-arg constructor, after which each var is filled as its
    // value is read. activityType is the only nullable number and is the only field with its own
    // presence flag.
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
                    // Example: activityType 5 writes 1 then 5, while null writes only 0. The
                    // reader can then tell whether a second int follows.
                    writeInt(activityType!!)
                }
                writeString(activityTypeName)
                writeString(activityUrl)
                // boxStyle is a non-null Int, so it is written without a flag.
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
                // Every parameter has a default, so the empty constructor works. The assignments
                // below then replace each default in write order.
                val vo = NewStyleActivitySceneVo()
                with(parcel) {
                    vo.activityDesc= readString()
                    vo.activityKey= readString()
                    vo.activityName= readString()
                    vo.activityPic= readString()
                    vo.activityStyle= readString()
                    vo.activityTitle= readString()
                    // The flag read first decides whether a value int follows. Both reads happen
                    // inside one expression, which keeps them in order.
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

            override fun newArray(size: Int): Array<NewStyleActivitySceneVo?> {
                return arrayOfNulls(size)
            }
        }
    }

    // One activity entry. It is used as an ActivityTabVo item and as the element type of
    // AppActivityStoreDTO.newStyleActivitySceneList, and it ends with an optional list of
    // CashCouponVo coupons.
    data class ActivityVo(
            val activityTitle: String? = null, // 活动标题
            val activityStyle: Int = 0, // 活动样式
            val activityType: Int = 0, // 活动类型
            val activityTypeName: String? = null, // 活动类型名称
            val boxStyle: Int = 0, // 盒子样式(1单行排列[title + button], 2多行排列[title + 描述])
            val moreDesc: String? = null, // 更多描述
            val activityName: String? = null, // 活动名称
            val activityKey: String? = null, // 活动key
            val activityDesc: String? = null, // 活动描述
            val activityPic: String? = null, // 活动图片
            val activityUrl: String? = null, // 活动url
            val btnDesc: String? = null, // 按钮描述
            val demandTemplate: String? = null, // 需求模板
            val vipShow: String? = null, // vip展示
            val iconImage: String? = null, // 图标
            val couponList: List<CashCouponVo>? = null // 券列表
    ) : Parcelable, TypeItem {
        override fun describeContents() = 0

        /**
         * A fixed type of 1 for every ActivityVo, independent of activityType or boxStyle.
         */
        override fun getItemType(): Int {
            return 1
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(activityTitle)
            parcel.writeInt(activityStyle)
            parcel.writeInt(activityType)
            parcel.writeString(activityTypeName)
            parcel.writeInt(boxStyle)
            parcel.writeString(moreDesc)
            parcel.writeString(activityName)
            parcel.writeString(activityKey)
            parcel.writeString(activityDesc)
            parcel.writeString(activityPic)
            parcel.writeString(activityUrl)
            parcel.writeString(btnDesc)
            parcel.writeString(demandTemplate)
            parcel.writeString(vipShow)
            parcel.writeString(iconImage)
            // also returns the list itself, so the elvis branch runs only when couponList is null.
            // A present list writes 1, its size and each coupon; a null one writes 0.
            couponList?.also {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                // Each coupon writes itself, and CashCouponVo.CREATOR reads it back, so the two
                // must stay in step.
                it.forEach { vo ->
                    vo.writeToParcel(parcel, flags)
                }
            } ?: parcel.writeInt(0)
        }

        /**
         * A named Creator class holds the read logic. The companion exposes one instance of it as
         * the static CREATOR, which Android and ActivityTabVo's creator both use.
         */
        class Creator : Parcelable.Creator<ActivityVo> {
            override fun createFromParcel(parcel: Parcel): ActivityVo {
                // Fifteen scalar reads come first, in the writer's order: a string, two ints, a
                // string, an int, then ten strings from moreDesc to iconImage. The coupon block
                // follows.
                return ActivityVo(
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) {
                            // Example: two coupons give flag 1 and size 2, and repeat reads both.
                            // Flag 0 leaves couponList null.
                            parcel.readInt().let { size ->
                                ArrayList<CashCouponVo>(size).also { list ->
                                    repeat(size) {
                                        list.add(CashCouponVo.CREATOR.createFromParcel(parcel))
                                    }
                                }
                            }

                        } else {
                            null
                        }
                )
            }

            override fun newArray(size: Int): Array<ActivityVo?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ActivityVo> = Creator()
        }
    }

    // Parcelize-generated, with every field nullable. Inside Tehui it is written only after a flag
    // of 1.
    @Parcelize
    data class PlatformActivity(
            val activityId: Long? = null,
            val endTime: Long? = null,
            val faceId: String? = null,
            val isVisible: Int? = null,
            val noticeStatus: Int? = null,
            val noticeTitle: String? = null,
            val orderIndex: Int? = null,
            val showType: Int? = null,
            val startTime: Long? = null,
            val storeId: Long? = null,
            val noticeDesc: String? = null,
            val linkUrl: String? = null) : Parcelable

    // Parcelize-generated. Tehui reads it back through parcelableCreator<Icon>().
    @Parcelize
    data class Icon(val cityId: String? = null, val img: String? = null, val font: String? = null) : Parcelable

    // Parcelize-generated with four strings. Tehui reads it through its own creator, last in
    // Tehui's field order.
    @Parcelize
    data class Ogift(val content: String? = null, val describe: String? = null, val title: String? = null, val icon: String? = null) : Parcelable

    // Same four string fields as Ogift but a separate type, so Tehui reads it with
    // parcelableCreator<Agift>() just before the Ogift block.
    @Parcelize
    data class Agift(val content: String? = null, val describe: String? = null, val title: String? = null, val icon: String? = null) : Parcelable
}
