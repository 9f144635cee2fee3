/*
 * Holds app-wide values as public static fields: numeric category ids, numeric codes for telling
 * activity results apart, server result codes, preference names and keys, and fixed settings for
 * sharing services. Almost every field is a final constant of primitive or String type, which Java
 * copies into each class that uses it, so changing one means recompiling its users. prefskeyTag,
 * prefskey and APP_CHANNEL are not final; they are mutable statics shared by every reader, and
 * their values depend on which code assigned them last. Several groups reuse the same raw values,
 * so a value alone cannot always tell which constant it came from.
 */
package com.obnolin.jhgl.common;

/**
 * 常量定义.
 */
public class Constants {

	/**
	 * Category ids are written in decimal; hunyanjiudian is 1000, the same value as
	 * REQUEST_CODE_CAMERA (0x03e8), so a category id and a request code must never be compared
	 * with each other.
	 */
	public static final int hunjieshoushi = 1060; // 婚礼首饰
	public static final int hunlicehua = 1040; // 婚礼策划
	public static final int hunshalifu = 1080; // 婚纱礼服
	public static final int hunshasheying = 2065; // 婚纱摄影
	public static final int hunliyongpin = 1100; // 婚礼用品
	public static final int hunyanjiudian = 1000; // 婚宴酒店
	public static final int jiazhuang = 2083; // 家装
	public static final int lvyou = 2084; // 旅游
	public static final int hunchezulin = 2080; // 婚车租赁

	/**
	 * Request and result codes are written in hex and run from 0x03e7 (999) to 0x03f8 (1016);
	 * codes used by the same screen for startActivityForResult must differ, or onActivityResult
	 * cannot tell the answers apart.
	 */
	public static final int REQUEST_CODE_CAMERA = 0x03e8;
	public static final int REQUEST_CODE_ALBUM = 0x03e9;
	/**
	 * 0x03e7 is one below REQUEST_CODE_CAMERA, which puts it at the bottom of the range.
	 */
	public static final int REQUEST_CODE_CAMERA2 = 0x03e7;
	public static final int REQUEST_CODE_CROP = 0x03ea;
	/**
	 * Written in decimal: 1010 is 0x03f2, which fills the gap between
	 * REQUEST_MEMO_WRITE_AND_COMMENT (0x03f1) and RESULT_TAG_BIND (0x03f3) and matches none of the
	 * hex codes.
	 */
	public static final int CROP = 1010;
	public static final int REQUEST_CODE_VIDEO = 0x03eb;
	public static final int REQUEST_CODE_LOCAL_VIDEO = 0x03ec;
	public static final int REQUEST_SELECT_CITY = 0x03ed;
	/**
	 * REQUEST_STORESELECT and RESULT_STORESELECT are both 0x03ee, so one switch cannot list them
	 * as separate case labels, and a check against either also matches the other.
	 */
	public static final int REQUEST_STORESELECT = 0x03ee;
	public static final int RESULT_STORESELECT = 0X03ee;
	public static final int REQUES_CAR_DELETE = 0x03ef;
	public static final int REQUES_CAR_ORDER_LIST = 0x03f0;

	public static final int REQUEST_MEMO_WRITE_AND_COMMENT = 0x03f1; // 新备忘录发表评论的编号
	/**
	 * The tag, address and album codes come in pairs of consecutive values; for tags the result
	 * code (0x03f3) sits below the request code (0x03f4), while for address and album the request
	 * code comes first.
	 */
	public static final int RESULT_TAG_BIND = 0X03f3; // 标签绑定
	public static final int REQUEST_TAG_BIND = 0x03f4; // 标签绑定
	public static final int REQUEST_ADDRESS = 0X03f5;// 添加地址
	public static final int RESULT_ADDRESS = 0X03f6;// 添加地址
	public static final int REQUEST_ALBUM = 0X03f7;
	public static final int RESULT_ALBUM = 0X03f8;

