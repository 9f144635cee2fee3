/*
 * Holds one product's detail fields, all nullable and mutable, with its properties kept in an
 * insertion-ordered name-to-value map.
 */
package com.solletia.publisher.model

import java.util.LinkedHashMap

data class ProductDetailsVo(
    var name: String?,
    var productCateId: String?,
    var productCoverUrl: String?,
    var productId: String?,
    var productPropertyList: LinkedHashMap<String, String>?,
    var productSellPrice: String?,
    var productStandardCoverUrl: String?,
    var productTitle: String?,
    var storeId: String?
)
