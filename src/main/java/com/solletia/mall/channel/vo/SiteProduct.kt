/*
 * Holds one marketing product entry: prices with their display texts, links, sales counts and
 * flash-sale queue times, mostly nullable and defaulting to null. Four var fields can be set after
 * construction, and type decides the view type reported through TypeItem.
 */
package com.solletia.mall.channel.vo

import com.norrorio.adapter.model.TypeItem

/**
 * <通用营销产品Banner>
 *
 */
data class SiteProduct(
    val depositPriceText: String? = null,
    val activityPriceText: String? = null,
    val activityPrice: String? = null,
    val depositPrice: String? = null,
    val depositPriceShow: String? = null,
    val priceSuffix: String? = null,
    val productButtonName: String? = null,
    val productId: String? = null,
    val productImg: String? = null,
    val productJumpLink: String? = null,
    val productJumpLinkForApp: String? = null,
    val productName: String? = null,
    val orderSaleNumber: Int? = null,
    val sellingPoint: String? = null,
    val skuNumber: Int? = null,
    val confSaleNumber: Int? = null,

    val robBuyBannerImage: String? = null,//抢购模块 顶部icon
    val robBuyBannerUrl: String? = null,//抢购模块 顶部icon 链接
    val robBuyIcon: String? = null,//抢购模块 活动队列 icon
    val assemblyStartDateLong: Long? = null,//抢购模块 活动队列 开场时间
    val assemblyEndDateLong: Long? = null,//抢购模块 活动队列 结束时间

    var type: Int = -1,
    var activityStatus: Int? = null,
    var serviceTime: Long? = null,
    var isShowOrderView: Boolean = false
) : TypeItem {
    /**
     * Reports the mutable type, so an item built without one reports -1 until it is assigned.
     */
    override fun getItemType(): Int {
        return type
    }
}
