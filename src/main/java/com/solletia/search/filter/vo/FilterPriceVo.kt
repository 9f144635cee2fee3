/*
 * Mutable price filter entry holding a display name and an integer sort value.
 */
package com.solletia.search.filter.vo

data class FilterPriceVo (
    var name: String,
    var sort: Int
)
