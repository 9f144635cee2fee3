/*
 * Gathers the strings used for tracking in one interface: snake_case event codes, camelCase
 * attribute keys such as storeId or blockIndex, parm_ codes, and Chinese labels for page blocks
 * and items. Interface fields are implicitly public, static and final. Being compile-time
 * constants, they are copied into each class that reads them, so a changed value only takes effect
 * after those classes are recompiled. Several names share one value, so a received string matched
 * against these constants cannot tell those names apart.
 */
package com.solletia.componentservice.analysis;

/**
 * 数据埋点模块常量
 */

public interface AnalysisConstant {

    /** Login start */
    String LOGIN_PRIVACY_DISAGREE = "login_privacy_disagree";
    String LOGIN_PRIVACY_AGREE = "login_privacy_agree";

    /**
     * The on/off state is carried in the event name itself; for example, switching system info on
     * sends sys_info_on and switching it off sends sys_info_off.
     */
    String SYS_INFO_ON = "sys_info_on";
    String SYS_INFO_OFF = "sys_info_off";
    String APP_INFO_ON = "app_info_on";
    String APP_INFO_OFF = "app_info_off";

    /**
     * Values in this group keep the bbs_home_ prefix, except BBS_BOTTOM_BANNER, whose value is
     * just bottom_banner.
     */
    String BBS_HOME_T_SEARCH = "bbs_home_t_search";
    String BBS_HOME_T_MESSAGE = "bbs_home_t_message";
    String BBS_HOME_NAV = "bbs_home_nav";
    String BBS_HOME_BANNER = "bbs_home_banner";
    String BBS_HOME_FENLEI = "bbs_home_fenlei";
    String BBS_HOME_LIST = "bbs_home_list";
    String BBS_BOTTOM_BANNER = "bottom_banner";

    /**
     * CIW_URL and IM_MDK repeat Action's values exactly; a class implementing both interfaces must
     * write AnalysisConstant.CIW_URL or Action.CIW_URL, because an unqualified field name
     * inherited from two interfaces is ambiguous.
     */
    String CIW_URL = "ciw_url";
    String IM_MDK = "im_mdk";
    /**
     * Mixed-case value among lowercase codes; string comparison is case-sensitive, so
     * deepurl_appopen would not match it.
     */
    String DEEPURL_APP_OPEN = "deepUrl_appOpen";

    /** 收藏 */
    String COLLECT = "collect";
    /**
     * The _ENGLISH value is a code name for the ticket pop-up, while HOME_TICKET_POP_CHINESE and
     * the two constants after it are Chinese labels for the pop-up, its click and its close.
     */
    String HOME_TICKET_POP_ENGLISH = "home_ticket_pop";
    String HOME_TICKET_POP_CHINESE = "首页索票弹窗";
    String CLICK_GET_TICKET_POP = "点击索票弹窗";
    String CLOSE_GET_TICKET_POP = "关闭索票弹窗";

    String TAB_HOME = "tab_home";
    String TAB_TICKET = "tab_ticket";
    String TAB_GONGLVE = "tab_gonglve";
    String TAB_CASH = "tab_cash";
    String TAB_MINE = "tab_mine";

    String CHAT_FROM = "chatFrom";

    String BANNER = "banner";

    /** 开屏广告 */
    String SCREEN_ADV = "screen_adv";
    String SCREEN_ADV_SKIP = "screen_adv_skip";

    /** 推送 */
    String PUSH_CANCEL = "push_cancel";
    String PUSH_CONFIRM = "push_confirm";


    /** 礼服频道页相关 */
    String CHANNEL_PAGE_NAME = "channel_pop";
    String CHANNEL_POPUP_IM = "弹窗IM";
    String CHANNEL_NAVIGATOR = "广告导航";
    String CHANNEL_BANNER = "频道页banner";
    String CHANNEL_BANNER_AD = "通栏广告";
    String CHANNEL_CONTENT = "内容专区";
    String CHANNEL_MORE_CONTENT = "channel_more_content";
    String CHANNEL_MORE_VIDEO = "更多视频";
    String CHANNEL_GOOD_STORE = "人气好店";
    String CHANNEL_FILTER_AREA = "筛选区域";
    String CHANNEL_SEARCH = "搜索";

