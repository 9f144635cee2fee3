package com.solletia.search.filter.vo

/**
 * Category filter entry holding a numeric id, a name and a numeric type code.
 */
data class FilterCateVo(
    var cateId: Int,
    var cateName: String,
    var cateType: Int
)
