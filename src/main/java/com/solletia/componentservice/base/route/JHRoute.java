/*
 * Holds ARouter route paths, extras keys, request codes and small int codes as compile-time
 * constants, plus static helpers that open a path with zero or more typed extras. Each helper
 * calls ARouter.getInstance().build(path), chains with* calls that fill the postcard's extras,
 * then calls navigation(). The result is either returned or dropped, or the helper starts an
 * Activity for a result when it is given an Activity and a request code. The helpers keep no state
 * of their own; all shared state lives in the ARouter singleton, which the app must have
 * initialised before any helper runs. Receivers read the extras back under the same key constants,
 * either by hand or through inject.
 */
package com.solletia.componentservice.base.route;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.lib.hbh.route.HbhAlbumRoute;
import com.solletia.lib.hbh.route.HbhAppRoute;
import com.solletia.lib.hbh.route.HbhCityRoute;
import com.solletia.lib.hbh.route.HbhCommentRoute;
import com.solletia.lib.hbh.route.HbhHomeRoute;
import com.solletia.lib.hbh.route.HbhImageEditorRoute;
import com.solletia.lib.hbh.route.HbhInvRoute;
import com.solletia.lib.hbh.route.HbhLiveRoute;
import com.solletia.lib.hbh.route.HbhLoadingRoute;
import com.solletia.lib.hbh.route.HbhLoginRoute;
import com.solletia.lib.hbh.route.HbhMallRoute;
import com.solletia.lib.hbh.route.HbhMediaEditEntranceRouter;
import com.solletia.lib.hbh.route.HbhMineRoute;
import com.solletia.lib.hbh.route.HbhOssRoute;
import com.solletia.lib.hbh.route.HbhPickerRouter;
import com.solletia.lib.hbh.route.HbhPublisherRouter;
import com.solletia.lib.hbh.route.HbhScanRoute;
import com.solletia.lib.hbh.route.HbhToolsRoute;
import com.solletia.lib.hbh.route.HbhVERouter;
import com.solletia.lib.hbh.route.HbhWeddingFashionRoute;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every shown member is static, so callers write JHRoute.X and never need an instance. Because
 * each value is a compile-time constant, Java copies it into every calling class, so a changed
 * value only reaches callers after they are recompiled.
 */
