/*
 * Mutable data holder for a product category, with a string id and name.
 */
package com.solletia.search.filter.vo

data class ProductCateVo(
    var productCateId : String,
    var productCateName : String
)
