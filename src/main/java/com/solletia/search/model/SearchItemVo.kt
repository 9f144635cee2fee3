package com.solletia.search.model

/**
 * @类描述：搜索主页
 */
data class SearchItemVo(
    var type: String,
    var history: List<String>? = null,
    var associateWords: List<AssociateVo>? = null,
    var hotWords: List<AssociateVo>? = null,
    var searchTop: List<SearchTopVo>? = null,
    var recommendType: Int = 0
) {
}
