package com.solletia.search.model

/**
 * @类描述：搜索商品集合
 */
data class SearchGoodsListVo(
    var currentPage: Int,
    var dataList: MutableList<SearchGoodsVo>,
    var hasNextPage: Boolean,
    var scrollId: String,
    var total: Int,
    var highlight: MutableList<String>,
    var color: String
) {
}
