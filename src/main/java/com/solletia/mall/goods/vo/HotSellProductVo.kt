/*
 * Describes one product entry: cover URL, product, version and store ids, title, and two price
 * strings, all nullable.
 */
package com.solletia.mall.goods.vo

data class HotSellProductVo(
        val productCoverUrl: String? = null,
        val productId: String? = null,
        val productSellPrice: String? = null,
        val productSellPriceStr: String? = null,
        val productTitle: String? = null,
        val productVersionId: String? = null,
        val storeId: String? = null
)
