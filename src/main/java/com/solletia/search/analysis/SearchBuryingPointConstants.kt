/*
 * Holds fixed label strings for areas of the search page: hot strategies, hot keywords, the top
 * list, results, the filter bar, the top ad slot, hot words and history. Most values are Chinese
 * labels, while HISTORY_SEARCH and HOT_SEARCH are ASCII keys paired with their Chinese label
 * twins.
 */
package com.solletia.search.analysis

class SearchBuryingPointConstants {

    /**
     * Declared as const vals in a companion object, so callers read them as
     * SearchBuryingPointConstants.HOT_KEYWORD without creating an instance.
     */
    companion object{
        /**
         * 热门攻略区
         */
        const val HOT_STRATEGY = "热门攻略区"

        /**
         * 热门搜索区
         */
        const val HOT_KEYWORD = "热门搜索区"

        /**
         * TOP 榜区
         */
        const val TOP_AREA = "TOP榜区"

        /**
         * 搜索结果区
         */
        const val SEARCH_RESULT = "搜索结果区"

        /**
         * 筛选栏
         */
        const val FILTER_COLUMN = "筛选栏"

        /**
         * 顶部广告位
         */
        const val AD_POSITION = "顶部广告位"

        /**
         * 热词区
         */
        const val ASSOCIATE_WORD = "热词区"

        /**
         * 历史搜索
         */
        const val HISTORY_SEARCH_STRING = "历史搜索"
        /**
         * 历史搜索
         */
        const val HISTORY_SEARCH = "historySearch"

        /**
         * 热门搜索
         */
        const val HOT_SEARCH_STRING = "热门搜索"
        /**
         * 热门搜索
         */
        const val HOT_SEARCH = "hotSearch"
    }

}
