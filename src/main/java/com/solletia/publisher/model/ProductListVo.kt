/*
 * Carries one page of products plus a flag telling whether another page follows.
 */
package com.solletia.publisher.model

data class ProductListVo(
    var hasNextPage: Boolean,
    var list: List<ProductVo>?
)
