package com.solletia.search.model

/**
 * 搜索tab数据
 */
data class SearchTabVo(
    var count: Int,
    var title: String,
    var type: Int
)
