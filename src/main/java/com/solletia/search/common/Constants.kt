/*
 * Holds string tags for the search screens. There is one no-result tag for each result list type,
 * a general no-content tag, tags for the sections of the initial search page, and a search history
 * tag.
 */
package com.solletia.search.common

class Constants {
    companion object{
        /**
         * Each of the six list tags follows the pattern of type name plus _no_result, so each
         * value stays distinct from the others and from SEARCH_RESULT_NO_CONTENT.
         */
        const val SEARCH_GOOD_LIST_NO_RESULT = "good_list_no_result"

        const val SEARCH_COUPON_LIST_NO_RESULT = "coupon_list_no_result"

        const val SEARCH_STORE_LIST_NO_RESULT = "store_list_no_result"

        const val SEARCH_ALBUM_LIST_NO_RESULT = "album_list_no_result"

        const val SEARCH_STRATEGY_LIST_NO_RESULT = "strategy_list_no_result"

        const val SEARCH_USER_LIST_NO_RESULT = "user_list_no_result"

        const val SEARCH_RESULT_NO_CONTENT = "no_content"

        /**
         * 搜索页面联想词相关
         */
        const val SEARCH_PAGE_ASSOCIATE_WORDS = "associate_words"

        /**
         * 搜索页面初始页面相关
         */
        const val SEARCH_PAGE_HOT_WORD = "hotWords"

        /**
         * 搜索页面初始TOP榜相关
         */
        const val SEARCH_PAGE_TOP = "top"

        /**
         * 搜索页面初始攻略相关
         */
        const val SEARCH_PAGE_STRATEGY = "strategy"

        /**
         * Kept distinct from SEARCH_PAGE_STRATEGY so the strategy title and the strategy items can
         * carry different tags.
         */
        const val SEARCH_PAGE_STRATEGY_TITLE = "strategy_title"

        /**
         * 搜索页面初始历史相关
         */
        const val SEARCH_PAGE_HISTORY = "history"

        /**
         * 历史搜索记录相关
         */
        const val HISTORY = "search_history"

    }
}