	/**
	 * Server result codes have the form module.key and only match as whole strings; OK holds the
	 * success value.
	 */
	public static final String AUTH = "hapn.u_auth";// 认证失败
	public static final String NOT_FOUND = "hapn.u_notfound";// 没有找到数据
	public static final String NO_STORE = "hapn.u_no_store";// 未绑定店铺
	/**
	 * COLLECT_OUT_TYPE and CREATE_FOLLOW hold the same string, so a code that matches one always
	 * matches the other.
	 */
	public static final String COLLECT_OUT_TYPE = "hapn.u_outnumber";// 达到FREE用户收藏上限
	public static final String OK = "hapn.ok";// 成功
	public static final String ERR_INPUT = "hapn.u_input";
	public static final String NO_POWER = "hapn.u_power";
	public static final String CHECK_FAILED = "hapn.u_check_failed";
	public static final String ERR_ARGS = "hapn.u_args";
	public static final String HAS_FILTER_WORD = "hapn.u_filterHasWords";// 包含已过滤词汇
	/**
	 * OUT_NUMBER and COLLECT_AMOUT_LIMIT share this value, so the two cannot be told apart by the
	 * code alone.
	 */
	public static final String OUT_NUMBER = "follow.u_createFollow";// 关注达到上限
	public static final String CREATE_FOLLOW = "hapn.u_outnumber";
	public static final String NO_LOGIN = "hapn.u_login";
	public static final String TAG_NOT_FOUND = "umemo.u_tagnotfound";
	public static final String MEMO_NOT_FOUND = "umemo.u_memonotfound";
	public static final String OVERTIME_APPOINT_LIMIT = "reserve.u_overTime_appoint_limit";
	public static final String STORE_NOT_FOUND = "reserve.u_store_not_found";
	public static final String OFTEN_ERR = "user.u_often_err";
	public static final String TIME_ILLEGAL = "reserve.u_time_illegal";
	public static final String CODE_WRONG = "appoint.u_code_wrong";

	public static final String ORDER_INFO_WRONG = "car.u_orderInvild"; // 订单信息错误！
	public static final String CAR_ID_INVILD = "car.u_cartIdInvild"; // 车队id无效！
	public static final String CAR_INFO_WRONG1 = "car.u_serieIdInvild"; // 此系列编号无效！
	public static final String CAR_INFO_WRONG2 = "car.u_serieInvild"; // 此系列无效，请重新选择！
	public static final String COLOR_WRONG = "car.u_serieColorSettingInvild"; // 此系类颜色设置无效！
	public static final String USER_NAME_OR_WORD_ERR = "user.u_account_error";

	/**
	 * PREFS_NAME names a preferences store, while the PREFS_KEY constants name entries inside
	 * stored preferences.
	 */
	public static final String PREFS_NAME = "prefsFile";
	public static final String PREFS_KEY_ORGINAL = "PREFS_KEY_ORGINAL";
	public static final String PREFS_KEY_GUESSVO = "PREFS_KEY_GUESSVO";
	/**
	 * Neither prefskeyTag nor prefskey is final, and both start as null; whichever class assigns
	 * them last decides what every reader sees, and a read before any assignment gives null.
	 */
	public static String prefskeyTag;
	public static String prefskey;
	public static final String HUNBOHUI_URL_SETTING = "hunbohui_url_setting";

	// 未经过滤的默认请求头url
	public static final String origin = "origin";
	// 已经过滤的默认请求头url
	public static final String default_url = "default_url";
	// 未经过滤的后续请求头url
	public static final String later_url = "later_url";
	// 已经过滤的后续请求头url
	public static final String before_url = "before_url";
	// 域名的解密base
	public static final String base_url = "base_url";
	// 活动新增
	public static final String activation = "activation";
	/**
	 * Every key in this block equals its field name (uid is "uid"), except shuo_rule_name and
	 * shuo_rule_url, whose stored keys drop the shuo_ prefix; the values they look up are not
	 * defined here.
	 */
	public static final String error_url = "error_url";
	public static final String wap_url = "wap_url";

	public static final String about_us = "about_us"; // 关于我们

