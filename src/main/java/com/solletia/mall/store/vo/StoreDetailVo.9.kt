package com.solletia.mall.store.vo

import android.os.Parcel
import android.os.Parcelable
import com.solletia.mall.common.vo.UnitPriceVo
import com.solletia.mall.coupon.vo.ActivateVo
import com.solletia.mall.coupon.vo.CashCouponVo
import com.norrorio.adapter.model.TypeItem

/**
 * Store detail payload passed between screens as a Parcelable. writeToParcel and
 * Creator.createFromParcel must move the same fields in the same order, and the reader passes
 * values positionally, so that order must also match this constructor's parameter order. Adding,
 * removing or reordering a parameter means changing all three together.
 */
data class StoreDetailVo(
    //活动tab筛选列表
    val activityTabVoList: List<ActivityTabVo>? = null,

    //app活动列表
    val appActivityList: List<AppActivity>? = null,

    //标题
    val title: String? = null,

    //是否推荐
    val recommend: Boolean = false,

    //标题副标题
    val subtitle: String? = null,

    //地址
    val address: String? = null,

    //是否显示 “在线销售”标签
    val onlineSale: Boolean = false,

    //热点
    val hotspot: Hotspot? = null,

    //logo
    val logo: String? = null,

    //封面图
    val cover: String? = null,

    //营业开始时间
    val startTime: Long = 0,

    //营业结束时间
    val endTime: Long = 0,

    //电话
    val telephone: String? = null,

    //logo浮层区域轮播数据
    public val logoListVideos: List<LogoListVideo>? = null,

    private val photoAlbum: String? = null,

    val identsList: List<StoreCertificationLabelVo.IdentsList>? = null,

    //店铺编号id
    private val shopNo: String? = null,

    //城市代码
    private val cityCode: String? = null,

    //市区代码
    private val countyCode: String? = null,

    //标签
    private val tips: List<CommonlyVo<String>>? = null,

    //营业时间
    val businessHourMsg: String? = null,

    //现金券
    private val voucherList /*商家现金券*/: List<CashCouponVo>? = null,

    private val voucherList2 /*直播现金券*/: List<CashCouponVo>? = null,

    val labelVos: List<String>? = null,

    private val supportList: List<String>? = null,

    //评分(搜索在用该分数)
    val avScore: Int = 0,

    //负责人姓名
    val linkman: String? = null,

    private val payInfos: StorePayInfoVo? = null,

    //备注
    private val memo: String? = null,

    private val status: Int = 0,
    private val ownerPhone /*店铺手机号*/: String? = null,
    private val type: Int = 0,

    //关键词
    private val keywords: List<String>? = null,

    //APP 活动
    private val newStyleActivityPlan: AppActivityStoreDTO? = null,

    //商详 tab
    val navigationListVos: List<NavigationListVo>? = null,
    val merchantExtendVo: StoreDetailExtendVo? = null,
    val flirtVo: FlirtVo? = null,
    val date: String? = null,
    val mediaHeadImgDTO: MediaHeadImgDTO? = null,

    //商户描述
    val desc: String? = null,

    //小喇叭
    val salesTip: String? = null,

    //店铺图片标签
    private val storePhotoTags: List<String>? = null,

    // 店铺视频标签
    private val videoTagList: List<String>? = null,

    //品牌种草 带场景的商品信息
    val newStyleActivityNouns: List<NewStyleActivitySceneVo>? = null,

    //仅变美日志使用
    val score: Int = 0,
    private val storeAdBanner: StoreAdBannerVo? = null,
    private val hotHotActivityPlan: ActivateVo? = null
) : UnitPriceVo(), Parcelable {

    //没勾搭次数
    val mendNumber = 0
    // Fixed in the class body, so this and mendNumber are never written to the parcel. A read copy
    // gets the same null and 0 from these initialisers.
    val bottomBannerList: List<BottomBannerVo>? = null

    // One activity entry for a typed list adapter. Its parcel layout is 15 scalar fields in
    // declaration order, then the optional coupon list.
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
        /**
         * 0 means the parcel holds no file descriptors.
         */
        override fun describeContents() = 0

        /**
         * Every ActivityVo reports the same view type, 1, to the adapter.
         */
        override fun getItemType(): Int {
            return 1
        }

        /**
         * Strings are written with writeString, which keeps null. Ints are written directly, so a
         * default of 0 and a real 0 look the same after reading.
         */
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
            // List encoding is a presence flag, then the size, then each item. For example, two
            // coupons write 1, 2 and then two coupon records. An empty list writes 1, 0. A null
            // list writes only 0, and the reader then returns null rather than an empty list.
            couponList?.also {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { vo ->
                    vo.writeToParcel(parcel, flags)
                }
            } ?: parcel.writeInt(0)
        }

        /**
         * Reads fields in exactly the order writeToParcel wrote them. Each readX call advances the
         * parcel, so one skipped or extra read shifts every later field.
         */
        class Creator : Parcelable.Creator<ActivityVo> {
            override fun createFromParcel(parcel: Parcel): ActivityVo {
                // Arguments are positional and map one-to-one onto the constructor parameters.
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
                            // The size is read only after a non-zero presence flag, matching the
                            // writer. It also presizes the ArrayList.
                            parcel.readInt().let { size ->
                                ArrayList<CashCouponVo>(size).also { list ->
                                    repeat(size) {
                                        // Each coupon is read with CashCouponVo.CREATOR, so it
                                        // must have been written with CashCouponVo.writeToParcel
                                        // and not writeParcelable. writeParcelable would also put
                                        // a class name in front of each record.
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

    // Carousel item for the logo overlay area. Its layout is two nullable strings.
    data class LogoListVideo(
            val videoUrl: String? = null, // 视频url
            val videoImg: String? = null // 视频图片
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Write order is videoUrl then videoImg, and CREATOR reads them back in the same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.videoUrl)
            dest.writeString(this.videoImg)
        }

        object CREATOR : Parcelable.Creator<LogoListVideo> {
            override fun createFromParcel(source: Parcel): LogoListVideo {
                return LogoListVideo(
                        source.readString(),
                        source.readString())
            }

            override fun newArray(size: Int): Array<LogoListVideo?> {
                return arrayOfNulls(size)
            }
        }
    }

    // 0 means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable nested objects are written as a 1 or 0 flag and then, only when present, the
    // object's own writeToParcel output. Nullable lists follow the ActivityVo pattern: flag, size,
    // items. A 0 flag means nothing else follows for that field.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        this.activityTabVoList?.also {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { vo -> vo.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        this.appActivityList?.also {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { vo -> vo.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        dest.writeString(this.title)
        // Booleans are stored as 1 or 0. The reader treats any non-zero value as true.
        dest.writeInt(if (this.recommend) 1 else 0)
        dest.writeString(this.subtitle)
        dest.writeString(this.address)
        dest.writeInt(if (this.onlineSale) 1 else 0)
        this.hotspot?.also {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(this.logo)
        dest.writeString(this.cover)
        dest.writeLong(this.startTime)
        dest.writeLong(this.endTime)
        dest.writeString(this.telephone)
        this.logoListVideos?.also {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { vo -> vo.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        dest.writeString(this.photoAlbum)
        this.identsList?.also {
            dest.writeInt(1)
            dest.writeInt(it.size)
            // Unlike the other lists, these elements go through writeParcelable, which stores the
            // class name with each element. The reader therefore has to use readParcelable with a
            // class loader, not a CREATOR.
            it.forEach { vo -> dest.writeParcelable(vo, flags) }
        } ?: dest.writeInt(0)
        dest.writeString(this.shopNo)
        dest.writeString(this.cityCode)
        dest.writeString(this.countyCode)
        this.tips?.also {
            dest.writeInt(1)
            dest.writeInt(it.size)
            // Each tip is written through Java serialization, so CommonlyVo and its contents must
            // be Serializable for this write to succeed.
            it.forEach { vo -> dest.writeSerializable(vo) }
        } ?: dest.writeInt(0)
        dest.writeString(this.businessHourMsg)
        this.voucherList?.also {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { vo -> vo.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        this.voucherList2?.also {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { vo -> vo.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        // writeStringList records null itself, so these fields need no separate presence flag.
        // createStringArrayList restores null as null.
        dest.writeStringList(this.labelVos)
        dest.writeStringList(this.supportList)
        dest.writeInt(this.avScore)
        dest.writeString(this.linkman)
        this.payInfos?.also {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(this.memo)
        dest.writeInt(this.status)
        dest.writeString(this.ownerPhone)
        dest.writeInt(this.type)
        dest.writeStringList(this.keywords)
        this.newStyleActivityPlan?.also {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        this.navigationListVos?.also {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { vo -> vo.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        this.merchantExtendVo?.also {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        this.flirtVo?.also {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(this.date)
        this.mediaHeadImgDTO?.also {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(this.desc)
        dest.writeString(this.salesTip)
        dest.writeStringList(this.storePhotoTags)
        dest.writeStringList(this.videoTagList)
        this.newStyleActivityNouns?.also {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { vo -> vo.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        dest.writeInt(this.score)
        this.storeAdBanner?.also {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        this.hotHotActivityPlan?.also {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    // Mirrors writeToParcel field by field. A mismatch in one flag or size throws off every field
    // after it.
    class Creator : Parcelable.Creator<StoreDetailVo> {
        override fun createFromParcel(parcel: Parcel): StoreDetailVo {
            // Values are passed positionally in constructor order. That order is also the order in
            // which writeToParcel wrote them.
            return StoreDetailVo(
                    if(parcel.readInt() != 0){
                        parcel.readInt().let { size ->
                            ArrayList<ActivityTabVo>(size).also { list ->
                                repeat(size){
                                    list.add(ActivityTabVo.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    }else{
                        null
                    },
                    if(parcel.readInt() != 0){
                        parcel.readInt().let { size ->
                            ArrayList<AppActivity>(size).also { list ->
                                repeat(size){
                                    list.add(AppActivity.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    }else{
                        null
                    },
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if(parcel.readInt() != 0){
                        Hotspot.CREATOR.createFromParcel(parcel)
                    }else{
                        null
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    if(parcel.readInt() != 0){
                        parcel.readInt().let { size ->
                            ArrayList<LogoListVideo>(size).also { list ->
                                repeat(size){
                                    list.add(LogoListVideo.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    }else{
                        null
                    },
                    parcel.readString(),
                    if(parcel.readInt() != 0){
                        parcel.readInt().let { size ->
                            ArrayList<StoreCertificationLabelVo.IdentsList>(size).also { list ->
                                repeat(size){
                                    // List elements are non-null and writeParcelable wrote a real
                                    // object, so readParcelable does not return null here and the
                                    // !! holds.
                                    list.add(parcel.readParcelable(StoreDetailVo::class.java.classLoader)!!)
                                }
                            }
                        }
                    }else{
                        null
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() != 0){
                        parcel.readInt().let { size ->
                            ArrayList<CommonlyVo<String>>(size).also { list ->
                                repeat(size){
                                    // readSerializable yields an untyped object. The generic
                                    // argument cannot be checked at runtime, so this cast only
                                    // verifies the CommonlyVo class.
                                    @Suppress("UNCHECKED_CAST")
                                    list.add(parcel.readSerializable() as CommonlyVo<String>)
                                }
                            }
                        }
                    }else{
                        null
                    },
                    parcel.readString(),
                    if(parcel.readInt() != 0){
                        parcel.readInt().let { size ->
                            ArrayList<CashCouponVo>(size).also { list ->
                                repeat(size){
                                    list.add(CashCouponVo.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    }else{
                        null
                    },
                    if(parcel.readInt() != 0){
                        parcel.readInt().let { size ->
                            ArrayList<CashCouponVo>(size).also { list ->
                                repeat(size){
                                    list.add(CashCouponVo.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    }else{
                        null
                    },
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.readInt(),
                    parcel.readString(),
                    if(parcel.readInt() != 0){
                        StorePayInfoVo.CREATOR.createFromParcel(parcel)
                    }else{
                        null
                    },
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.createStringArrayList(),
                    if(parcel.readInt() != 0){
                        AppActivityStoreDTO.CREATOR.createFromParcel(parcel)
                    }else{
                        null
                    },
                    if(parcel.readInt() != 0){
                        parcel.readInt().let { size ->
                            ArrayList<NavigationListVo>(size).also { list ->
                                repeat(size){
                                    list.add(NavigationListVo.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    }else{
                        null
                    },
                    if(parcel.readInt() != 0){
                        StoreDetailExtendVo.CREATOR.createFromParcel(parcel)
                    }else{
                        null
                    },
                    if(parcel.readInt() != 0){
                        FlirtVo.CREATOR.createFromParcel(parcel)
                    }else{
                        null
                    },
                    parcel.readString(),
                    if(parcel.readInt() != 0){
                        MediaHeadImgDTO.CREATOR.createFromParcel(parcel)
                    }else{
                        null
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    if(parcel.readInt() != 0){
                        parcel.readInt().let { size ->
                            ArrayList<NewStyleActivitySceneVo>(size).also { list ->
                                repeat(size){
                                    list.add(NewStyleActivitySceneVo.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    }else{
                        null
                    },
                    parcel.readInt(),
                    if(parcel.readInt() != 0){
                        StoreAdBannerVo.CREATOR.createFromParcel(parcel)
                    }else{
                        null
                    },
                    if(parcel.readInt() != 0){
                        ActivateVo.CREATOR.createFromParcel(parcel)
                    }else{
                        null
                    }
            )
        }

        /**
         * Returns an array of nulls of the requested size, for the framework to fill.
         */
        override fun newArray(size: Int): Array<StoreDetailVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreDetailVo> = Creator()
    }
}
