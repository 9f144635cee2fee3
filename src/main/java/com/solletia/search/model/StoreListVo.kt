package com.solletia.search.model

/**
 * 搜索结果中的一家商家（商家列表的条目），即 [SearchStoreVo]
 */
typealias StoreListVo = SearchStoreVo
