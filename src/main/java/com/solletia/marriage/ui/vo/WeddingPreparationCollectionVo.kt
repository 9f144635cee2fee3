/*
 * Holds a page of recommended collections with a title and a hasNextPage flag, which defaults to
 * true.
 */
package com.solletia.marriage.ui.vo

data class WeddingPreparationCollectionVo(
    var appRecommendCollectionList: AppRecommendCollectionList? = null,
    val title: String? = null,
    val hasNextPage: Boolean = true,
    val list: List<RecommendCollectionVo>? = null
)
