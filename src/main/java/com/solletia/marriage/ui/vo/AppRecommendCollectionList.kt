/*
 * Holds one page of RecommendCollectionVo items; hasNextPage defaults to true, list to null.
 */
package com.solletia.marriage.ui.vo

data class AppRecommendCollectionList(
    var hasNextPage: Boolean? = true,
    var list: List<RecommendCollectionVo>? = null
)
