package com.solletia.search.model

/**
 * 搜索补全数据
 */
data class SearchSuggestionVo(
    var highlight: List<String>? = null,
    var suggestion: List<SearchStoreVo>? = null
)
