/*
 * Defines the string event names used for mall analytics, grouped by page: product package
 * details, store details, planner and album screens, consult entries, a CMS entry and store news
 * videos. Because it extends Action, these constants sit alongside whatever that interface
 * declares and can all be referenced through MallAction. Only the string values reach the code
 * that uses them, so the constant names carry no meaning at runtime.
 */
package com.solletia.mall.analysis;

import com.solletia.componentservice.analysis.Action;

/**
 * Two constants with the same string value cannot be told apart once used, so check existing
 * values before adding one.
 */
public interface MallAction extends Action {
    String SIGN_IN_CASH = "cash_signin";
    String MALL_PRODUCT_CASE = "mall_product_case";//精选套系_案例
    String MALL_PRODUCT_COLLECT = "mall_product_collect";//精选套系_收藏
    String MALL_PRODUCT_EVALUATION = "mall_product_evaluation";//精选套系_口碑评价
    String MALL_PRODUCT_STANDARD = "mall_product_standard";//精选套系_服务标准
    String MALL_PRODUCT_FUND = "mall_product_fund";//精选套系_基金
    String MALL_PRODUCT_COUPON = "mall_product_coupon";//精选套系_礼券
    String MALL_PRODUCT_GUARANTEE = "mall_product_guarantee";//精选套系_保障
    String MALL_PRODUCT_PAY = "mall_product_pay";//精选套系_购买
    String MALL_PRODUCT_RANKING = "mall_product_ranking";//精选套系_排期

    String MALL_STORE_NEWS = "mall_store_news";//店铺详情页_点击动态
    String MALL_STORE_COLLECT = "mall_store_collect";//店铺详情页_点击收藏
    String MALL_STORE_COUPON = "mall_store_coupon";//店铺详情页_点击礼券
    String MALL_STORE_EVALUATION = "mall_store_evaluation";//店铺详情页_点击口碑评价
    String MALL_STORE_FUND = "mall_store_fund";//店铺详情页_点击基金
    String MALL_STORE_MAP = "mall_store_map";//店铺详情页_点击查看地图
    String MALL_STORE_DISCOUNT = "mall_store_discount";//店铺详情页_点击特惠
    String MALL_STORE_PLATFORM_ACTIVITY = "mall_store_platformactivity";//店铺详情页_点击平台活动
    String MALL_STORE_STORE_ACTIVITY = "mall_store_storeactivity";//店铺详情页_店铺活动
    String MALL_STORE_RANKING = "mall_store_ranking";//店铺详情页_档期
    String MALL_STORE_TEAMWORK = "mall_store_teamwork";//客户故事
    /**
     * These two constants carry MALL_STORE_ names, but their values start with store_ rather than
     * mall_store_, so a filter on the mall_store_ prefix will not match them.
     */
    String MALL_STORE_VIDEO_PLAY = "store_video_play";//视频播放
    String MALL_STORE_VIDEO_MORE = "store_video_more";//更多视频
    String MALL_STORE_CDL = "mall_store_cdl";//CDL
    String MALL_STORE_DDL = "mall_store_ddl";//DDL

    /**
     * Planner and album values use hyphens, unlike the underscored mall_ values above, so code
     * matching on these strings must keep the exact hyphenated form.
     */
    String MALL_PLANNER_GOOD_AT = "planner-goodat";
    String MALL_PLANNER_TABLE = "planner-table";
    String MALL_PLANNER_SAY = "planner-say";
    String MALL_PLANNER_ALL_ALBUM = "planner-all-album";
    String MALL_PLANNER_VIDEO = "planner-video";
    String MALL_PLANNER_ALBUM_PREVIEW = "album-preview";
    String MALL_PLANNER_ALBUM_NO_PLANNER_ALL = "all-album-no-planner";
    String MALL_PLANNER_ALBUM_PLACE = "album-place";
    String MALL_PLANNER_ALBUM_NO_PLANNER = "album-no-planner";
    String MALL_ALBUM_FAVOR ="album-thumbup-favorate";

    String MALL_PLANNER_CONSULT = "planner-consult";
    String MALL_PLANNER_IM = "planner-im";
    String MALL_PLANNER_DETAIL = "planner-detail";
    String MALL_PLANNER = "planner";
    String MALL_BULLET_SCREEN_IM = "bullet_screen_to_IM";
    String MALL_PLANNER_ALBUM = "planner-album";
    String MALL_DRESSER = "dresser";
    String MALL_PHOTOGRAPHER = "store_photographer";
    String MALL_CHANGE_PLANNER = "change-planner";
    String MALL_DRESSER_ALL = "dresser-all";
    String MALL_CUSTOMER_SAY = "customer-say";
    String MALL_OTHER_PLANNER = "other-planner";
    String MALL_RESERVE = "mall_reserve";//预约

    /**
     * 套系专区埋点
     */
    String CONSULT = "consult";
    /**
     * MALL_CONSULT_IM below holds the same consult_im value, so the two constants are
     * interchangeable wherever they are used.
     */
    String CONSULT_IM = "consult_im";
    String ALBUM_DETAIL_CUSTOMER_ALBUM = "album_detail_customer";
    String PRODUCT_DETAIL_CUSTOMER_ALBUM = "product_detail_customer_album";
    String MALL_ALBUM_PHOTO = "album-photo";
    String MALL_ALBUM_VIDEO = "album-video";
    String MALL_ALBUM_COLLECT = "mall_album_collect";

    /**
     * Same value as CONSULT_IM in the package-area group above.
     */
    String MALL_CONSULT_IM = "consult_im";
    String DRESSER_AVATAR = "dresser_avatar";

    String MALL_PLAN_ALL = "planner-all";

    /**
     * The value entrance_item shares no words with the constant name CMS, so search by value when
     * tracing where this event is matched.
     */
    String CMS = "entrance_item";//CMS广告

    /**
     * 店铺详情页埋点
     */
    String STORE_NEWS_VIDEO_STORE = "store_news_video_store";
    /**
     * Together with STORE_NEWS_VIDEO_STORE above, these three are the only values here that start
     * with store_news_video_, so a prefix match selects exactly this group.
     */
    String STORE_NEWS_VIDEO_RESOURCE = "store_news_video_resource";
    String STORE_NEWS_VIDEO_SHARE = "store_news_video_share";

}