	public static final String access_token_deadline = "access_token_deadline";
	// 上一个活动的开始时间
	public static final String before_start_time = "before_start_time";
	// 活动进行时间
	public static final String start_time = "start_time";
	// 活动结束时间
	public static final String end_time = "end_time";

	// 活动开始时间毫秒升序
	public static final String start_hour = "start_hour";
	// 活动结束时间毫秒升序
	public static final String end_hour = "end_hour";

	// 接接口用的uid
	public static final String uid = "uid";
	// 全局推送所用ID
	public static final String client_guid = "client_guid";

	// 微博分享的url
	public static final String hbh_url = "hbh_url";
	public static final String hyzx_url = "hyzx_url";
	public static final String hqjf_url = "hqjf_url";
	public static final String gpsfirst = "gpsfirst";
	public static final String latlng = "latlng";
	public static final String city = "city";
	public static final String cityId = "cityId";
	public static final String gpsAddress = "gpsAddress";
	// 用户头像
	public static final String avatar = "avatar";
	public static final String small = "small";
	public static final String medium = "medium";
	/**
	 * Each score total has a today_ counterpart further down: bwc_score with today_bwc_score, and
	 * likewise for yc_score, bw_yc_score and all_score.
	 */
	public static final String bwc_score = "bwc_score";
	public static final String shuo_num = "shuo_num";
	/**
	 * The key is "rule_name", so code that builds keys from the field name would miss it.
	 */
	public static final String shuo_rule_name = "rule_name";
	public static final String shuo_rule_url = "rule_url";
	// 我的邮箱消息数
	public static final String letter_num = "letter_num";
	public static final String notic_num = "notic_num";
	// 电话号码
	public static final String phone = "phone";

	// 个人昵称
	public static final String user_name = "user_name";
	// 个人头像
	public static final String user_logo = "user_logo";
	public static final String last_login_time = "last_login_time";
	public static final String qiandao = "qiandao";

	public static final String yc_score = "yc_score";
	public static final String bw_yc_score = "bw_yc_score";
	public static final String all_score = "all_score";
	public static final String today_bwc_score = "today_bwc_score";
	public static final String today_yc_score = "today_yc_score";
	public static final String today_bw_yc_score = "today_bw_yc_score";
	public static final String today_all_score = "today_all_score";

	// 用户级别
	public static final String u_level = "u_level";

	public static final String qrcode_img = "qrcode_img";

	public static final String addTitle = "addTitle";
	public static final String addUrl = "addUrl";
	public static final String addLink = "addLink";

	/**
	 * Holds the key name "access_token", not a token; access_token_deadline above is a separate
	 * key.
	 */
	public static final String access_token = "access_token";
	// Intent ACTION
	public static final String INTENT_ACTION_UPDATE_FINISHED = "INTENT_ACTION_UPDATE_FINISHED";

	/**
	 * Android replaces a notification posted again with the same id, so reusing 4 updates one
	 * notification instead of adding another.
	 */
	public static final int NOTIFICATION_ID_UPDATE = 4;
	// 百度推送的用于记录本地是否存有百度的apikey和userid 0-无, 1-有
	public static final String bind_status = "bind_status";

	public static final String PREFS_BRIDE_CACHE = "brideCache";
	/**
	 * A plain count rather than a key; any limit it sets on the cache is applied by the code that
	 * reads it.
	 */
	public static final int BRIDE_CACHE_SIZE = 5;
	public static final String DB_NAME = "jhgl.db";
	/**
	 * Not final, so it starts as "expo" but can be reassigned while the app runs, and every reader
	 * sees the latest value.
	 */
	public static String APP_CHANNEL = "expo";

	public static final String PREFS_USER_INFO = "userInfo";

	public static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";

	public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

	public static final String SINA_APP_KEY = "YOUR_SINA_APP_KEY";
	public static final String SINA_REDIRECT_URL = "http://www.weddingapp.example/api/weibo/_grant";
	/**
	 * The pieces are joined with no separator, so each piece except the last must end with its own
	 * comma to keep the scopes comma-separated.
	 */
	public static final String SINA_SCOPE = "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,"
			+ "statuses_to_me_read,follow_app_official_microblog," + "invitation_write";

