/*
 * Holds one page of StrategyVo results with its paging state, plus the highlight keywords and
 * their color.
 */
package com.solletia.search.model

data class StrategyListVo(
        var currentPage: Int,
        var dataList: List<StrategyVo>,
        var hasNextPage: Boolean,
        var scrollId: String,
        var total: Int,
        /**
         * 关键字
         */
        var highlight: List<String>,
        /**
         * 关键字颜色
         */
        var color: String

)