    /**
     * Home page counterpart of CHANNEL_PAGE_NAME; HOME_IM_POP and CHANNEL_IM_POP differ only in
     * their prefix.
     */
    String HOME_PAGE_NAME = "home_pop";
    String HOME_IM_POP = "home_IMpop";
    String HOME_SIGN_GIFT_POP = "home_sign_gift_pop";
    String HOME_ZH_CARD_POP = "home_zh_card_pop";
    String HOME_MORE_CONTENT = "home_more_content";
    String HOME_T_SEARCH = "home_t_search";
    String HOME_T_MESSAGE = "home_t_message";

    /** 公共属性 */
    String BLOCKNAME = "blockName";
    /**
     * From BLOCKNAME through REFFER the values are camelCase attribute keys; the value sent with
     * each key comes from the caller.
     */
    String BLOCKINDEX = "blockIndex";
    String ITEMNAME = "itemName";
    String ITEMINDEX = "itemIndex";
    String INDUSTRYID = "industryId";
    String CATENAME = "cateName";
    String CATEINDEX = "cateIndex";
    String CITYID = "cityId";
    String STOREID = "storeId";
    String GOODSID = "goodsId";
    String PRODUCT_ID = "productId";
    String ORDER_ID = "orderId";
    String COUPONID = "couponId";
    String MARKETING_COUPON_ID = "marketingCouponId";
    String CONTENT_ID = "contentId";
    String CONTENT_TYPE = "contentType";
    String CONTENT_TYPE_NAME = "contentTypeName";
    String NOTE_ID = "noteId";
    String GONG_LVE_ID = "gongLveId";
    String STRATEGY_ID = "strategyId";
    String ALBUMID = "albumId";
    String INVITATION_ID = "invitationId";
    String REPLYID = "replyId";
    String PLANNER_ID = "plannerId";
    String MUSIC_VIDEO_ID = "musicVideoId";
    /**
     * The only snake_case value among these attribute keys; a lookup for themeId will not find
     * theme_id.
     */
    String THEME_ID = "theme_id";
    String ZT_ID = "ztId";
    String KEYWORD = "keyword";
    String AD_TYPE = "adType";
    String IMAGE_COUNT = "imageCount";
    String REFFER = "reffer";

    /** 礼服首页 */
    String FIRST_SCREEN = "首屏";
    String TOP_COLUMN = "顶部功能栏";
    String CHANNEL_POPUP_AD = "弹窗广告"; // 弹窗广告
    String CHANNEL_GUARANTEE = "保障"; //保障
    String CHANNEL_FILTER = "筛选区块";

    /** 礼服频道页相关 */
    String CHANNEL_STORE_LIST = "店铺商品列表";
    String CHANNEL_TAG = "标签";

    /**
     * Same value as FIRST_SCREEN, so a received 首屏 cannot be traced to one name. The two also
     * cannot both be case labels in one switch, because that is a duplicate-label compile error.
     */
    String CHANNEL_FIRST_PAGE = "首屏";
    String CHANNEL_GOODS = "甄选商品";
    String CHANNEL_VIDEO = "视频直击";
    String CHANNEL_STORE_TAG = "店铺标签";
    String CHANNEL_SEE_MORE = "查看更多";
    String CHANNEL_IM_POP = "channel_IMpop";
    String CHANNEL_CONSULT = "在线咨询";
    String CHANNEL_FILTER_VIEW = "筛选";

    //案例
    String WEDDINGUSERCASEID = "userCaseId";
    String ADD_COLLECT = "加收藏";
    String BANNER_CLICK = "banner点击";

    /**
     * Pop-up 1 has four events (open, cancel, go, close), while pop-up 2 has three and no cancel
     * value.
     */
    String POP1_INFO_OPEN = "pop1_info_open";
    String POP1_INFO_OPEN_CANCEL = "pop1_info_open_cancel";
    String POP1_INFO_OPEN_GO = "pop1_info_open_go";
    String POP1_INFO_OPEN_CLOSE = "pop1_info_open_close";
    String POP2_INFO_OPEN = "pop2_info_open";
    String POP2_INFO_OPEN_GO = "pop2_info_open_go";
    String POP2_INFO_OPEN_CLOSE = "pop2_info_open_close";
    String FILMID = "filmId";
    String STORE_MASTER_ID = "storeMasterId";

