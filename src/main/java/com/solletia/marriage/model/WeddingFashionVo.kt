/*
 * Holds one row of a sectioned fashion list. viewType says which kind of row it is. The nullable
 * lists, feed item and live cover and links carry that row's content, alongside sectionIndex and
 * publishOn.
 */
package com.solletia.marriage.model

import com.norrorio.adapter.model.TypeItem

/**
 * 美搭
 */
data class WeddingFashionVo(
        var viewType: Int,
        var sectionIndex: Int,
        var bannerList: ArrayList<WeddingFashionFeaturedVo?>?,
        var selectedList: ArrayList<WeddingFashionFeaturedVo?>?,
        var brandList: ArrayList<WeddingFashionBrandVo?>?,
        var qaList: ArrayList<WeddingFashionQaVo?>?,
        var feed: WeddingFashionFeedVo?,
        var selectedLiveImg: String?,//精选的直播右侧小封面
        var selectedLiveUrl: String?,
        var selectedForwardUrl: String?,
        var publishOn: Int
) : TypeItem {

    /**
     * Leaves every payload null and publishOn 0, for rows that need only a type and an index.
     */
    constructor(viewType: Int, sectionIndex: Int) : this(viewType, sectionIndex, null, null, null, null, null, null, null, null, 0)

    /**
     * Always returns 0 whatever viewType holds, so TypeItem sees one type and the row kind lives
     * in viewType.
     */
    override fun getItemType(): Int {
        return 0
    }

    /**
     * These are the values for viewType.
     */
    companion object {
        const val VIEW_TYPE_FEED: Int = 0
        const val VIEW_TYPE_BANNER: Int = 1
        const val VIEW_TYPE_FEATURED: Int = 2
        const val VIEW_TYPE_BRAND_RE: Int = 3
        const val VIEW_TYPE_QA: Int = 4
        const val VIEW_TYPE_FEED_TITLE: Int = 5
        const val VIEW_TYPE_NO_MORE_DATA: Int = 6
    }
}
