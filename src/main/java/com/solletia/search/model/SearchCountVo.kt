package com.solletia.search.model

/**
 * @类描述：搜索数量
 */
data class SearchCountVo(
    var entryId: Long,
    var isFindForward: Boolean,
    var list: MutableList<SearchTabVo>,
    var name: String,
    var url: String,
    var recommendTraceId: String
) {
}