    /** 优惠券相关 */
    String COUPON_POP = "coupon_pop";
    String COUPON_LIST_ITEM = "coupon_list_item";
    String COUPON_LIST_IMAGE = "coupon_list_image";
    String COUPON_LIST_STORE = "coupon_list_store";
    String COUPON_FREEGET = "coupon_freeget";
    String ACTION_POSITION = "action_position";
    String COUPON_CHANGE = "coupon_change";
    String COUPON_BUY = "coupon_buy";
    String COUPON_CATE_TAB = "coupon_cate_tab";
    String COUPON_SUCCESS_POP = "coupon_success_pop";
    String COUPON_SUCCESS_STORE = "coupon_success_store";


    /** 领券中心相关 */
    String COUPON_AD = "现金券-广告位";
    /**
     * Same value as LIVE_GET_COUPON; the same string cannot serve as two separate case labels.
     */
    String GET_COUPON = "get_coupon";
    String CHANNEL_LP_BANNER = "旅拍频道页banner";

    /** 展示方式 */
    String SHOW_TYPE = "show_type";

    /** 礼服频道分类页 */
    String CHANNEL_CATE_ENTRANCE = "分类入口";
    String CHANNEL_CLASSIFY = "分类";
    String CHANNEL_CLASSIFY_TAB = "分类tab";
    String CATE_FILTER = "cate_filter";


    /** 优惠券相关 */
    String EXCHANGE_ORDER_POP = "exchange_order_pop";//兑换券弹窗
    String COUPON_DETAIL_FREEGET = "coupon_detail_freeget";//券详情页
    String EXCHANGE_MY_COUPON = "my_coupon_exchange";//我的优惠券-点击可兑换券
    String GOAT_REGIST_NEW = "goat_regist_new";//立即注册
    String GOAT_REGIST_THIRD = "goat_regist_third";//第三方登录
    String GOAT_REGIST_FAST = "goat_regist_fast";
    String MINE_PAGE_HEAD = "页头";
    String COUPON_GET_POP = "coupon_get_pop";//券弹窗，通用埋点
    /**
     * Search events share the search_ prefix; the three rcmd values match ERROR_RCMD_DETAIL,
     * ERROR_RCMD_MORE and ERROR_RCMD_MORE_B except for that prefix.
     */
    String SEARCH_HISTORY = "search_history";
    String SEARCH_HOT_LISTS = "search_hot_lists";
    String SEARCH_CHANGE = "search_change";
    String SEARCH_HOT = "search_hot";
    String SEARCH_CONFIRM = "search_confirm";
    String SEARCH_WORD_APPEAR = "search_word_appear";
    String SEARCH_RELATED = "search_related";
    String SEARCH_RESULT_LINK = "search_result_link";
    String SEARCH_RCMD_DETAIL = "search_rcmd_detail";
    String SEARCH_RCMD_MORE = "search_rcmd_more";
    String SEARCH_RCMD_MORE_B = "search_rcmd_more_b";

    /** 首页-分类页 */
    String COUPON_DELETE = "coupon_delete";//删除现金券
    String EXCHANGE_GET_NOW = "coupon_get_now";//兑换券弹窗-点击领取
    String EXCHANGE_ORDER = "coupon_redeem_now";//兑换券弹窗-点击兑换

    String MINE_FAMILY_CONFLICT_NEW = "mine_family_conflict_new";//我的页-点击分分类模块
    String MINE_FAMILY_CONFLICT_SELECT_CONFIRM = "mine_family_conflict_select_confirm";
    String MINE_FAMILY_CONFLICT_IGNORE = "mine_family_conflict_ignore";//分类标签选择-点击暂不修改

    String GOAT_COUPON = "goat_coupon";

    String PHOTOGRAPHER_IM = "photographer_im";
    String PHOTOGRAPHER_CONSULT = "photographer_consult";
    String FLOOR_SORT = "floor_sort";

