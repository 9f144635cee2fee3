package com.solletia.search.model

/**
 * @类描述：搜索实体
 */
data class SearchListVo(
    var searchItem: MutableList<SearchItemVo>
) {
}
