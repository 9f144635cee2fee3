/*
 * Carries one product's identifiers, price, title and cover image, plus a selection flag.
 */
package com.solletia.mall.goods.vo

/**
 * Every property has a default, so the no-argument constructor works; only selectStatus can change
 * after construction.
 */
data class ProductSlideVo (
    val productCateId: String? = null,
    val productCoverUrl: String? = null,
    val productId: String? = null,
    val productSellPrice: String? = null,
    val productSellPriceStr: String? = null,
    val productTitle: String? = null,
    val productVersionId: String? = null,
    val storeId: String? = null,
    var selectStatus: Boolean = false
)