    /**
     * These values carry no prefix and mix styles: comment-fullphoto, comment-tab and
     * comment-thumbup use hyphens, and MASTER_IM shares the value IM with the IM constant further
     * down.
     */
    String MASTER_ALBUM = "album";
    String MASTER_COMMENT_FULLPHOTO = "comment-fullphoto";
    String MASTER_COMMENT_TAB = "comment-tab";
    String MASTER_COMMENT_THUMBUP = "comment-thumbup";
    String MASTER_IM = "IM";
    String MASTER_PLAY_VIDEO = "playvideo";
    String MASTER_PULL_PHOTO = "fullphoto";

    /**
     * Mine-page codes fall into mine_b_, mine_t_, mine_m_ and mine_a_ groups, each followed by its
     * target, for example mine_t_qrcode.
     */
    String MINE_B_COUPON = "mine_b_coupon";
    String MINE_B_COMMENT = "mine_b_comment";
    String MINE_B_ORDER = "mine_b_order";
    String MINE_B_WALLET = "mine_b_wallet";
    String MINE_T_QRCODE = "mine_t_qrcode";
    String MINE_T_SETTING = "mine_t_setting";
    String MINE_T_MESSAGE = "mine_t_message";
    String MINE_M_AVATAR = "mine_m_avatar";
    String MINE_M_LEVEL = "mine_m_level";
    String MINE_M_LOGIN = "mine_m_login";
    String MINE_M_SIGNING = "mine_m_signing";
    String MINE_A_COLLECT = "mine_a_collect";
    String MINE_A_RESERVE = "mine_a_reserve";
    String MINE_A_ACTIVITY = "mine_a_activity";
    String MALL_VIDEO_PLAY = "视频播放";

    String MINE_ADV_TOP = "mine_adv_top";
    String MINE_ADV_MIDDLE = "mine_adv_middle";
    String MINE_ADV_BOTTOM = "mine_adv_bottom";
    String MINE_USER_TOOL = "mine_user_tool";
    String MINE_USER_EXPO = "mine_user_expo";

    //设置
    String SET_FRIEND = "set_friend";
    String SET_SERVICE = "set_service";
    String SET_WEIXIN = "set_weixin";

    //视频播报相关
    String LIVE_ROOMID = "live_roomid";
    /**
     * PARAM_GIFT, LIVE_RUN_RAIN and MIME_VIP hold parm_ codes under descriptive names, so code
     * matching a parm_ string must be searched by value, not by name.
     */
    String PARAM_GIFT = "parm_h210414a";
    String LIVE_GIFT = "live_gift";
    String LIVE_TASK = "live_task";
    String LIVE_MORE_SAMPLE = "live_more_sample";
    String LIVE_LOTTERY = "live_lottery";
    String LIVE_ENTER_ALBUM = "enter_album";
    String LIVE_ENTER_COUPON = "enter_coupon";
    String LIVE_ENTER_STORE = "enter_store";
    String LIVE_ENTER_GONGLVE = "enter_gonglve";
    String LIVE_ENTER_GOODS = "enter_goods";
    /**
     * Same value as GET_COUPON.
     */
    String LIVE_GET_COUPON = "get_coupon";

    String LIVE_RUN_RAIN = "parm_h210705a";
    String RAIN_TYPE = "rainType";

    String MIME_VIP = "parm_h210603a";


    /**
     * Bare prefix of every parm_ code; PARM + "_h210830a" gives the same string as PARM_H210830A.
     */
    String PARM = "parm";

    String PARM_H210830A = "parm_h210830a";

    //案例相册
    String ALBUM_PHOTOGRAPHER = "album_photographer";

    // 视频播放
    String VTIME = "vtime";
    String VIDEO_CLARITY = "videoClarity";
    String PLAY_ID = "playId";
    String VIDEO_ID = "videoId";
    String VIDEO_COUNT = "videoCount";
    String VIDEO_PLAY = "video_play";
    String VIDEO_STOP = "video_stop";
    /**
     * Same value as VTIME, so these are two names for one key.
     */
    String VIDEO_PLAY_TIME = "vtime";
    /**
     * Chinese labels that tell apart a play started by a tap, a play started automatically and a
     * stop, alongside the video_play and video_stop codes above.
     */
    String VIDEO_PLAY_START = "播放点击开始";
    String VIDEO_PLAY_AUTO_START = "播放自动开始";
    String VIDEO_PLAY_PAUSE = "播放停止";

    String PARM_H210928A = "parm_h210928a";