	/**
	 * More server result codes follow, grouped by module prefix; the same key under different
	 * prefixes gives distinct codes, as with sms.u_phone_error and reserve.u_phone_error.
	 */
	public static final String PHONE_HAS_BANDED = "sms.u_phone_bounded";
	public static final String USER_HAS_BANDED = "sms.u_user_bounded";
	public static final String PHONE_ERROR = "sms.u_phone_error";
	public static final String SEND_OFTEN = "sms.u_send_often";
	public static final String MONTH_APPOINT_LIMIT = "reserve.u_month_appoint_limit";
	public static final String DAY_APPOINT_LIMIT = "reserve.u_day_appoint_limit";
	public static final String HOUR_REPEAT_LIMIT = "reserve.u_hour_repeat_limit";
	public static final String PHONE_EMPTY = "reserve.u_phone_empty";
	public static final String RESERVE_PHONE_ERROR = "reserve.u_phone_error";
	public static final String MONTH_STORE_LIMIT = "reserve.u_month_store_limit";
	public static final String BOOK_STORE_CLOSE = "store.u_close";
	public static final String BOOK_NOT_APPOINT = "store.u_not_appoint";
	public static final String BOOK_TIME_EMPTY = "reserve.u_time_empty";
	public static final String BOOK_UNFINISHED_LIMITS = "reserve.u_unfinished_limit";
	public static final String COUPON_NOT_FOUND = "cash_coupon.u_coupon_not_found";
	public static final String CANCEL_NUM_LIMIT = "cash_coupon.u_cancel_num_limit";
	public static final String STORE_EMPTY = "reserve.u_store_empty";
	public static final String STORE_MASTER = "reserve.u_store_master";
	public static final String NUM_DAY_LIMIT = "reserve.u_num_day_limit";
	public static final String NUM_APPOINTTIME_LIMIT = "reserve.u_num_appointTime_limit";
	public static final String CARTS_EMPTY = "car.u_cartsEmpty";
	public static final String USER_UNAME_ILLEGAL = "user.u_uname_illegal"; // 你输入的用户名称不合法！
	public static final String USER_NAME_EXISTS = "user.u_user_name_exists"; // 账号已经存在！
	public static final String CARTS_INVILD = "car.u_cartsInvild"; // 车队不存在!
	public static final String CAR_USER_INVILD = "car.u_userInvild";// 无效的车手，只有车手才能提交报价！
	public static final String CAR_PARAMS_WRONE = "car.u_orderWeddingInfoInvild";// 您提交的订单婚礼信息无效！
	public static final String CAR_USER_CONT_NULL = "car.u_uidInvild";// 发布人id错误
	public static final String CAR_WED_DATE_LESS_NOW = "car.u_wedDateLessNow";// 婚礼时间小于当前时间
	public static final String USER_PWD_DIFF = "user.u_pwd_diff";// 两次密码不一致！
	public static final String CAR_WEDD_CONT_NULL = "car.u_wedDateInvild";// 婚礼日期错误！
	public static final String CAR_TYPE_CONT_NULL = "car.u_carModelInvild";// 您有提交的车的类型错误！
	public static final String CAR_NUM_CONT_NULL = "car.u_numRangeInvild";// 车的台数范围错误！
	public static final String CAR_TYPE_SELECT = "car.u_serieAttrInvild";// 无效的系列attr属性
	public static final String CAR_PRICE_CONT_NULL = "car.u_priceRangeInvild";// 您填写的价格范围无效！
	public static final String CAR_COLOR_CONT_NULL = "car.u_colorInvild";// 您填写的颜色无效！
	public static final String CAR_QA_CONT_NULL = "car.u_adviserOptionsInvild";// 顾问的回答无效！
	public static final String CAR_ADVISER_DATA_INVILD = "car.u_adviserDataInvild";
	public static final String CAR_CITY_CONT_NULL = "car.u_cityIdInvild";// 您的城市错误！
	public static final String CAR_MOBILE_CONT_NULL = "car.u_phoneEmpty";// 手机号为空！
	public static final String CAR_PHONE_CODE = "car.u_phoneCode";
	public static final String CAR_COLLECTION_WRONG = "car.u_collectParamInvild";// 此参数无效！
	public static final String CAR_ORDER_HAS_SURE = "car.u_orderAdminHasConfirm";
	public static final String CAR_PRICE_INVILD = "car.u_priceInvild";
	public static final String CAR_CODE_WRONG = "car.u_phoneCodeInvild";
	public static final String COMMIT_TYPE_WRONG = "car.u_serieCarTypeInvild";
	public static final String INPUT_DATA_INFO_WRONG = "car.u_weddingParamInvild";
	public static final String CAR_HAS_COLLECTION = "car.u_serieHasCollect";
	public static final String CAR_SET_TYPE_NULL = "car.u_serieIsNoExist";
	public static final String CART_PARAM_EMPTY = "car.u_cartParamEmpty";
	public static final String CAR_IS_NO_ENOUGH = "car.u_carIsNoEnough";
	public static final String CAR_NOT_USE_COUPON = "car.u_uCanNotUseCoupon";
	public static final String CART_NOT_FOR_YOU = "car.u_cartIsNowAllowYou";
	/**
	 * Same string as OUT_NUMBER, so a code matching one matches both.
	 */
	public static final String COLLECT_AMOUT_LIMIT = "follow.u_createFollow";
	/**
	 * COLLECT_HAS_COLLECT and ITEN_HAS_COLLECT hold the same string.
	 */
	public static final String COLLECT_HAS_COLLECT = "collect.u_itemHasCollect";
	public static final String ITEN_HAS_COLLECT = "collect.u_itemHasCollect";
	public static final String CAR_STORE_CAR_PARAM_EMPTY = "car.u_storeCarParamEmpty";
	/**
	 * COLLECT_DATA_INVILD and COLLECT_NO_DATA hold the same string.
	 */
	public static final String COLLECT_DATA_INVILD = "collect.u_collectDataInvild";
	public static final String COLLECT_NO_DATA = "collect.u_collectDataInvild";
	public static final String CASH_HAS_END = "car.u_cashHasEnd";
	public static final String CASH_HAS_INVILD = "car.u_cashHasInvild";
	public static final String CASH_NOT_ALLOW_YOU = "car.u_cashNotAllowYou";
	/**
	 * COLLECT_ERR_TYPE and ITEM_TYPE_INVILD hold the same string.
	 */
	public static final String COLLECT_ERR_TYPE = "collect.u_itemTypeInvild";
	public static final String ITEM_TYPE_INVILD = "collect.u_itemTypeInvild";
	public static final String USER_PWD_ERROR = "user.u_pwd_error";
	/**
	 * user.u_phone_error differs from sms.u_phone_error and reserve.u_phone_error only in its
	 * prefix, and the three never match one another.
	 */
	public static final String USER_PHONE_ERROR = "user.u_phone_error";
	public static final String CAR_PACK_SERIE_END_TIME = "car.u_packSerieHasEndtime";
	public static final String DELETE_SUBJECT_SHUO_EOOR = "shuo.u_subjectShuoNotAllowDel";
	public static final String SET_MENU_PASS_TIME = "car.u_seriePackHasOutDate";
	public static final String CART_ONLY_ALLOW_ONE_PACK = "car.u_cartOnlyAllowOnePack";

	public static final String USER_BAN = "user.u_user_ban";

	// 上传图片属性，以及返回的错误提示

	public static final String U_FILEISNOTSUPPLIED = "image.u_fileIsNotSupplied";// 没有上传文件
	public static final String U_UPLOADERROR = "image.u_uploadError";// 上传文件发生错误
	public static final String U_FORMATWRONG = "image.u_formatWrong";// 上传文件类型错误
	public static final String U_RELENOTSUPPORTED = "image.u_ruleNotSupported";// 不支持的上传场景
}
