/*
 * Wraps one page of entries with its paging state; only the entry list may be null.
 */
package com.solletia.marriage.model

data class RaidersListWrapVo(
        var dataList: ArrayList<RaidersItemVo>?,
        var currentPage: Int,
        var hasNextPage: Boolean,
        var scrollId: String,
        var total: Int
)
