/*
 * Holds the data for one user's home page, including counters, profile text, store fields, wedding
 * profile fields and order records, and carries it between Android components as a Parcelable.
 * writeToParcel writes the fields one after another, and the Parcel constructor reads them back in
 * exactly that sequence. The two lists must stay in step: adding, dropping or reordering a field
 * on only one side shifts every later read onto the wrong value. initTrackData copies three
 * identity fields into a caller's tracking map.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable
import com.solletia.componentservice.vo.CommonShareVo

/**
 * Every property has a default, so callers may pass only the values they have. Unset numbers
 * become 0, flags become false, and text, lists and the share object become null.
 */
data class HomePageDetailVo(
    /**
     * 粉丝数量
     */
    val fanNum: Long = 0,
    /**
     * 关注数量
     */
    val followNum: Long = 0,
    /**
     * 热度值数量
     */
    val hotValue: Long = 0,
    /**
     * 创作数量
     */
    val numberOfCreations: Long = 0,
    /**
     * 主页类型
     */
    val homeType: Int = 0,
    /**
     * 个人简介
     */
    val info: String? = null,
    /**
     * 昵称
     */
    val nickName: String? = null,
    /**
     * 喜欢的风格
     */
    val likeList: ArrayList<String>? = null,
    /**
     * 关注状态
     */
    val relationStatus: Int = 0,
    /**
     * 店铺id
     */
    val storeId: Long = 0,
    /**
     * 店铺名称
     */
    val storeName: String? = null,
    /**
     * 用户头像
     */
    val userIcon: String? = null,
    /**
     * 创作者主页id
     */
    val userId: String? = null,
    /**
     * 主页是否展示店铺按钮
     */
    val isShowStoreBtn: Boolean = false,
    /**
     * 用户角色
     */
    val userRole: String? = null,
    /**
     * 修改昵称类型
     */
    val changeNickNameType: Int = 0,
    /**
     * 分享信息内容体
     */
    val shareInfoDTO: CommonShareVo? = null,


    //婚礼档案
    /**
     * 婚礼档案id
     */
    val planId: Long=0,
    /**
     * 婚礼档案状态
     */
    val planStatus: Int = 0,
    /**
     * 身份标识
     */
    val identityLogo: String? = null,
    /**
     * 身份标识宽
     */
    val identityLogoWidth: Int = 0,
    /**
     * 身份标识高
     */
    val identityLogoHeight: Int = 0,
    /**
     * 身份文案
     */
    val identityDescribe: String? = null,
    /**
     * 婚礼档案标题是否显示
     */
    val identityDataDisplay: Int = 0,
    /**
     * 婚礼档案标题
     */
    val identityDataTitle: String? = null,
    /**
     * 婚礼日期
     */
    val weddingDate: String? = null,
    /**
     * 婚礼日期是否展示
     */
    val identityDataWeddingDateDisplay: Int = 0,
    /**
     * 婚礼酒店名称
     */
    val weddingPlace: String? = null,
    /**
     * 婚礼酒店是否展示
     */
    val identityDataWeddingPlaceDisplay: Int = 0,
    /**
     *筹备中,婚期付费个数
     */
    val orderCount: Int = 0,
    /**
     *筹备中,婚期实际付款金额
     */
    val weddingCost: String? = null,
    /**
     *全部美图,婚期付费个数
     */
    val scrapbookOrderCount: Int = 0,
    /**
     *全部美图,婚期实际付款金额
     */
    val scrapbookWeddingCost: String? = null,
    /**
     *全部美图,跳转的url
     */
    val scrapbookCostRedirectUrl: String? = null,
    /**
     * 婚礼付费数据是否展示
     */
    val identityDataWeddingOrderDisplay: Int = 0,
    /**
     * 消费记录
     */
    val orderVOList: ArrayList<IdentityOrderVo>? = null,
    /**
     * 美图数量
     */
    val scrapbookNum: Int = 0,
    /**
     * 用户身份标识
     */
    val userIdentityFlag: Int = 0

) : Parcelable {

    /**
     * Reads values in the exact order writeToParcel writes them. Each read must use the same
     * Parcel type as its write: a Long written with writeLong is read with readLong, not readInt.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        parcel.readParcelable(HomePageDetailVo::class.java.classLoader),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        // null flag, then size and items, as written by writeToParcel
        if (parcel.readInt() == 0) null else {
            // The size is read before any items because writeToParcel writes the count right after
            // the non-null flag.
            val size = parcel.readInt()
            val list = ArrayList<IdentityOrderVo>(size)
            for (i in 0 until size) {
                // Items are read directly through IdentityOrderVo.CREATOR because writeToParcel
                // calls each item's writeToParcel without the class-name header that
                // writeParcelable adds. Using readParcelable here would misread the stream.
                list.add(IdentityOrderVo.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Sets author_name, author_id and user_role in the caller's map, replacing any values already
     * stored under those keys. A null field is stored as an empty string, so all three keys are
     * present after the call.
     */
    fun initTrackData(mTrackData: HashMap<String, String>) {
        mTrackData["author_name"] = this.nickName ?: ""
        mTrackData["author_id"] = this.userId ?: ""
        mTrackData["user_role"] = this.userRole ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(fanNum)
        parcel.writeLong(followNum)
        parcel.writeLong(hotValue)
        parcel.writeLong(numberOfCreations)
        parcel.writeInt(homeType)
        parcel.writeString(info)
        parcel.writeString(nickName)
        // A null list is written so that createStringArrayList in the constructor returns null
        // again, keeping null distinct from an empty list.
        parcel.writeStringList(likeList)
        parcel.writeInt(relationStatus)
        parcel.writeLong(storeId)
        parcel.writeString(storeName)
        parcel.writeString(userIcon)
        parcel.writeString(userId)
        // Parcel has no plain boolean write here, so the flag goes out as 1 or 0 and the
        // constructor turns it back with readInt() != 0.
        parcel.writeInt(if (isShowStoreBtn) 1 else 0)
        parcel.writeString(userRole)
        parcel.writeInt(changeNickNameType)
        // writeParcelable records the class name before the object's contents, which is why the
        // reader passes a class loader. A null shareInfoDTO reads back as null.
        parcel.writeParcelable(shareInfoDTO, flags)
        parcel.writeLong(planId)
        parcel.writeInt(planStatus)
        parcel.writeString(identityLogo)
        parcel.writeInt(identityLogoWidth)
        parcel.writeInt(identityLogoHeight)
        parcel.writeString(identityDescribe)
        parcel.writeInt(identityDataDisplay)
        parcel.writeString(identityDataTitle)
        parcel.writeString(weddingDate)
        parcel.writeInt(identityDataWeddingDateDisplay)
        parcel.writeString(weddingPlace)
        parcel.writeInt(identityDataWeddingPlaceDisplay)
        parcel.writeInt(orderCount)
        parcel.writeString(weddingCost)
        parcel.writeInt(scrapbookOrderCount)
        parcel.writeString(scrapbookWeddingCost)
        parcel.writeString(scrapbookCostRedirectUrl)
        parcel.writeInt(identityDataWeddingOrderDisplay)
        // The leading 0/1 flag keeps null and empty apart. A null list writes only 0. An empty
        // list writes 1 then size 0 and reads back as an empty ArrayList.
        if (orderVOList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderVOList.size)
            for (it in orderVOList) {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(scrapbookNum)
        parcel.writeInt(userIdentityFlag)
    }

    /**
     * Returns 0 to report that the written data contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because the Parcelable framework looks up a creator under
     * that name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<HomePageDetailVo> {
        override fun createFromParcel(parcel: Parcel): HomePageDetailVo {
            return HomePageDetailVo(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<HomePageDetailVo?> {
            return arrayOfNulls(size)
        }
    }

}
