package com.solletia.search.model

/**
 * 描述：搜索商家列表
 */
data class SearchStoreListVo(
    var currentPage: Int,
    var dataList : List<SearchStoreVo>,
    var hasNextPage : Boolean,
    var scrollId: String,
    var total: Int,
    var highlight: List<String>,
    var color: String
)
