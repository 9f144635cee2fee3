/*
 * Holds shared analytics strings as compile-time const vals in a companion object, plus one lookup
 * that turns a search-page block id into its display label. The values come in two styles: Chinese
 * display labels for pages, areas, dialogs and elements, and lower-case snake_case identifiers.
 * Five of them begin with a literal dollar sign. Const vals are inlined where they are used, so a
 * changed value reaches callers only when they are recompiled. Editing a value here also leaves
 * alone any place that repeats the same text as a literal.
 */
package com.solletia.componentservice.analysis.constant

/**
 * describe :埋点常量class
 */
open class BusinessConstant {

    /**
     * The class declares no instance members. Every value lives in this companion and is read
     * through the class name, for example BusinessConstant.HOME.
     */
    companion object {
        /**
         * 页面id
         */
        const val MINE: String = "我的"
        const val USER: String = "用户"
        const val MICRO_FILM: String = "微电影"
        const val SELECTED_NEW: String = "精选新品"
        const val DETAIL_SELECTED_NEW: String = "详情页商品推荐"
        const val TURNING_WORLD: String = "转向词"
        const val IM_QUESTION_ANSWERS: String = "IM问答"
        const val NOTICE_POSITION: String = "公告位"
        const val COUPON: String = "现金券"
        const val ALBUM: String = "相册"
        const val QUERY_RESULT: String = "查询结果"
        /**
         * This holds the same text that searchPageBlockName returns for TOP_SEARCH, but that
         * function writes the text out as its own literal, so editing one leaves the other
         * unchanged.
         */
        const val TOP_AREA: String = "TOP榜区"
        const val RECOMMENDED_SEARCH: String = "推荐搜索"
        const val HISTORICAL_SEARCH: String = "历史搜索"
        const val WEDDING_FAIR: String = "婚博会"
        const val ADVISORY_IM_ONLINE: String = "在线咨询IM"
        const val MORE_RECOMMEND: String = "更多推荐"
        const val SKIP: String = "跳过"

        /**
         * 页面名称
         */
        const val HOME: String = "首页"
        /**
         * FEED_FLOW and FEED further down hold different values, feed流 and feed, so the two are
         * not interchangeable.
         */
        const val FEED_FLOW: String = "feed流"

        /**
         * IM_REPLY_SCENE through MICROFILM_AREA are snake_case identifiers, while GOODS, BUSINESS
         * and SHOP below switch back to Chinese labels, so the heading above describes only HOME
         * and FEED_FLOW.
         */
        const val IM_REPLY_SCENE: String = "im_reply_scene"

        const val IM_REPLY_THEME: String = "im_reply_theme"

        const val IM_CONTENT_TYPE: String = "im_content_type"
        const val AREA_NAME: String = "area_name"
        const val CITY_AREA: String = "city_area"
        const val MICROFILM_AREA: String = "microfilm_area"
        const val GOODS: String = "商品"
        const val BUSINESS: String = "商家"
        const val SHOP: String = "店铺"


        const val BLOCK_INDEX: String = "block_index"
        const val KEY_WORD: String = "key_word"

        /**
         * 销售开始回话
         */
        const val STAFF_USER_ID: String = "staff_user_id"
        const val STORE_ID: String = "store_id"
        const val INDUSTRY_ID: String = "industry_id"
        const val INDUSTRY_NAME: String = "industry_name"
        const val IM_TYPE: String = "im_type"
        const val IM_ENTRANCE: String = "im_entrance"
        const val ACTIVITY_TYPE: String = "activity_type"

        /**
         * 留资表单
         */
        const val GOODS_ID: String = "goods_id"
        const val GOODS_NAME: String = "goods_name"
        /**
         * The backslash escapes Kotlin's string template, so the stored value is a literal dollar
         * sign followed by title. Without the escape, the compiler would try to read a variable
         * named title.
         */
        const val TITLE: String = "\$title"
        const val APP_ELEMENT_CLICK: String = "app_element_click"
        /**
         * The type is inferred as String from the literal, and the value is still a const.
         * searchPageBlockName returns it for any block id it does not recognise.
         */
        const val EMPTY_STRING = ""

        /**
         * 神策公共字段
         */
        const val PAGE_ID: String = "page_id"
        /**
         * The same escape as TITLE applies here and in APP_CLICK, SF_MSG_IMAGE_URL and
         * PLAN_POPUP_DISPLAY, so each stored value starts with a real dollar sign.
         */
        const val ELEMENT_TYPE: String = "\$element_type"

        /**
         * 事件类型
         */
        const val APP_CLICK: String = "\$AppClick"
        const val ELEMENT_CLICK: String = "element_click"
        const val ELEMENT_SHOW: String = "element_show"
        const val SF_MSG_IMAGE_URL: String = "\$sf_msg_image_url"

        /**
         * ppw名字
         */
        const val POP_NAME: String = "pop_name"

        /**
         * 按钮名字
         */
        const val PRESS_BUTTON_NAME: String = "press_button_name"
        const val SEARCH_TYPE: String = "search_type"

        /**
         * 销售 im 自动化 预约时间
         */
        const val APPOINTMENT_DIALOG = "预约表单弹窗"
        const val APPOINTMENT_SUCCESS_DIALOG = "预约成功弹窗"

        /**
         * 页面 频道页
         */
        const val CHANNEL_SEE_MORE: String = "查看更多"
        const val CHANNEL_STORE_GOODS_LIST: String = "店铺商品列表"
        const val PRODUCT_PAGE_SHOP_CLICK: String = "product_page_shop_click"
        const val INDUSTRY_PAGE_SHOP_CLICK: String = "industry_page_shop_click"
        const val INDUSTRY_PAGE_SHOP_SHOW: String = "industry_page_shop_show"
        const val CHANNEL_STORE_TAG: String = "店铺标签"
        const val CHANNEL_BANNER: String = "频道页banner"
        const val CHANNEL_RECOMMEND_WEEKLY: String = "本周精选特惠"
        const val CHANNEL_FIRST_PAGE: String = "首屏"
        const val CHANNEL_VIDEO: String = "视频直击"
        const val CHANNEL_MORE_VIDEO: String = "更多视频"
        const val CHANNEL_DRESS_AD: String = "通栏"
        /**
         * AD_MIDDLE and AD_BOTTOM are complete strings of their own and are not built from
         * CHANNEL_DRESS_AD, so changing that constant does not change them.
         */
        const val AD_MIDDLE: String = "通栏中"
        const val AD_BOTTOM: String = "通栏下"
        const val CHANNEL_DRESS_GUARANTEE: String = "平台保障"
        const val CHANNEL_DRESS_CATE_NAV: String = "礼服分类导航"

        /**
         * 频道页-首页广告弹窗
         */
        const val CHANNEL_PAGE_AD_DIALOG = "频道首页-广告弹窗"
        /**
         * The HOME_PAGE_ dialog names write their page prefix out in full instead of joining HOME
         * with a suffix, so renaming HOME leaves them as they are. The trailing line comments only
         * tag what kind of dialog each one is.
         */
        const val HOME_PAGE_AD_DIALOG = "首页-广告弹窗"
        const val HOME_PAGE_IM_DIALOG = "首页-IM弹窗"          //im
        const val HOME_PAGE_GET_TICKET_DIALOG = "首页-索票弹窗"    //索票
        const val HOME_PAGE_VIP_DIALOG = "首页-vip弹窗"         //vip
        const val HOME_PAGE_ATTEND_FAIR_DIALOG = "首页-到展礼弹窗" //到展礼


        /**
         * 频道页-im弹窗
         */
        const val CHANNEL_PAGE_IM_DIALOG = "频道首页-IM弹窗"
        const val CHANNEL_CATE_ENTRANCE = "分类入口"
        const val CHANNEL_CLASSIFY_TAB = "分类tab"
        const val CHANNEL_SEARCH = "搜索"
        const val CONSULT_CLICK: String = "consult_click"
        const val CONSULT: String = "consult"


        /**
         * 轮播图
         */
        const val NAME: String = "name"
        const val TAB_CLICK: String = "tab_click"
        const val BANNER: String = "banner"

        const val INDUSTRY_PAGE_ELEMENT_CLICK: String = "industry_page_element_click"

        /**
         * 首页
         */
        const val BIZ_TYPE: String = "biz_type"
        const val GOODS_COUNTS: String = "goods_counts"
        const val LP_HOME_BANNER: String = "旅拍频道页banner"
        const val LP_HOME_AD: String = "通栏广告"
        const val LP_HOME_NAV: String = "功能导航"


        /**
         * 搜索
         */
        const val SEARCH_BUTTON_CLICK = "search_button_click"
        const val SEARCH_BAR_TERM: String = "搜索栏词条"
        const val SEARCH_ELEMENT_SHOW = "search_element_show"
        const val SEARCH_ELEMENT_CLICK = "search_element_click"
        const val SEARCH_REQUEST = "search_request"
        const val SEARCH_TURN_LINK = "search_turn_link"
        const val FLOOR = "floor"
        const val CATE_INDEX = "cate_index"
        const val CATE_NAME = "cate_name"
        const val ITEM_INDEX = "item_index"
        const val ITEM_NAME = "item_name"

        /**
         * 搜索结果页
         */
        const val SEARCH_RESULT_VIEW = "search_result_view"
        const val TALK_CONTENT = "talk_content"
        const val STORE_COUNTS = "store_counts"


        const val COLUMN_CLICK = "column_click"

        const val INDUSTRY_PAGE_ELEMENT_SHOW = "industry_page_element_show"

        const val BLOCK_NAME = "block_name"
        const val BLOCK_ID = "block_id"

        //搜索结果页 点击
        const val SEARCH_RESULT_CLICK: String = "search_result_click"
        const val BUY_NOW_CLICK: String = "buy_now_click"
        const val COLLECT_CLICK: String = "collect_click"
        const val PHONE_CLICK: String = "phone_click"

        const val POPUP_AD: String = "popup_ad"
        const val ALBUM_NAME: String = "album_name"
        const val ALBUM_ID: String = "album_id"
        const val CUSTOMER_SERVICE_ID: String = "customer_service_id"
        const val CUSTOMER_SERVICE_NAME: String = "customer_service_name"
        const val ALBUM_COLLECT_CLICK: String = "album_collect_click"
        const val ALBUM_PAGE_SHOP_CLICK: String = "album_page_shop_click"
        const val TOOL_NAME: String = "tool_name"
        const val AD_GROUP_ID: String = "ad_group_id"
        const val AD_GROUP_NAME: String = "ad_group_name"
        const val OPEN_WEDDING_CLICK: String = "open_wedding_click"
        const val POSITION_NAME: String = "position_name"
        const val POSITION_NUMBER: String = "position_number"
        const val CUSTOMER_SERVICE_CLICK: String = "customer_service_click"
        const val IS_AD: String = "is_ad"
        const val PRIVILEGE_NAME: String = "privilege_name"
        const val COUPON_ID: String = "coupon_id"
        const val COUPON_STATUS: String = "coupon_status"

        const val STORE_ALBUM: String = "店铺相册"
        const val PERSONAL_ALBUM: String = "个人作品相册"
        const val FEED: String = "feed"
        const val PRIVILEGE_CLICK: String = "privilege_click"
        const val ALBUM_TYPE: String = "album_type"
        const val PAGE_STYLE: String = "page_style"

        const val TOOL_CLICK: String = "tool_click"
        const val MY_PRIVILEGE_TITLE: String = "my_privilege_title"
        const val MY_PRIVILEGE_SUB_TITLE: String = "my_privilege_sub_title"
        const val MY_PRIVILEGE_TYPE: String = "my_privilege_type"
        const val TAB_INDEX: String = "tab_index"
        const val TAB_NAME: String = "tab_name"
        const val NAV: String = "nav"
        const val EXPO_TYPE_NAME: String = "expo_type_name"
        const val LINK: String = "link"


        /**
         * The name and the value differ here, since the value is store_detail. Search for that
         * text rather than the constant name when tracing where the value ends up.
         */
        const val COMMENT_SOURCE_FROM: String = "store_detail"
        const val MINE_TAB_ELEMENT_CLICK: String = "mine_tab_element_click"
        const val STORE_ACTIVITY_CONSULT: String = "活动"
        const val MINE_TAB_ELEMENT_SHOW: String = "mine_tab_element_show"
        const val APPOINTMENT_APPLY: String = "appointment_apply"
        const val APPOINTMENT_CLICK: String = "appointment_click"
        /**
         * The value carries a demand_ prefix that the name TPL_ID lacks, and it matches
         * DEMAND_TPL_NAME on the next line.
         */
        const val TPL_ID: String = "demand_tpl_id"
        const val DEMAND_TPL_NAME: String = "demand_tpl_name"
        const val OPEN_PAGE_AD_SHOW: String = "open_page_ad_show"
        const val OPEN_PAGE_AD_CLICK: String = "open_page_ad_click"


        const val GOODS_STORES_LIST: String = "goods_stores_list"

        const val FILTER_SORT_CHOOSE: String = "filter_sort_choose"
        const val FILTER_TYPE_NAME: String = "filter_type_name"

        const val FILTER_SORT_TYPE: String = "filter_sort_type"

        // explode_recommend_page
        const val RECOMMEND_PAGE_ELEMENT_SHOW = "recommend_page_element_show"
        const val RECOMMEND_PAGE_ELEMENT_CLICK = "recommend_page_element_click"
        const val RECOMMEND_TRACE_INFO = "recommend_trace_info"
        const val RECOMMEND_TRACE_ID = "recommend_trace_id"
        const val RECOMMEND_CONTENT = "recommend_content"
        const val RECOMMEND_DEST = "recommend_dest"
        const val ELEMENT_FEED_CLICK = "element_feed_click"
        const val ELEMENT_FEED_SHOW = "element_feed_show"


        const val PRODUCT_PAGE_ELEMENT_SHOW: String = "product_page_element_show"
        const val PRODUCT_PAGE_ELEMENT_CLICK: String = "product_page_element_click"


        const val COMMUNITY: String = "社区"
        const val TALK_TIME: String = "talk_time"
        const val ANSWER_CONTENT_COUNTS: String = "answer_content_counts"
        const val TALK_CONTENT_COUNTS: String = "talk_content_counts"
        const val SYSTEM_CONTENT_COUNTS: String = "system_content_counts"
        const val ACTION_ID: String = "action_id"
        const val ACTION_TYPE: String = "action_type"
        const val RESULT_ID: String = "result_id"
        /**
         * HOT_BBS, TOP_SEARCH and HOT_WORD are camelCase, unlike the snake_case values around
         * them. They are the only ids that searchPageBlockName maps to a label, and that match is
         * case-sensitive.
         */
        const val HOT_BBS: String = "hotBBS"
        const val TOP_SEARCH: String = "topSearch"
        const val HOT_WORD: String = "hotWord"
        const val PLAN_POPUP_DISPLAY: String = "\$PlanPopupDisplay"
        const val SEARCH_RESULT_ELEMENT_SHOW: String = "search_result_element_show"
        const val SEARCH_RESULT_ELEMENT_CLICK: String = "search_result_element_click"
        const val CONTENT_ID: String = "content_id"
        const val CONTENT_TYPE: String = "content_type"
        const val RESULT_NAME: String = "result_name"
        /**
         * The value is plain user_name, and nothing in it reflects the APPLY_ prefix of the name.
         */
        const val APPLY_USER_NAME: String = "user_name"
        const val CONTENT: String = "内容"
        /**
         * The value is industry_content, which shares no wording with the constant's name.
         */
        const val CONTENT_ACTIVITIES_BLOCK_ID: String = "industry_content"
        const val CONTENT_INDUSTRY_ID: String = "content_industry_id"
        const val CONTENT_STORE_ID: String = "content_store_id"
        const val CONTENT_COUNTS: String = "content_counts"
        /**
         * PUBLISHER_SAVE_DRAFT and PUBLISHER_CLICK_PUBLISH store only the action part, save_draft
         * and click_publish, with no publisher prefix.
         */
        const val PUBLISHER_SAVE_DRAFT: String = "save_draft"
        const val PUBLISHER_CLICK_PUBLISH: String = "click_publish"
        const val CONTENT_TYPE_ID: String = "content_type_id"
        const val CONTENT_TYPE_NAME: String = "content_type_name"
        const val SEARCH_RESULT_AD: String = "广告"
        const val GOAL_TYPE: String = "goal_type"
        const val PV_ID: String = "pv_id"
        const val AUTONOMOUS_SEARCH: String = "自主搜索"


        /**
         * These four share the customer_service_ prefix with CUSTOMER_SERVICE_ID,
         * CUSTOMER_SERVICE_NAME and CUSTOMER_SERVICE_CLICK declared earlier, so search by that
         * prefix to find the whole group.
         */
        const val CUSTOMER_SERVICE_AUTOMATIC_CLICK = "customer_service_automatic_click"
        const val CUSTOMER_SERVICE_SHOW = "customer_service_show"
        const val CUSTOMER_SERVICE_TALK = "customer_service_talk"
        const val CUSTOMER_SERVICE_TALK_FINISH = "customer_service_talk_finish"

        /**
         * Maps a search-page block id to its Chinese display label by exact string equality in a
         * when. For example, topSearch gives TOP榜区, while TopSearch or an empty id falls through
         * to the else branch. The parameter is non-null, so a caller holding a nullable id must
         * resolve it before calling.
         */
        fun searchPageBlockName(blockId: String): String {
            return when (blockId) {
                HOT_BBS -> "热门攻略区"
                TOP_SEARCH -> "TOP榜区"
                HOT_WORD -> "热词区"
                else -> {
                    // An unknown id yields EMPTY_STRING instead of throwing, so the function's
                    // result stays a non-null String for every input.
                    EMPTY_STRING
                }
            }
        }
    }
}