    String PARM_H210421A = "parm_h210421a";

    /**
     * Same value as ActionNameConstant.PARAM_H211223A, whose name uses PARAM; both resolve to
     * parm_h211223a.
     */
    String PARM_H211223A = "parm_h211223a";

    String PARM_H210621A = "parm_h210621a";

    /**
     * These two end in r, not the a used by the other parm_ codes; the suffix must match exactly.
     */
    String PARM_H220106R = "parm_h220106r";
    String PARM_H220118R = "parm_h220118r";

    /**
     * Shares the value link with LINK further down.
     */
    String BIG_VIEW_LINK = "link";
    String CMS = "cms";

    String COPY_PASSWORD_DETAIL = "copy_password_detail";
    String COPY_PASSWORD_CLOSE = "copy_password_close";


    String DESTINATIONID = "destinationId";
    String STORE = "store";
    String ERROR_RCMD_DETAIL = "error_rcmd_detail";
    String ERROR_RCMD_MORE = "error_rcmd_more";
    String ERROR_RCMD_MORE_B = "error_rcmd_more_b";

    /**
     * Keys from API_MESSAGE to API_CODE are snake_case, unlike the camelCase attribute keys above.
     * They cover the URL, request parameters, exception, HTTP code and message, and API code.
     */
    String API_MESSAGE = "api_message";
    String API_URL = "api_url";
    String REQUEST_PARAM = "request_param";
    String HTTP_EXCEPTION = "http_exception";
    String HTTP_CODE = "http_code";
    String HTTP_MESSAGE = "http_message";
    String API_CODE = "api_code";

    String ERROR_BACK_HOME = "error_back_home";
    String ERROR_BACK_PAGE = "error_back_page";
    String RECOMMEND_TRACE_INFO = "recommendTraceInfo";
    String RECOMMEND_TRACE_ID = "recommendTraceId";

    //我的
    String MINE = "mine";
    String MINE_BLOCKNAME_ADV_TOP = "公告位1";
    String MINE_BLOCKNAME_ADV_MIDDLE = "公告位2";
    String MINE_BLOCKNAME_ADV_BOTTOM = "通栏广告下";
    String MINE_BLOCKNAME_ADV_CENTER = "我的-广告位";
    String MINE_PAGE_HEAD_SORT = "页头分类";
    String MINE_VIP_BENEFIT = "我的VIP权益区";
    String MY_COUNSELOR = "专属顾问区";
    String SVIP_BOTTOM_MARTETING = "底飘区";
    String END_FLOAT_CONSULT = "底飘客资";
    String SVIP_MARKETING = "svip营销区";
    String ORDER_RIGHTS = "订购权益区";
    String MY_MEMBER = "my_member";
    String OPEN_FEE = "open_fee";

    String TOP_ID = "topId";
    String TYPE = "type";
    /**
     * Same value as BIG_VIEW_LINK.
     */
    String LINK = "link";
    String CHANNEL_DRESS_GUARANTEE = "平台保障";
    String CHANNEL_DRESS_CATE_NAV = "礼服分类导航";
    String CHANNEL_DRESS_EXP = "试纱体验";
    String CHANNEL_FLOATING_FUNCTION_AREA = "悬浮功能区";
    String CHANNEL_DRESS_AD = "通栏";
    String CHANNEL_CLICK_CONSULT = "点击咨询";
    String CHANNEL_FUNCTION_NAV = "功能导航";
    String CHANNEL_RECOMMEND_WEEKLY = "本周精选特惠";
    String CHANNEL_ACTIVITY_TITLE = "活动标题";
    String CHANNEL_MAP = "地图找店";

    String COLUMN_ID = "columnId";

