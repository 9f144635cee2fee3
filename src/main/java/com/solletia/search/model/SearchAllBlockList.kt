/*
 * Carries a combined search response: optional named counts, the isFindForward flag, a URL, the
 * recommendTraceId and optional SearchSynthesizeVo results.
 */
package com.solletia.search.model

data class SearchAllBlockList(
        var countList: List<CountListVo>?,
        var isFindForward: Boolean,
        var url: String,
        var recommendTraceId: String,
        var resultList: List<SearchSynthesizeVo>?
) {
    data class CountListVo(
            var count: Int,
            var name: String,
            var isShow: Int,
            var type: Int
            )
}
