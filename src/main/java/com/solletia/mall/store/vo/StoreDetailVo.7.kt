package com.solletia.mall.store.vo

import android.os.Parcelable
import com.alibaba.fastjson.annotation.JSONField
import com.solletia.component.config.ApiConstants
import com.solletia.mall.common.vo.UnitPriceVo
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so a parcelled copy carries storeId alone
 * and the body vars below come back at their defaults. Data-class equals and hashCode likewise
 * compare storeId only.
 */
@Parcelize
data class StoreDetailVo(val storeId: String? = null) : UnitPriceVo(), Parcelable {

    @JSONField(name = "name")
    var name: String? = null
    @JSONField(name = "summary")
    var summary: String? = null
    @JSONField(name = "logo")
    var logo: String? = null
    @JSONField(name = "cityId")
    var cityId: String? = null
    /**
     * The JSON key storeTag binds to tag, so the key, not the property name, must match the
     * payload. The same holds for customizingReserve and storeSuccess below.
     */
    @JSONField(name = "storeTag")
    var tag: MutableList<String>? = null
    /**
     * Defaults to an empty list, so a payload without this key leaves it empty rather than null.
     */
    @JSONField(name = "goOnPriceTag")
    var goOnPriceTag: List<String>? = mutableListOf()
    @JSONField(name = "serviceTag")
    var serviceTag: List<String>? = mutableListOf()
    @JSONField(name = "contact")
    var contact: StoreBasicInfoVo.StoreContactVo? = null
    @JSONField(name = "wxQrcode")
    var wxQrcode: String? = null
    @JSONField(name = "haveBonusActivity")
    var haveBonusActivity: Int? = null
    @JSONField(name = "hasCoupon")
    var hasCoupon: Int? = null
    @JSONField(name = "haveFlash")
    var haveFlash: Int? = null
    @JSONField(name = "showHeadline")
    var showHeadline: MutableList<String>? = null
    @JSONField(name = "isCollection")
    var isCollection: Int? = null
    /**
     * The key text comes from a shared constant, so changing it there moves this binding too.
     */
    @JSONField(name = ApiConstants.STATUS)
    var status: Int? = null
    @JSONField(name = ApiConstants.STATUSTYPE)
    var statusType: Int? = null
    @JSONField(name = "platformActivityList")
    var platformActivityList: List<PlatformActivity>? = null
    @JSONField(name = "icon")
    var icon: Icon? = null
    @JSONField(name = "customizingReserve")
    var customizingDeposit: String? = null
    @JSONField(name = "receivedMoney")
    var receivedMoney: Int? = null
    @JSONField(name = "orderNoteStatus")
    var orderNoteStatus: Int? = null
    @JSONField(name = "trafficShare")
    var trafficShare: String? = null
    @JSONField(name = "storeSuccess")
    var successActivity: String? = null
    @JSONField(name = "minWxQrcode")
    var minWxQrcode: String? = null
    @JSONField(name = "wxCode")
    var wxCode: String? = null

    @JSONField(name = "openPlatformIds")
    var openPlatformIds: List<Int>? = null

    @JSONField(name = "ogift")
    var ogift: Ogift? = null
    @JSONField(name = "agift")
    var agift: Agift? = null

    /**
     * Nested types keep every field in the constructor, so Parcelize writes all of them.
     */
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

    @Parcelize
    data class Icon(val cityId: String? = null, val img: String? = null, val font: String? = null) : Parcelable

    @Parcelize
    data class Ogift(val content: String? = null, val describe: String? = null, val title: String? = null, val icon: String? = null) : Parcelable

    @Parcelize
    data class Agift(val content: String? = null, val describe: String? = null, val title: String? = null, val icon: String? = null) : Parcelable
}