    //专属顾问
    String MINE_EXCLUSIVE_CONSULTANT = "专属顾问";
    String VIP_EXCLUSIVE_SERVICE = "VIP专属权限区";
    String MINE_T_SCAN = "mine_t_scan";
    String POP_AREA = "弹窗区";
    String USER_ID = "userId";
    String ZH_CARD_POP = "引导购卡弹窗";
    String ARRIVE_EXPO_GIFT_POP = "确认到展礼弹窗";
    String GO_TO_ARRIVE_EXPO_GIFT = "去到展礼";
    /**
     * The key is counselorId even though the constant name reads CONSULT; search by either when
     * tracing.
     */
    String MINE_CONSULT_ID = "counselorId";
    String MINE_MY_COUNSELOR = "我的专属顾问IM";
    /**
     * Same value as MASTER_IM.
     */
    String IM = "IM";
    String CONSULT_POP_SUCCESS_IM = "consult_pop_success_im";
    String COUNT_TAG_ID = "countTagId";
    String CONSULT = "consult";
    String ADVISORY_IM_ONLINE = "在线咨询IM";
    String CLOSE = "关闭";
    String CLOSE_COUNSELOR = "关闭顾问";
    String CANCEL_DIALOG_BUTTON = "取消弹窗按钮";

    //分享
    String STORE_DETAIL_CALL = "store_detail_call";
    String SHARE = "share";
    String SHARE_BUTTON = "share_button";
    /**
     * A key; the *_SHARE_CHANNEL constants after it hold Chinese channel labels, and QQ and QQ空间
     * are the only ones with Latin letters.
     */
    String SHARE_CHANNEL = "share_channel";
    String WEIXIN_FRIEND_SHARE_CHANNEL = "朋友圈";//朋友圈
    String WEIXIN_SHARE_CHANNEL = "微信";//微信
    String WEIBO_SHARE_CHANNEL = "微博";//微博
    String QQ_SHARE_CHANNEL = "QQ";//QQ
    String QQ_ROOM_SHARE_CHANNEL = "QQ空间";//QQ空间
    String SMS_SHARE_CHANNEL = "短信";//短信
    String COP_LINK_SHARE_CHANNEL = "复制链接";//复制链接
    /**
     * City-selection events, one each for a selected city, country, hot city, current city and
     * located city.
     */
    String SELECTED_CITY = "selected_city";
    String SELECTED_COUNTRY = "selected_country";
    String SELECTED_HOT_CITY = "selected_hot_city";
    String SELECTED_NOW_CITY = "selected_now_city";
    String SELECTED_LOCATION_CITY = "selected_location_city";

    /** 旅拍频道页相关 */
    String LP_HOME_BANNER = "频道页-banner";
    String LP_HOME_NAV = "频道页-导航";
    String LP_HOME_AD = "频道页-广告位";

    String CHANNEL_ACTIVITY = "酒店活动位";

    //应用权限
    String APP_AUTHORITY_OPEN = "app_authority_open";
    String APP_AUTHORITY_NEVER_ALLOW = "app_authority_never_allow";
    String APP_AUTHORITY_CLOSE = "app_authority_close";

    String CLICK_CHANNEL_FLOATING_RECOMMEND = "点击悬浮推荐";

    /**
     * Chinese labels for community and case-album blocks, with COMMUNITYID and SPOTS_ID as
     * camelCase keys among them.
     */
    String COMMEN = "点评";
    String COMMUNITYID = "communityId";
    String TAG_LIST = "标签列表";
    String UNDERSTAND_MORE = "了解更多";
    String GO_TO_DETAIL = "进入详情";
    String VIDEO = "视频";
    String IMAGE = "图片";
    String DO_SUPPORT = "点赞";
    String CASE_PHOTO_ALBUM = "案例相册";
    String SPOTS_ID = "spotsId";
    String SAVE_PHOTO = "保存图片";
    String STORE_THE_DYNAMIC = "店铺动态";

    String SELECTION_OF_MERCHANDISE = "精选商品";
    String HELP_TO_YOU_FOR_CHOOSING_DRESS = "帮你选纱";
    String LOOK_THE_WEDDING_DRESS_THAT_SUITS_ME = "查看适合我的婚纱";
    String VIEW_PICTURE = "view_picture";

    /** 商品详情页 */
    String PRODUCT_DETAIL_TAB = "product_detail_tab";
    String PRODUCT_DETAIL_CASE = "product_detail_case";
    String PRODUCT_DETAIL_STORE = "product_detail_store";

    /**
     * DRESSER and PLANNER are lowercase codes, while SENIOR_DRESSER between them is a Chinese
     * label, so the three are not one set of codes.
     */
    String DRESSER = "dresser";
    String SENIOR_DRESSER = "资深礼服师";
    String PLANNER = "planner";
}
