/*
 * Carries a store's display details for an order; every field is nullable except storeOpenStatus,
 * which defaults to 0, meaning open.
 */
package com.solletia.order.vo

/**
 * Most fields are var, but storeOpenStatus and uploadInfo are val and fixed at construction.
 */
data class OrderStoreInfoVo(
    /**
     * 门店logo
     */
    var storeLogo: String? = null,
    /**
     * 门店名称
     */
    var storeName: String? = null,
    /**
     * 门店行业名称
     */
    var industryName: String? = null,
    /**
     * 门店行业id
     */
    var industryId: String? = null,
    /**
     * 门店商家id
     */
    var storeIM: String? = null,
    /**
     * 门店id
     */
    var storeId: String? = null,
    /**
     * 门店是否营业 0:自动营业/正常营业 1:商家打烊
     */
    val storeOpenStatus: Int = 0,

    val uploadInfo: String? = null

)
