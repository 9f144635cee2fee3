/*
 * Holds one page of ContentItemVo results with its paging fields, and only dataList may be null.
 */
package com.solletia.marriage.model

data class StrategyWrapVo(
        var currentPage: Int,
        var dataList: ArrayList<ContentItemVo>?,
        var hasNextPage: Boolean,
        var scrollId: String,
        var total: Int
)
