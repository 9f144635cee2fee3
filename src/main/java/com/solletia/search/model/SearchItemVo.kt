package com.solletia.search.model

/**
 * @类描述：搜索主页
 */
data class SearchItemVo(
    var type: String,
    var history: MutableList<String>?,
    var associateWords: MutableList<AssociateVo>?,
    var hotWords: MutableList<AssociateVo>?,
    var searchTop: MutableList<SearchTopVo>?,
    var recommendType: Int
) {
}