public class JHRoute implements PRoute, HbhLoadingRoute,
    HbhLoginRoute, HbhCityRoute, HbhAppRoute, HbhMallRoute, HbhInvRoute, HbhWeddingFashionRoute,
    HbhLiveRoute, HbhCommentRoute, HbhAlbumRoute, HbhOssRoute, HbhScanRoute, HbhHomeRoute,
    HbhImageEditorRoute, HbhPublisherRouter, HbhMediaEditEntranceRouter, HbhToolsRoute,
    HbhMineRoute, HbhPickerRouter, HbhVERouter {
    /**
     * startShareForResult passes this code to navigation(activity, code), so the caller's
     * onActivityResult spots the share screen's reply when requestCode equals 123. It differs from
     * ALBUM_CAPTURE_VIDEO_REQUEST_CODE (110), so one Activity can start both screens and still
     * tell the two replies apart.
     */
    public static final int SHARE_FOR_RESULT_REQUEST_CODE = 123;
    /**
     * This key has the same text as MALL_ACTIVITY_ID, so both constants name one extra. If a
     * single postcard is given both, the later with* call replaces the earlier value.
     */
    public static final String ACTIVITY_ID = "activity_id";

    //bbs模块的路由
    public static final String BBS_ERR_404 = "/bbs/404";
    //问答列表
    public static final String BBS_ASK_HOME = "/bbs/askHomeActivity";
    //问答Top20
    public static final String BBS_ASK_TOP_20 = "/bbs/askChoicenessActivity";
    //问答详情
    public static final String BBS_ASK_DETAILS = "/ask/AskDetailsActivity";
    //问答回答详情
    public static final String BBS_ANSWER_DETAILS = "/ask/answer/AnswerDetailsActivity";
    //添加回答
    public static final String BBS_ADD_ANSWER = "/bbs/AddAnswerActivity";
    //版块详情
    public static final String BBS_SECTION_DETAIL = "/bbs/BBSSectionDetailActivity";
    //新的版块列表
    public static final String BBS_NEW_LIST_FRAGMENT = "/bbs/home/NewBBSListFragment";
    //话题列表
    public static final String BBS_HUATI_DETAILS = "/bbs/strategy/topiclist/ui/activity/TopicListActivity";
    //攻略详情
    public static final String BBS_STRATEGY_DETAILS = "/bbs/strategy/details/StrategyDetailsAcitivity";
    //新的搜索
    public static final String BBS_SEARCH_RESULT = "/bbs/NewBBSSearchActivity";
    //话题详情
    public static final String BBS_TOPIC_DETAILS = "/topic/TopicDetailsActivity";
    //发布攻略列表目录选择
    public static final String BBS_SECTION_LIST = "/bbs/fragment/section/WholeSectionActivity";
    //编辑攻略内容界面
    public static final String BBS_EDIT_BBSEDITACTIVITY = "/edit/BbsEditActivity";
    //动态列表、图文详情
    public static final String BBS_DYNAMIC_VIEW_DYNAMICLISTACITIVITY = "/bbs/dynamic/view/DynamicActivity";
    /**
     * By default ARouter takes the first path segment as the route's group, and it loads a whole
     * group's route table the first time any path in that group is used. This path and the one
     * above it both belong to group bbs.
     */
    public static final String BBS_DYNAMIC_VIEW_TUWENDETAILSACITIVITY = "/bbs/dynamic/view/TuWenDetailsActivity";
    //编辑攻略问答
    public static final String BBS_EDIT_BBSQUESTIONEDITACTIVITY = "/edit/BbsQuestionEditActivity";
    //搜索页面
    public static final String BBS_SEARCH = "/bbs/BbsSearchActivity";
    //选择门店
    public static final String CHOOSE_STORE = "/bbs/edit/bbsEditChoiceStoreActivity";
    //话题评论列表、评论详情
    public static final String BBS_COMMENT_LIST = "/topic/comment/CommentListActivity";
    /**
     * Despite the BBS_ prefix, this path, BBS_COMMENT_LIST and BBS_TOPIC_DETAILS all fall in group
     * topic, so they resolve through that group's table and not through bbs.
     */
    public static final String BBS_COMMENT_DETAILS = "/topic/hbh_comment/details/CommentDetailsActivity";
    /**
     * Unlike the paths around it, this value has no leading slash. ARouter can only derive a group
     * from a path that begins with '/', so this value works as an extras key but not as a path
     * passed to build.
     */
    public static final String BBS_VIDEO_SHOW = "bbs_video_show";
    //我的界面
    public static final String BBS_MINE = "/bbs/BbsMineActivity";
    /**
     * This path's first segment makes it the only entry in group vest among the constants here.
     */
    public static final String VEST_LIST = "/vest/VestListActivity";
    //消息列表
    public static final String MESSAGE_MESSAGE_CENTER = "/messageInfo/messageCenterActivity";
    /**
     * This path shares group messageInfo with the message-centre path above it, so opening either
     * one loads the route table for both.
     */
    public static final String MESSAGE_MESSAGE_LIST = "/messageInfo/messageListActivity";
    //专题列表、专题详情、总专题
    public static final String BBS_SUBJECT_SUBJECTLIST = "/subject/SubjectListActivity";
    /**
     * This path and its neighbours SubjectList and ZTList all sit in group subject.
     */
    public static final String BBS_SUBJECT_SUBJECTDETAIL = "/subject/SubjectDetailActivity";
    public static final String BBS_ZT_LIST = "/subject/ZTListActivity";
    //旅拍
    public static final String TRAVEL_PHOTOGRAPHY_HOME = "/channel/travelphotography" +
        "/TravelPhotographyActivity" + ".java";
    // ====== 分享模块 =========
    public static final String SOCIALIZATION_SHARE = "/socialization/OldShareActivity";
    /**
     * Either share path can be passed as pathShare to the startShare helpers. The helpers fix only
     * the extras keys and leave the choice of receiving screen to the caller.
     */
    public static final String SOCIAL_SHARE_ACTIVITY = "/socialization/ShareActivity";
    public static final String PROGRAMA_LIST = "/strategy/programa/ProgramaListActivity";
    /**
     * PROGRAMA_LIST and this path form group strategy, which is separate from the bbs/strategy
     * paths because a group is chosen by the first segment alone.
     */
    public static final String STRATEGY_LIST = "/strategy/list/StrategyListActivity";
    // ====== 商城模块 =======
    public static final String MALL_GOODS_HALL_LIST = "/hbh_mall/goods/hall_list";
    /**
     * Both mall paths, along with the goods list and detail paths below, start with /hbh_mall, so
     * they share one group.
     */
    public static final String MALL_GOODS_MENU = "/hbh_mall/goods/menu";
    /**
     * The value is "page_type", which is a different key from KEY_DESTINATION_TYPE ("pageType").
     * Sender and receiver must use the same constant.
     */
    public static final String PAGE_TYPE = "page_type";
    //搜索
    public static final String SEARCH_ACTIVITY = "/search/SearchActivity";
    public static final String APP_GOODS_LIST = "/hbh_mall/goods/goodsList";
    public static final String APP_NEW_GOODS_LIST = "/hbh_mall/goods/newGoodsList";
    /**
     * These three search paths are fragment routes. Reach them through start(path) or another
     * overload that returns a value; for a fragment route, ARouter's navigation() returns a new
     * instance with the extras set as its arguments, and the caller must cast that instance and
     * attach it.
     */
    public static final String SEARCH_SYNTHESIZE_FRAGMENT = "/search/SynthesizeFragment";//综合
    public static final String SEARCH_STORE_FRAGMENT = "/search/StoreFragment";//门店
    public static final String SEARCH_GOODS_FRAGMENT = "/search/GoodsFragment";//商品
    public static final String KET_COLLECTION_OPENSCRAPBOOK_IS_OPEN = "ket_collection_openscrapbook_is_open";
    public static final String APP_GOODS_DETAIL = "/hbh_mall/goods/detail";
    public static final String PARAM_GOODS_ID = "goods_id";
    public static final String PARAM_INDEX = "order_index";
    public static final String PARAM_IS_SHOW_BOTTOM_FILTER = "is_show_bottom_FILTER";
    public static final String PARAM_GOODS_DETAIL_TYPE = "goods_detail_type";
    public static final String COMMON_GOODS_DETAIL_TYPE = "common_goods_detail_type";
    public static final String TRAVEL_GOODS_DETAIL_TYPE = "travel_goods_detail_type";
    public static final String PARAM_IS_SHOW_TOP_LINE = "is_show_top_line";
    /**
     * The value is "product_id", while KEY_PRODUCT_ID is "productId". The two do not read each
     * other's values.
     */
    public static final String PRODUCT_ID = "product_id";
    public static final String STORE_MASTER_ID = "store_master_id";
    public static final String POSITION = "position";
    public static final String POSITION_NAME = "position_name";
    public static final String BLOCK_NAME = "block_name";
    public static final String MARKETING_COUPON_ID = "marketingCouponId";
    /**
     * The value is the same as COMMUNITY_ID, so both constants read and write the same extra.
     */
    public static final String BBS_VIDEO_SHOW_COMMUNITY_ID = "community_id";
    public static final String HOTSPOT_LINK = "hotspotLink";
    public static final String FLOOR = "floor";
    // IM
    public static final String IM_STORE_ID = "im_store_id";
    public static final String IM_SHOW_NAME = "im_show_name";
    public static final String IM_USER_ACC_ID = "im_user_acc_id";
    public static final String IM_TEAM_ID = "im_team_id";
    public static final String IM_VIDEO_PRE = "/im/VideoPreActivity";
    public static final String IM_URL = "im_url";
    /**
     * The value is "fromSource". KEY_FROM_SOURCE is "ke_from_source" and FROM_SOURCE_ID is
     * "fromSourceId", so these are three distinct extras.
     */
    public static final String FROM_SOURCE = "fromSource";
    // app service
    public static final String APP_WEBVIEW_SERVICEIMPL = "/webview/WebviewServiceImpl";
    /**
     * This is a fragment route, so it only yields something through an overload that returns
     * navigation()'s result.
     */
    public static final String APP_IM_POP_FRAGMENT = "/hbh_app/IMPopFragment";
    public static final String FROM_SOURCE_ID = "fromSourceId";
    // live
    public static final String LIVE_KEY_ROOM_ID = "live_key_room_id";
    public static final String LIVE_KEY_ROOM_INFO = "live_key_room_info";
    public static final String IM_CITY_ID = "im_city_id";
    public static final String IM_INDUSTRY_ID = "im_industry_id";
    /**
     * The value is identical to BBS_VIDEO_SHOW_COMMUNITY_ID.
     */
    public static final String COMMUNITY_ID = "community_id";
    // webview module
    public static final String WEBVIEW_WEBVIEWACTIVITY = "/webview/WebviewActivity";
    // common service
    public static final String SERVICE_PAGE_COMPONENT = "/serviceImpl/PageComponent";
    /**
     * The two counselor paths fall in group cim, while IM_VIDEO_PRE, IM_SEND_CUSTOM_ACTIVITY and
     * the chat-room paths fall in group im.
     */
    public static final String IM_COUNSELOR_CHAT_ROOM = "/cim/CounselorChatRoom";
    public static final String IM_COUNSELOR_UN_READ_MESSAGE_ACTIVITY = "/cim/UnReadMessageActivity";
    public static final String IM_SEND_CUSTOM_ACTIVITY = "/im/SendCustomActivity";
    public static final String IM_SEND_TYPE = "im_send_type";
    /**
     * The eight codes run from 1 to 8 with no gaps or repeats, so a switch over them needs no
     * shared cases.
     */
    public static final int IM_PRODUCT_TYPE = 1;
    public static final int IM_ALBUM_TYPE = 2;
    public static final int IM_STORE_TYPE = 3;
    public static final int IM_GONGLUE_TYPE = 4;
    public static final int IM_COUPON_TYPE = 5;
    public static final int IM_TOPIC_TYPE = 6;
    public static final int IM_TOP_TYPE = 7;
    public static final int IM_COLUMN_TYPE = 8;
    public static final String USER_ID = "user_id";
    /**
     * The four text-based startShare and startShareForResult helpers write their arguments under
     * these four keys. The share screen reads them back under the same constants.
     */
    public static final String KEY_IMAGE_URL = "KEY_IMAGE_URL";
    public static final String KEY_TITLE = "KEY_TITLE";
    public static final String KEY_CONTENT = "KEY_CONTENT";
    public static final String KEY_WEB_URL = "KEY_WEB_URL";
    /**
     * Only the startShare overload that takes a HashMap writes this key, as a Serializable. A
     * receiver must treat a missing value as the case where no map was sent.
     */
    public static final String KEY_SHARE_CONTENT_DATA = "KEY_SHARE_CONTENT_DATA";
    /**
     * The int startShare overload writes a local image resource id under this key instead of
     * writing KEY_IMAGE_URL. A share screen fed by both kinds of overload has to check both keys.
     */
    public static final String KEY_IMAGE_RES = "KEY_IMAGE_RES";
    public static final String KEY_AE_EDIT_CONTENT_MAX_LENGTH = "KEY_AE_EDIT_CONTENT_MAX_LENGTH";
    public static final String KEY_AE_EDIT_CONTENT = "KEY_AE_EDIT_CONTENT";
    public static final String KEY_AE_EDIT_CONTENTS = "KEY_AE_EDIT_CONTENTS";
    public static final String KEY_IS_NOTE = "KEY_IS_NOTE";
    public static final String KEY_INVITATION_ID = "KEY_INVITATION_ID";
    public static final String KEY_INVITATION_TYPE = "KEY_INVITATION_TYPE";
    public static final String KEY_INVITATION_DATA_TYPE = "KEY_INVITATION_DATA_TYPE";
    public static final String KEY_INVITATION_BGM_ID = "KEY_INVITATION_BGM_ID";
    public static final String KEY_INVITAION_PREVIEW_FROM = "KEY_INVITAION_PREVIEW_FROM";
    public static final String KEY_SELECT_PATH = "KEY_SELECT_PATH";
    /**
     * Extras keys are case-sensitive. This value is lowercase while many other KEY_ values are
     * uppercase, so always pass the constant rather than retyping its text.
     */
    public static final String KEY_ATLAS_TYPE = "key_atlas_type";
    public static final String KEY_INDUSTRY_ID = "key_industry_id";
    public static final String KEY_INDUSTRY_CATE_INDEX = "key_industry_cate_index";
    public static final String KEY_INDUSTRY_NAME = "key_industry_name";
    public static final String CATE_INDEX = "cate_index";
    public static final String KEY_FILTER_TYPE = "KEY_FILTER_TYPE";
    public static final String KEY_FILTER_VALUE = "KEY_FILTER_VALUE";
    public static final String FILTER_TAG = "filter_tag";
    public static final String FORUM_ID = "forum_id";
    public static final String KEY_BGM_ITEM = "KEY_BGM_ITEM";
    /**
     * The value is "tagId", while KEY_TAG_ID is "KEY_TAG_ID". Despite their similar names, the two
     * are separate keys.
     */
    public static final String KEY_LNK_TAG_ID = "tagId";
    public static final String KEY_CATE_ID = "KEY_CATE_ID";
    public static final String KEY_DESTINATION_TYPE = "pageType";
    public static final String KEY_DESTINATION_ID = "destinationId";
    public static final String KEY_NOTE_ID = "KEY_NOTE_ID";
    public static final String KEY_SELECTED_CITY = "selected_city";
    public static final String KEY_USE_HARDWARE = "KEY_USE_HARDWARE";
    public static final String KEY_FFMPEG_PRESET = "KEY_FFMPEG_PRESET";
    public static final String KEY_FFMPEG_THREAD_COUNT = "KEY_FFMPEG_THREAD_COUNT";
    /**
     * The value is the same as ACTIVITY_ID.
     */
    public static final String MALL_ACTIVITY_ID = "activity_id";
    public static final String MALL_ACTIVITY_INFO = "activity_info";
    public static final String MALL_KEY_TAG_ID = "mall_key_tag_id";
    public static final String MALL_KEY_BRAND_ID = "mall_key_brand_id";
    public static final String MALL_KEY_DRESS_FILTER = "mall_key_dress_filter";
    // 订单
    public static final String ORDER_CONFIRM_ORDER = "/order/confirmOrder";
    /**
     * ORDER_DETAIL and ORDER_DETAIL_ACTIVITY are different paths in the same order group, so each
     * one opens whatever route is registered under its own text.
     */
    public static final String ORDER_DETAIL = "/order/orderDetail";
    public static final String ORDER_LIST = "/order/orderList";
    public static final String ORDER_PAY = "/order/pay";
    public static final String ORDER_CHOOSE_COUPON = "/order/chooseCoupon";
    public static final String ORDER_EDIT_USER = "/order/editUser";
    public static final String ORDER_SHOPPING_CART = "/order/shoppingCart";
    public static final String ORDER_PAY_FAILED = "/order/payFailed";
    public static final String ORDER_PAY_SUCCESS = "/order/paySuccess";
    public static final String ORDER_SUBMIT_FAILED = "/order/submitFailed";
    public static final String ORDER_DETAIL_ACTIVITY = "/order/OrderDetailActivity";
    public static final String ORDER_CHOICE_ACTIVITY = "/order/orderlist/OrderChoiceActivity";
    /**
     * The constant is spelled FORM, but its value is "is_from_store". Receivers must read it
     * through this constant.
     */
    public static final String PARAM_IS_FORM_STORE = "is_from_store";
    public static final String PARAM_DEPOSIT_ID = "deposit_id";
    public static final String LIVE_KEY_IS_LIVE_ROOM = "live_key_is_live_room";
    public static final String LOGIN_KEY_TXT = "login_key_txt";
    public static final String LOGIN_CAN_BE_CLOSE = "can_be_close";
    public static final String PRIVIEW_ACTIVITY = "/preview/PreviewActivity";
    /**
     * This request code differs from SHARE_FOR_RESULT_REQUEST_CODE, so the two kinds of result can
     * be told apart in one onActivityResult.
     */
    public static final int ALBUM_CAPTURE_VIDEO_REQUEST_CODE = 110;
    public static final String ALBUM_CAPTURE_VIDEO_FILE_PATH = "video_file_path";
    // 二维码扫描
    public static final String QRCODE_CAPTUREACTIVITY = "/qrcode/CaptureActivity";
    /**
     * The value is the same as KEY_USER_NAME ("user_name").
     */
    public static final String PARAM_USER_NAME = "user_name";
    public static final String PARAM_USER_TEL = "user_tel";
    public static final String ORDER_ADDRESS_LIST = "/order/addressList";
    public static final String KEY_APP_KEY = "KEY_APP_KEY";
    /**
     * The value is the same as USER_ID, so both constants name one extra.
     */
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_BIZ_TYPE = "KEY_BIZ_TYPE";
    public static final String KEY_ID_LIST = "KEY_ID_LIST";
    public static final String KEY_MEDIA_SUFFIX = "KEY_MEDIA_SUFFIX";
    public static final String KEY_USE_STATUS = "KEY_USE_STATUS";
    public static final String KEY_CHANGE = "KEY_CHANGE";
    public static final String SECOND_CONFIRM = "secondConfirm";
    /**
     * The value is "industryId", the same as INDUSTRY_ID. SEARCH_PARAM_INDUSTRY_ID is
     * "industry_id" and is a different key.
     */
    public static final String KEY_INDUSTRY_CATE_ID = "industryId";
    public static final String MALL_PHOTOGRAPHER_ID = "photographerId";
    public static final String KEY_CHANNEL_TITLE = "KEY_CHANNEL_TITLE";
    public static final String KEY_MIN_CROP_DURATION = "KEY_MIN_CROP_DURATION";
    public static final String KEY_MAX_CROP_DURATION = "KEY_MAX_CROP_DURATION";
    public static final String KEY_HIDE_CROP_RECTANGLE = "KEY_HIDE_CROP_RECTANGLE";
    public static final String KEY_DESTINATION_ALBUM_TYPE = "KEY_DESTINATION_ALBUM_TYPE";
    /**
     * These four travel album codes run from 0 to 3. Their meaning depends on the key they travel
     * under, because VALUE_TRAVEL_DESTINATION_DETAIL and its neighbour reuse 0 and 1.
     */
    public static final int VALUE_TRAVEL_DESTINATION_ALBUM = 0; // 目的地相册
    public static final int VALUE_TRAVEL_STORE_DESTINATION_ALBUM = 1; // 门店目的地相册
    public static final int VALUE_TRAVEL_ALBUM = 2; // 相册
    public static final int VALUE_TRAVEL_STRORE_ALBUM = 3; // 门店相册
    public static final String KEY_DESTINATION_NAME = "destinationName";
    public static final String KEY_TEMPLATE = "KEY_TEMPLATE";
    public static final String KEY_TAG_ID = "KEY_TAG_ID";
    public static final String KEY_ALBUM_LIST_STYLE = "KEY_ALBUM_LIST_STYLE";
    public static final String KEY_TYPE = "KEY_TYPE";
    /**
     * The value is "storeId", which is neither STORE_ID nor PARAM_STORE_ID (both "store_id").
     */
    public static final String KEY_STORE_ID = "storeId";
    public static final String INDUSTRYCATE_ID = "industryCateId";
    public static final String INDUSTRYCATE_NAME = "industryCateName";
    public static final String PARAM_BRAND_ID = "brand_id";
    public static final String PARAM_FROM_BBS_HOME = "from_bbs_home";
    public static final String PARAM_CATE_ID = "cate_id";
    public static final String PARAM_CATE_NAME = "product_cate_name";
    public static final String PARAM_HALL_TYPE = "hall_type";
    public static final String MY_ACTIVITY_TYPE = "MY_ACTIVITY_TYPE";
    public static final String KEY_IS_TO_GUIDE_PAGE = "key_is_to_guide_page";
    //门店可评论状态
    public static final String COMMENT_STATUS = "comment_status";
    public static final String KEY_IS_SHOW_LEAD_PAGE = "key_is_show_lead_page";
    //注册成功弹窗标识
    public static final String KEY_IS_NEW_USER = "key_is_new_user";
    public static final String KEY_HALL_DATA = "key_hall_data";
    public static final String KEY_INV_MAIN_TAB = "KEY_INV_MAIN_TAB";
    public static final String KEY_IS_SELF = "KEY_IS_SELF";
    //微信绑定
    public static final String  KEY_IS_BIND_WX= "KEY_IS_BIND_WX";
    //绑定手机号类型
    public static final String KEY_BIND_PHONE_TYPE = "KEY_BIND_PHONE_TYPE";
    /**
     * These three codes are not in name order: unbind is 0, bind is -1 and rebind is 1. Compare
     * them for equality only, never by size.
     */
    public static final int VALUE_UNBIND_PHONE = 0;
    public static final int VALUE_BIND_PHONE = -1;
    public static final int VALUE_REBIND_PHONE = 1;
    // 是否设置了密码
    public static final int VALUE_SET_PASSWORD = 0;
    /**
     * These password codes reuse the values 0 and 1, so they only make sense when read under their
     * own key.
     */
    public static final int VALUE_UPDATE_PASSWORD = 1;
    public static final String KEY_SHARE_TYPE = "KEY_SHARE_TYPE";
    public static final String KEY_NEED_CLOSE_ACTIVITY = "KEY_NEED_CLOSE_ACTIVITY";
    public static final String KEY_EXPLANATION = "KEY_EXPLANATION";
    public static final String KEY_ORDER_ID = "key_order_id";
    public static final String ORDER_KEY_STATUS = "ORDER_KEY_STATUS";
    public static final String KEY_STORE_NAME = "store_name";
    //添加地址
    public static final String ADDRESS = "address";
    /**
     * This path begins with /voucher, so it falls in group voucher rather than order.
     */
    public static final String OTHER_ORDER_LIST = "/voucher/order/getlist";
    public static final String ORDER_REFUND_DETAILS_ACTIVITY = "/order/RefundDetailsActivity";
    public static final String ORDER_APPLY_FOR_REFUND_ACTIVITY = "/order/ApplyForRefundActivity";
    //门店详情界面
    public static final String KEY_MALL_STORE_ANCHOR_NAME = "anchorName";
    public static final String KEY_STORE_IDS = "storeIds";
    public static final String PARAM_HALL_TITLE = "hall_title";
    public static final String KEY_SCRAPBOOK_ID = "key_scrapbook_id";
    public static final String KEY_USER_VOUCHER_ID = "KEY_USER_VOUCHER_ID";
    //确定跳转到哪个Tab
    public static final String KEY_TAB_INDEX = "KEY_TAB_INDEX";
    public static final String PARAM_KEY_WORD = "param_key_word";
    public static final String KEY_SCROLL_TO_COMMENT = "KEY_SCROLL_TO_COMMENT";
    public static final String KEY_STORE_RESULT = "key_store_result";

    /**
     * The value is "cityId", while KEY_CITY_ID is "KEY_CITY_ID".
     */
    public static final String CITY_ID = "cityId";
    /**
     * The value is "couponId". KEY_COUPON_ID, PARAM_COUPON_ID ("coupon_id") and HBH_COUPON_ID are
     * all different keys.
     */
    public static final String COUPLE_ID = "couponId";
    public static final String FILM_DETAIL_ID = "film_detail_id";
    public static final String FILM_STORE_ID = "film_store_id";
    public static final String HBH_COUPON_ID = "hbh_coupon_id";
    public static final String INDUSTRY_ID = "industryId";
    public static final String KET_NOTE_COLLECTION_ID = "KET_NOTE_COLLECTION_ID";
    public static final String KET_NOTE_ID = "KET_NOTE_ID";
    public static final String KET_SECOND_INDUSTRY_ID = "KET_SECOND_INDUSTRY_ID";
    public static final String KET_TRANSITION_NAME = "transitionName";
    public static final String KEY_ACCOUNT_ID = "KEY_ACCOUNT_ID";
    public static final String KEY_ALIPAY_INFO = "KEY_ALIPAY_INFO";
    public static final String KEY_AMOUNT = "KEY_AMOUNT";
    public static final String KEY_ANCHOR_SOURCE_TYPE = "KEY_ANCHOR_SOURCE_TYPE";
    public static final String KEY_AUDIT = "KEY_AUDIT";
    public static final String KEY_BG = "key_bg";
    public static final String KEY_CAPSULE_LIST = "key_capsule_list";
    public static final String KEY_CARD_LIST = "KEY_CARD_LIST";
    public static final String KEY_CHANGE_MEDIA_ITEMS = "KEY_CHANGE_MEDIA_ITEMS";
    public static final String KEY_CITY_ID = "KEY_CITY_ID";
    public static final String KEY_CIW = "key_ciw";
    public static final String KEY_CODE = "KEY_CODE";
    public static final String KEY_COLLECTION_LIST = "KEY_COLLECTION_LIST";
    public static final String KEY_COLLECTION_LIST_TYPE = "key_collection_list_type";
    public static final String KEY_COLLECTION_TEMPLATE = "KEY_COLLECTION_TEMPLATE";
    public static final String KEY_COLLECTION_TEMPLATE_TYPE = "KEY_COLLECTION_TEMPLATE_TYPE";
    public static final String KEY_COMMENT_ID = "KEY_COMMENT_ID";
    public static final String KEY_COMMUNITY_TAB = "KEY_COMMUNITY_TAB";
    public static final String KEY_CONTRACT_DEMO_IMAGE = "key_contract_demo_image";
    public static final String KEY_COUNT = "KEY_COUNT";
    public static final String KEY_COUPON_ID = "KEY_COUPON_ID";
    public static final String KEY_EDIT = "edit";
    public static final String KEY_ELEMENT = "KEY_ELEMENT";
    public static final String KEY_ELEMENT_HEIGHT = "KEY_ELEMENT_HEIGHT";
    public static final String KEY_ELEMENT_LIST = "KEY_ELEMENT_LIST";
    public static final String KEY_ELEMENT_WIDTH = "KEY_ELEMENT_WIDTH";
    public static final String KEY_FEEDS_SEARCH_TRACK_TYPE = "feeds_search_track_type";
    public static final String KEY_FEEDS_SEARCH_TYPE = "feeds_search_type";
    public static final String KEY_FEEDS_TAB_ID = "feeds_tab_id";
    public static final String KEY_FEEDS_TAB_NAME = "feeds_tab_name";
    public static final String KEY_FILTER_NAME = "KEY_FILTER_NAME";
    public static final String KEY_FIRST_SET = "key_first_set";
    public static final String KEY_FORMWORK_ID = "key_formwork_id";
    public static final String KEY_FORMWORK_NAME = "key_formwork_name";
    public static final String KEY_FROM_CONTENT = "KEY_FROM_CONTENT";
    /**
     * The value is "ke_from_source", which differs from FROM_SOURCE.
     */
    public static final String KEY_FROM_SOURCE = "ke_from_source";
    public static final String KEY_GOLD_PRICE_SEARCH = "key_gold_price_search";
    public static final String KEY_GOLD_PRICE_SEARCH_RESULT = "key_gold_price_search_result";
    public static final String KEY_GROUP_LIST = "key_group_list";
    /**
     * The value is "type", the same as PARAM_TYPE and SEARCH_PARAM_TYPE, so these three constants
     * name one extra.
     */
    public static final String KEY_GUEST_TYPE = "type";
    public static final String KEY_HAS_IMAGE = "key_has_image";
    public static final String KEY_HEIGHT = "KEY_HEIGHT";
    public static final String KEY_HEIGHT_PERCENT = "KEY_HEIGHT_PERCENT";
    public static final String KEY_HIDE_BACK = "KEY_HIDE_BACK";
    public static final String KEY_HIDE_COMMENT_LIST = "KEY_HIDE_COMMENT_LIST";
    public static final String KEY_HIDE_TITLE = "KEY_HIDE_TITLE";
    public static final String KEY_HOME_PAGE_DETAIL = "KEY_HOME_PAGE_DETAIL";
    public static final String KEY_HOME_PAGE_STORE_CLICK = "KEY_HOME_PAGE_STORE_CLICK";
    public static final String KEY_HOME_TYPE = "KEY_HOME_TYPE";
    public static final String KEY_ID = "KEY_ID";
    public static final String KEY_IDENTITY_ICON = "identity_icon";
    public static final String KEY_IMAGE_ID = "key_image_id";
    public static final String KEY_IMAGE_TYPE = "KEY_IMAGE_TYPE";
    public static final String KEY_IM_SELF_HELP_DESC = "key_im_self_help_desc";
    public static final String KEY_IM_SELF_HELP_ID = "key_im_self_help_id";
    public static final String KEY_INDUSTRY_TRACK_PAGE = "key_industry_track_page";
    public static final String KEY_INVITATION_OBJECT = "KEY_INVITATION_OBJECT";
    public static final String KEY_INVITE_TIPS = "KEY_INVITE_TIPS";
    public static final String KEY_IS_FROM_MESSAGE = "key_is_from_message";
    public static final String KEY_IS_FROM_USER_HOME = "key_is_from_user_home";
    public static final String KEY_IS_INV = "key_is_inv";
    public static final String KEY_IS_LIVE_ROOM = "key_is_live_room";
    public static final String KEY_IS_NEED_REFRESH = "KEY_IS_NEED_REFRESH";
    public static final String KEY_IS_RECOMMEND = "KEY_IS_RECOMMEND";
    public static final String KEY_IS_SAVED_DRAFT = "KEY_IS_SAVED_DRAFT";
    public static final String KEY_IS_SELECT_LV_PAI_DEST = "is_select_lv_pai_dest";
    public static final String KEY_IS_SHOW_COLLECT = "key_is_show_collect";
    public static final String KEY_IS_WEDDING_HOTEL = "key_is_wedding_hotel";
    public static final String KEY_ITEM_REMARK = "KEY_ITEM_REMARK";
    public static final String KEY_JUMP_PATH = "jump_path";
    /**
     * KEY_LAT and KEY_LNG are "latitude" and "longitude". KEY_LATITUDE and KEY_LONGITUDE are
     * separate uppercase keys.
     */
    public static final String KEY_LAT = "latitude";
    public static final String KEY_LATITUDE = "KEY_LATITUDE";
    public static final String KEY_LEVEL = "KEY_LEVEL";
    public static final String KEY_LNG = "longitude";
    public static final String KEY_LOCATION = "KEY_LOCATION";
    public static final String KEY_LOGIN_WEIXIN_OPENID = "key_login_weixin_openid";
    public static final String KEY_LOGIN_WEIXIN_UNIONID = "key_login_weixin_unionid";
    public static final String KEY_LONGITUDE = "KEY_LONGITUDE";
    public static final String KEY_MAX_DURATION = "KEY_MAX_DURATION";
    public static final String KEY_MEDIA_DIR_ID = "KEY_MEDIA_DIR_ID";
    public static final String KEY_MEDIA_ITEM = "KEY_MEDIA_ITEM";
    public static final String KEY_MEDIA_ITEMS = "KEY_MEDIA_ITEMS";
    public static final String KEY_MODIFY = "key_modify";
    public static final String KEY_MODIFY_ORDER_RESULT = "key_modify_order_result";
    public static final String KEY_MONTH_WITHDRAWAL_LIMIT = "KEY_MONTH_WITHDRAWAL_LIMIT";
    public static final String KEY_MULTI_STORE_DATA = "key_multi_store_data";
    public static final String KEY_MULTI_STORE_DESTINATION_TYPE = "key_multi_store_destination_type";
    public static final String KEY_MULTI_STORE_VIEW_HEIGHT = "key_multi_store_view_height";
    public static final String KEY_MUSIC_VIDEO_ID = "KEY_MUSIC_VIDEO_ID";
    public static final String KEY_MUSIC_VIDEO_NAME = "KEY_MUSIC_VIDEO_NAME";
    public static final String KEY_MUSIC_VIDEO_PATH = "KEY_MUSIC_VIDEO_PATH";
    public static final String KEY_MUYING_STAGE = "KEY_MUYING_STAGE";
    public static final String KEY_MV = "KEY_MV";
    public static final String KEY_MV_COVER_PATH = "KEY_MV_COVER_PATH";
    public static final String KEY_MV_DURING = "KEY_MV_DURING";
    public static final String KEY_MV_FEEDBACK_TYPE = "KEY_MV_FEEDBACK_TYPE";
    public static final String KEY_MV_PHOTOS_PATH = "KEY_MV_PHOTOS_PATH";
    public static final String KEY_MV_TEMPLATE = "KEY_MV_TEMPLATE";
    public static final String KEY_MV_TEMPLATE_DETAIL = "KEY_MV_TEMPLATE_DETAIL";
    public static final String KEY_MV_TEMPLATE_LIST = "KEY_MV_TEMPLATE_LIST";
    public static final String KEY_MV_TEMPLATE_PATH = "KEY_MV_TEMPLATE_PATH";
    public static final String KEY_NICKNAME = "KEY_NICKNAME";
    public static final String KEY_NODE_ID = "KEY_NODE_ID";
    public static final String KEY_NOTE_CAN_MODIFY = "KEY_NOTE_CAN_MODIFY";
    public static final String KEY_NOTE_COMMENT_HISTORY = "KEY_NOTE_COMMENT_HISTORY";
    public static final String KEY_NOTE_DETAILS_ITEM_TAB_DATA = "key_note_details_item_tab_data";
    public static final String KEY_NOTE_DETAIL_EXPAND = "KEY_NOTE_DETAIL_EXPAND";
    public static final String KEY_NOTE_ITEM = "KEY_NOTE_ITEM";
    public static final String KEY_NOTE_STATUS = "KEY_NOTE_STATUS";
    public static final String KEY_ORDER_INFO = "key_order_info";
    public static final String KEY_ORDER_RESULT = "key_order_result";
    public static final String KEY_PAGE_ELEMENT_LIST = "KEY_PAGE_ELEMENT_LIST";
    public static final String KEY_PAGE_ID = "KEY_PAGE_ID";
    public static final String KEY_PAGE_NAME = "KEY_PAGE_NAME";
    public static final String KEY_PARENT_COMMENT_CONTENT = "KEY_PARENT_COMMENT_CONTENT";
    public static final String KEY_PARENT_COMMENT_ID = "KEY_PARENT_COMMENT_ID";
    public static final String KEY_PARENT_ID = "KEY_PARENT_ID";
    public static final String KEY_POSITION = "KEY_POSITION";
    public static final String KEY_POST_INV_SHARE_URL = "KEY_POST_INV_SHARE_URL";
    public static final String KEY_PREPARE_WEDDING_DETAIL = "key_prepare_wedding_detail";
    public static final String KEY_PRE_MARRIAGE_DATA = "key_pre_marriage_data";
    public static final String KEY_PRODUCTION = "KEY_PRODUCTION";
    public static final String KEY_PRODUCT_ID = "productId";
    public static final String KEY_PRODUCT_LIST_STYLE = "KEY_PRODUCT_LIST_STYLE";
    public static final String KEY_PRODUCT_LIST_TEMPLATE = "KEY_PRODUCT_LIST_TEMPLATE";
    public static final String KEY_PROJECT_LIST = "KEY_PROJECT_LIST";
    public static final String KEY_PUSH_OPEN = "KEY_PUSH_OPEN";
    public static final String KEY_QR_CODE = "KEY_QR_CODE";
    /**
     * KEY_REFRESH and KEY_RELOAD are both "reload", so either constant reads the same extra.
     */
    public static final String KEY_REFRESH = "reload";
    public static final String KEY_RELOAD = "reload";
    public static final String KEY_REPLY_ID = "KEY_REPLY_ID";
    /**
     * This is the name of an extra, not a request code to pass to navigation.
     */
    public static final String KEY_REQUEST_CODE = "KEY_REQUEST_CODE";
    public static final String KEY_RETURN_LOCAL_PATH = "KEY_RETURN_LOCAL_PATH";
    public static final String KEY_SCANNING_RESULT = "KEY_SCANNING_RESULT";
    public static final String KEY_SCRAPBOOK_CASCADE = "KEY_SCRAPBOOK_CASCADE";
    public static final String KEY_SCRAPBOOK_DETAIL = "KEY_SCRAPBOOK_DETAIL";
    public static final String KEY_SCRAPBOOK_EXTRA_COST_TAGS = "key_scrapbook_extra_cost_tags";
    public static final String KEY_SCRAPBOOK_ITEM = "KEY_SCRAPBOOK_ITEM";
    public static final String KEY_SCRAPBOOK_MULTI_ITEM_OPTION = "KEY_SCRAPBOOK_MULTI_ITEM_OPTION";
    public static final String KEY_SCRAPBOOK_SINGLE_CHOICE = "KEY_SCRAPBOOK_SINGLE_CHOICE";
    public static final String KEY_SEARCH_HINT_KEYWORDS = "KEY_SEARCH_HINT_KEYWORDS";
    public static final String KEY_SEARCH_KEYWORDS = "KEY_SEARCH_KEYWORDS";
    public static final String KEY_SECTION_ID = "KEY_SECTION_ID";
    public static final String KEY_SELECTED_DATE = "selected_date";
    public static final String KEY_SELECTED_ORDERS = "key_selected_orders";
    public static final String KEY_SELECTED_ORDER_RESULT = "key_selected_order_result";
    public static final String KEY_SELECT_MEDIA_ITEMS = "KEY_SELECT_MEDIA_ITEMS";
    public static final String KEY_SHARE_EXPAND_LIST = "KEY_SHARE_EXPAND_LIST";
    public static final String KEY_SHARE_HIDE = "key_share_hide";
    public static final String KEY_SHARE_INFO = "KEY_SHARE_INFO";
    public static final String KEY_SHIPPING_ADDRESS = "KEY_SHIPPING_ADDRESS";
    public static final String KEY_SHOPPING_ALLOWANCE = "KEY_SHOPPING_ALLOWANCE";
    public static final String KEY_SHOULD_PLAY = "KEY_SHOULD_PLAY";
    public static final String KEY_SHOW_SEE_MORE = "KEY_SHOW_SEE_MORE";
    public static final String KEY_SORT_TYPE = "KEY_SORT_TYPE";
    public static final String KEY_SOURCE_TYPE = "KEY_SOURCE_TYPE";
    public static final String KEY_STORE_DETAIL_MODULE_DATA = "key_store_detail_module_data";
    public static final String KEY_STORE_ICON = "KEY_STORE_ICON";
    public static final String KEY_STORE_TYPE_NAME = "storeTypeName";
    public static final String KEY_STORE_VIEW_SHOW = "store_view_show";
    public static final String KEY_STRATEGY_ID = "KEY_STRATEGY_ID";
    public static final String KEY_STRATEGY_ITEM = "KEY_STRATEGY_ITEM";
    public static final String KEY_SUBJECT_ID = "KEY_SUBJECT_ID";
    public static final String KEY_SUCCEED_FLAG = "KEY_SUCCEED_FLAG";
    public static final String KEY_TAB = "tab";
    public static final String KEY_TAB_BBS_PARAM = "KEY_TAB_BBS_PARAM";
    public static final String KEY_TAB_ID = "KEY_TAB_ID";
    public static final String KEY_TARGET_ID = "key_target_id";
    public static final String KEY_TARGET_STAFF_USER_ID = "key_target_staff_user_id";
    public static final String KEY_TARGET_TYPE = "key_target_type";
    /**
     * The value is "team_id", while IM_TEAM_ID is "im_team_id".
     */
    public static final String KEY_TEAM_ID = "team_id";
    public static final String KEY_TEMPLATEUNLOCKITEM = "KEY_TEMPLATEUNLOCKITEM";
    public static final String KEY_TEMPLATE_CARD = "KEY_TEMPLATE_CARD";
    public static final String KEY_TEMPLATE_MAIN_TYPE = "KEY_TEMPLATE_MAIN_TYPE";
    public static final String KEY_TEMPLATE_TYPE = "KEY_TEMPLATE_TYPE";
    public static final String KEY_THEME_EDIT = "KEY_THEME_EDIT";
    public static final String KEY_THEME_ID = "KEY_THEME_ID";
    public static final String KEY_THEME_MV_ID = "KEY_THEME_MV_ID";
    public static final String KEY_TOPIC_ID = "KEY_TOPIC_ID";
    public static final String KEY_TRACKER_MAP = "KEY_TRACKER_MAP";
    public static final String KEY_TRACKER_PAGE = "KEY_TRACKER_PAGE";
    public static final String KEY_TRANS = "KEY_TRANS";
    public static final String KEY_TRANSFER_STATUS = "KEY_TRANSFER_STATUS";
    public static final String KEY_UPDATE_AT = "KEY_UPDATE_AT";
    public static final String KEY_UPLOAD = "KEY_UPLOAD";
    public static final String KEY_UPLOAD_INFO = "key_upload_info";
    public static final String KEY_UPLOAD_ORDER_URL = "key_upload_order_url";
    public static final String KEY_USER_ICON = "user_icon";
    /**
     * The value is the same as PARAM_USER_NAME.
     */
    public static final String KEY_USER_NAME = "user_name";
    public static final String KEY_USER_ORDER_LIST = "key_user_order_list";
    public static final String KEY_VIDEO_HEIGHT = "KEY_VIDEO_HEIGHT";
    public static final String KEY_VIDEO_INSTANCE_ID = "KEY_VIDEO_INSTANCE_ID";
    public static final String KEY_VIDEO_INVITATION = "KEY_VIDEO_INVITATION";
    public static final String KEY_VIDEO_URL = "KEY_VIDEO_URL";
    public static final String KEY_VIDEO_WIDTH = "KEY_VIDEO_WIDTH";
    public static final String KEY_VOUCHER_STATUS = "KEY_VOUCHER_STATUS";
    public static final String KEY_VOWS_ID = "KEY_VOWS_ID";
    public static final String KEY_WDD_WORK = "KEY_WDD_WORK";
    public static final String KEY_WEDDING_INFO_ADDRESS = "KEY_WEDDING_INFO_ADDRESS";
    public static final String KEY_WEDDING_INFO_BOY = "KEY_WEDDING_INFO_BOY";
    public static final String KEY_WEDDING_INFO_DATE = "KEY_WEDDING_INFO_DATE";
    public static final String KEY_WEDDING_INFO_DATE_FORMAT_LIST = "KEY_WEDDING_INFO_DATE_FORMAT_LIST";
    public static final String KEY_WEDDING_INFO_GIRL = "KEY_WEDDING_INFO_GIRL";
    public static final String KEY_WEDDING_INFO_SELECT_TIME = "KEY_WEDDING_INFO_SELECT_TIME";
    public static final String KEY_WIDTH = "KEY_WIDTH";
    public static final String KEY_WITHDRAWALS_MONEY = "KEY_WITHDRAWALS_MONEY";
    public static final String KEY_WITHDRAWAL_CONFIG = "KEY_WITHDRAWAL_CONFIG";
    public static final String KEY_WITHDRAWAL_HAS_MONEY = "KEY_WITHDRAWAL_HAS_MONEY";
    public static final String KEY_WITHDRAWAL_OVERTIPS = "KEY_WITHDRAWAL_OVERTIPS";
    public static final String KEY_WITHDRAWAL_REMAIN_MONEY = "KEY_WITHDRAWAL_REMAIN_MONEY";
    public static final String LIVE_KEY_PAGENAME = "pagename";
    public static final String PARAM_ACTIVITY_TYPE = "activity_type";
    public static final String PARAM_ALBUM_DEMAND_DATA = "param_album_demand_data";
    public static final String PARAM_ALBUM_DETAIL_DATA = "param_album_detail_data";
    public static final String PARAM_ALBUM_ID = "album_id";
    public static final String PARAM_BLOCKINDEX = "blockindex";
    public static final String PARAM_BLOCKNAME = "blockname";
    public static final String PARAM_BRAND_NAME = "brand_name";
    public static final String PARAM_BUTTON_TITLE = "button_title";
    public static final String PARAM_CART_IDS = "cart_ids";
    public static final String PARAM_CATENAME = "catename";
    public static final String PARAM_CATE_POSITION = "cate_position";
    public static final String PARAM_CATE_TYPE = "cate_type";
    public static final String PARAM_CHILD_TITLE = "param_child_title";
    public static final String PARAM_COUPON_ID = "coupon_id";
    public static final String PARAM_CURRENT_IMAGE_POSITION = "param_current_image_position";
    public static final String PARAM_DESTINATION = "param_destination";
    public static final String PARAM_FAILED_REASON = "failed_reason";
    public static final String PARAM_FILTER_TYPE = "filter_type";
    public static final String PARAM_FILTER_VALUE = "filter_value";
    public static final String PARAM_GOODS_INFO = "goods_info";
    public static final String PARAM_GOODS_INFO_STR = "goods_info_str";
    public static final String PARAM_IN_STORE_DETAILS = "param_in_store_details";
    public static final String PARAM_IS_IMAGE = "is_image";
    public static final String PARAM_IS_NEED_REFRESH = "is_need_refresh";
    public static final String PARAM_IS_NEED_SHOW_MARK = "is_need_show_mark";
    public static final String PARAM_IS_REPORT_STAT = "is_report_stat";
    public static final String PARAM_IS_SHOW_FILTER = "is_show_FILTER";
    public static final String PARAM_IS_TRAVEL_STORE = "is_travel_store";
    public static final String PARAM_KEY_IS_FROM_DALIANZHAN = "param_key_is_from_dalianzhan";
    public static final String PARAM_LABEL = "param_label";
    public static final String PARAM_MAX_PRICE = "max_price";
    public static final String PARAM_MIN_PRICE = "min_price";
    public static final String PARAM_ORDER_ID = "order_id";
    public static final String PARAM_ORDER_NO = "order_no";
    public static final String PARAM_ORDER_PARAM = "order_param";
    public static final String PARAM_ORDER_PAY_URL = "order_pay_url";
    public static final String PARAM_ORDER_REFUND_ID = "order_refund_id";
    public static final String PARAM_ORDER_STORE_ID = "order_store_id";
    public static final String PARAM_ORDER_TYPE = "order_type";
    public static final String PARAM_PAGE_TITLE = "title";
    /**
     * The value ends with a space, and that space is part of the key. Text typed without the space
     * finds nothing, so use the constant.
     */
    public static final String PARAM_PAY_CONFIG_ID = "pay_config_id ";
    public static final String PARAM_PAY_MONEY = "pay_money";
    public static final String PARAM_PAY_ORDER_ID = "pay_order_id";
    public static final String PARAM_PAY_WAY = "pay_way";
    public static final String PARAM_POST_COUPON = "post_coupon";
    public static final String PARAM_POST_COUPON_STR = "post_coupon_str";
    public static final String PARAM_PRODUCT_CATE_ID = "product_cate_id";
    public static final String PARAM_RESULT_TYPE = "param_result_type";
    public static final String PARAM_SELECTED_COUPON = "selected_coupon";
    public static final String PARAM_SELECTED_ID = "selected_id";
    public static final String PARAM_SHOW_TYPE = "show_type";
    public static final String PARAM_SORT_CATE_NAME = "sortCateName";
    /**
     * The value is the same as STORE_ID.
     */
    public static final String PARAM_STORE_ID = "store_id";
    /**
     * The value is "storeMasterId", while STORE_MASTER_ID is "store_master_id".
     */
    public static final String PARAM_STORE_MASTER_ID = "storeMasterId";
    public static final String PARAM_TYPE = "type";
    // IM 聊天室
    public static final String PATH_CHAT_ROOM = "/im/chat_room";
    public static final String PATH_CHAT_ROOM_TRANSITION = "/im/chat_room_transition";
    public static final String PATH_LICENSE_PLATE = "/im/license_plate_activity";
    // 搜索
    public static final String SEARCH_ASSOCIATION_FRAGMENT = "/search/SearchAssociationFragment";
    public static final String SEARCH_NO_RESULT_USER_FRAGMENT = "/search/SearchNoResultUserFragment";
    public static final String SEARCH_OTHER_FRAGMENT = "/search/OtherFragment";
    public static final String SEARCH_PARAM_AD = "ad";
    public static final String SEARCH_PARAM_BLOCK_NAME = "search_block_name";
    public static final String SEARCH_PARAM_CATE_NAME = "cate_name";
    public static final String SEARCH_PARAM_ENTRY_ID = "search_entry_id";
    public static final String SEARCH_PARAM_FIRST_TAB = "first_tab";
    /**
     * SEARCH_PARAM_HINT and SEARCH_PARAM_SEARCH_HINT are both "search_hint".
     */
    public static final String SEARCH_PARAM_HINT = "search_hint";
    public static final String SEARCH_PARAM_INDUSTRY_ID = "industry_id";
    public static final String SEARCH_PARAM_KEY_WORDS = "keywords";
    public static final String SEARCH_PARAM_SEARCH_HINT = "search_hint";
    public static final String SEARCH_PARAM_SEARCH_HINT_URL = "search_hint_url";
    public static final String SEARCH_PARAM_SEARCH_TYPE = "search_type";
    public static final String SEARCH_PARAM_SYNTHESIZE_DATA = "synthesize_data";
    public static final String SEARCH_PARAM_TOTAL_NUM = "total_num";
    public static final String SEARCH_PARAM_TYPE = "type";
    public static final String SEARCH_RESULT_ACTIVITY = "/search/SearchResultActivity";
    public static final String STORE_ID = "store_id";
    public static final String STORE_MASTER_TYPE = "store_master_type";
    public static final String TPL_ID = "tpl_id";
    /**
     * The Alipay, shipping-address and travel-detail codes each use 0 and 1. A value only has
     * meaning together with the key it was sent under.
     */
    public static final int VALUE_ADD_ALIPAY = 0;
    public static final int VALUE_UPDATE_ALIPAY = 1;
    public static final int VALUE_ADD_SHIPPING_ADDRESS = 0;
    public static final int VALUE_EDIT_SHIPPING_ADDRESS = 1;
    public static final int VALUE_TRAVEL_DESTINATION_DETAIL = 0;
    public static final int VALUE_TRAVEL_STORE_DESTINATION_DETAIL = 1;

    /**
     * Opens a path with no extras and discards navigation()'s result, so it fits Activity routes;
     * for a fragment or provider path, the created object is lost. ARouter's build throws when the
     * path is empty.
     */
    public static void startUrl(String url) {
        Uri.parse("arouter://m.aliyun.com/test/activity2?key1=value1");
        ARouter.getInstance().build(url).navigation(); // 界面跳转
    }

    /**
     * Writes the four share strings under fixed keys and navigates without asking for a result.
     * Null arguments are stored as null values, so the receiver must handle them.
     */
    public static void startShare(String pathShare, String title, String content, String webUrl,
                                  String imageUrl) {
        ARouter.getInstance().build(pathShare).withString(KEY_IMAGE_URL, imageUrl).withString(KEY_TITLE, title).withString(KEY_CONTENT, content).withString(KEY_WEB_URL, webUrl).navigation();
    }

    /**
     * Like the overload above, but it also attaches dataMap as a Serializable under
     * KEY_SHARE_CONTENT_DATA. HashMap implements Serializable, so the receiver gets it back by
     * reading that key and casting.
     */
    public static void startShare(String pathShare, String title, String content, String webUrl,
                                  String imageUrl, HashMap<String, String> dataMap) {
        ARouter.getInstance().build(pathShare).withString(KEY_IMAGE_URL, imageUrl).withString(KEY_TITLE, title).withString(KEY_CONTENT, content).withString(KEY_WEB_URL, webUrl).withSerializable(KEY_SHARE_CONTENT_DATA, dataMap).navigation();
    }


    /**
     * Returns navigation()'s result. For an Activity route, ARouter starts the Activity and
     * returns null; for a fragment route, it returns a new instance; for a provider route, it
     * returns the service object.
     */
    public static Object start(String path) {
        return ARouter.getInstance().build(path).navigation();
    }

    /**
     * Casts context to Activity before navigating, so passing an application or service context
     * throws ClassCastException. When the caller's variable is already typed Activity, Java picks
     * the more specific overload with the Activity parameter instead.
     */
    public static void start(String path, Context context, int requestCode) {
        ARouter.getInstance().build(path).navigation(((Activity) context), requestCode);
    }


    /**
     * withObject turns the value into a string through ARouter's SerializationService, so the app
     * must register one, and the receiver must parse the string back. Java chooses this overload
     * only when no more specific one fits.
     */
    public static Object start(String path, String key, Object transferData) {
        return ARouter.getInstance().build(path).withObject(key, transferData).navigation();
    }

    /**
     * Java picks this overload over the Object one whenever the static type is Serializable. For
     * example, a HashMap or an Integer variable lands here and is stored with withSerializable,
     * not with withObject or withInt.
     */
    public static Object start(String path, String key, Serializable transferData) {
        return ARouter.getInstance().build(path).withSerializable(key, transferData).navigation();
    }

    /**
     * ArrayList<String> is more specific than Serializable, so a list of strings is stored with
     * withStringArrayList. An ArrayList<Integer> does not match this overload and falls through to
     * the Serializable overload above.
     */
    public static Object start(String path, String key, ArrayList<String> transferData) {
        return ARouter.getInstance().build(path).withStringArrayList(key, transferData).navigation();
    }

    /**
     * Combines the withObject encoding with a start for result. The reply arrives in activty's
     * onActivityResult with requestCode, provided the code is not negative.
     */
    public static void start(String path, String key, Object transferData, Activity activty, int requestCode) {
        ARouter.getInstance().build(path).withObject(key, transferData).navigation(activty, requestCode);
    }

    /**
     * key1 is written before key2. If both keys have the same text, the object written second
     * replaces the string.
     */
    public static Object start(String path, String key1, String transferData1, String key2, Object transferData2) {
        return ARouter.getInstance().build(path).withString(key1, transferData1).withObject(key2, transferData2).navigation();
    }

    /**
     * Puts a string under key1 and a string list under key2.
     */
    public static Object start(String path, String key1, String transferData1, String key2, ArrayList<String> transferData2) {
        return ARouter.getInstance().build(path).withString(key1, transferData1).withStringArrayList(key2, transferData2).navigation();
    }

    /**
     * A bare null third argument matches both this overload and the ArrayList<String> one. Those
     * types are unrelated, so the call does not compile; casting the null, as (String) null, picks
     * this overload.
     */
    public static Object start(String path, String key, String transferData) {
        return ARouter.getInstance().build(path).withString(key, transferData).navigation();
    }

    /**
     * Java uses this overload for int, short, byte and char arguments, and uses the long overload
     * below for a literal such as 5L. A boxed Integer variable goes to the Serializable overload
     * instead.
     */
    public static Object start(String path, String key, int transferData) {
        return ARouter.getInstance().build(path).withInt(key, transferData).navigation();
    }

    /**
     * The receiver must read this extra as a long. Reading it as an int finds no int value under
     * the key.
     */
    public static Object start(String path, String key, long transferData) {
        return ARouter.getInstance().build(path).withLong(key, transferData).navigation();
    }


    /**
     * Passes the whole Bundle through as the extras, so every key already in it reaches the
     * receiver unchanged.
     */
    public static Object start(String path, Bundle bundle) {
        return ARouter.getInstance().build(path).with(bundle).navigation();
    }

    public static void inject(Object thiz) {
        ARouter.getInstance().inject(thiz);
    }

    /**
     * with(bundle) goes first because it installs the given Bundle as the postcard's extras. The
     * withString that follows then adds key1 to that Bundle; reversing the order would let the
     * Bundle drop key1.
     */
    public static Object start(String path, String key1, String transferData1, Bundle bundle) {
        return ARouter.getInstance().build(path).with(bundle).withString(key1, transferData1).navigation();
    }

    /**
     * Puts a string under key1 and an int under key2.
     */
    public static Object start(String path, String key1, String transferData1, String key2, int transferData2) {
        return ARouter.getInstance().build(path).withString(key1, transferData1).withInt(key2, transferData2).navigation();
    }

    /**
     * Starts for a result with one string extra. The Activity parameter comes before the request
     * code, which is the reverse of the order used by the overload at the next int-first
     * signature.
     */
    public static void start(String path, String key, String transferData, Activity activity, int requestCode) {
        ARouter.getInstance().build(path).withString(key, transferData).navigation(activity, requestCode);
    }

    /**
     * An int passed as transferData1 widens to long, so the receiver must read key1 as a long, not
     * as an int.
     */
    public static Object start(String path, String key1, long transferData1, String key2, int transferData2) {
        return ARouter.getInstance().build(path).withLong(key1, transferData1).withInt(key2, transferData2).navigation();
    }

    /**
     * Writes four extras in argument order. Int arguments for key2 and key3 widen to long, but a
     * long passed for key4 does not compile.
     */
    public static Object start(String path, String key1, boolean transferData1, String key2, long transferData2, String key3, long transferData3, String key4, int transferData4) {
        return ARouter.getInstance().build(path)
            .withBoolean(key1, transferData1)
            .withLong(key2, transferData2)
            .withLong(key3, transferData3)
            .withInt(key4, transferData4)
            .navigation();
    }

    /**
     * Installs the Bundle first, then adds the list, for the same ordering reason as the
     * string-plus-Bundle overload. transferData2 must be an ArrayList whose elements are
     * Parcelable; any other List type throws ClassCastException at the cast.
     */
    public static Object start(String path, Bundle bundle, String toKey, List transferData2) {
        return ARouter.getInstance().build(path)
            .with(bundle)
            .withParcelableArrayList(toKey, (ArrayList<? extends Parcelable>) transferData2).navigation();
    }
    /**
     * transferData1 must be an ArrayList of Parcelable items. The raw List parameter lets other
     * list types compile, but the cast then fails at runtime.
     */
    public static Object start(String path, String key1, List transferData1, String key2,String transferData2) {
        return ARouter.getInstance().build(path).withParcelableArrayList(key1, (ArrayList<? extends Parcelable>) transferData1).withString(key2,transferData2).navigation();
    }

    /**
     * Puts a Parcelable list, an int and a string under three keys in that order. The same
     * ArrayList requirement as the overload above applies.
     */
    public static Object start(String path, String key1, List transferData1, String key2,int transferData2,String key3,String transferData3) {
        return ARouter.getInstance().build(path).withParcelableArrayList(key1, (ArrayList<? extends Parcelable>) transferData1).withInt(key2,transferData2).withString(key3, transferData3).navigation();
    }

    /**
     * Starts for a result with no extras. The reply reaches context.onActivityResult with
     * requestCode.
     */
    public static void start(String path, Activity context, int requestCode) {
        ARouter.getInstance().build(path).navigation(context, requestCode);
    }

    /**
     * The request code comes second and the Activity last, unlike the other for-result overloads.
     * requstCode and type are both ints, so swapping them compiles without any warning.
     */
    public static void start(String path, int requstCode, String key, int type, Activity activity) {
        ARouter.getInstance().build(path).withInt(key, type).navigation(activity, requstCode);
    }

    /**
     * Writes the same four share keys as startShare but starts for a result with code 123. The
     * caller tells the reply apart by comparing requestCode with SHARE_FOR_RESULT_REQUEST_CODE.
     */
    public static void startShareForResult(Activity activity, String path, String title, String content, String webUrl, String imageUrl) {
        ARouter.getInstance().build(path).withString(KEY_IMAGE_URL, imageUrl).withString(KEY_TITLE, title).withString(KEY_CONTENT, content).withString(KEY_WEB_URL, webUrl).navigation(activity, SHARE_FOR_RESULT_REQUEST_CODE);
    }

    /**
     * Sends localImage under KEY_IMAGE_RES and writes no KEY_IMAGE_URL. The receiver decides which
     * image source is present by checking which key exists.
     */
    public static void startShare(String pathShare, String title, String content, String webUrl,
                                  int localImage) {
        ARouter.getInstance().build(pathShare).withInt(KEY_IMAGE_RES, localImage).withString(KEY_TITLE, title).withString(KEY_CONTENT, content).withString(KEY_WEB_URL, webUrl).navigation();
    }

}
