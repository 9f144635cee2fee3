/*
 * Gathers the string keys under which user, city, IM and app state entries are stored, so every
 * reader and writer of an entry uses the same name. Each value is the stored name itself: changing
 * one makes entries saved under the old value unreachable, and two constants sharing a value would
 * overwrite each other's entry.
 */
package com.solletia.componentservice.userinfo;

/**
 * 功能:SharedPreferences缓存key
 */
public class UserCacheKey {

    /**
     * 版本
     */
    public static final String LAST_VERSION = "last_version";

    /**
     * 用户信息
     */
    public static final String USER_INFO = "user_info";

    /**
     * IM TOKEN
     */
    public static final String IM_TOKEN = "im_token";

    /**
     * 登录用户ID下面的员工ID
     */
    public static final String IM_STAFF_USER_ID = "im_staff_user_id";

    /**
     * IM_ACCID
     */
    public static final String IM_ACCID = "im_accId";

    /**
     * 客户端ID个推使用
     */
    public static final String CLIENT_ID = "client_id";


    /**
     * 是否首次启动
     */
    public static final String IS_FIRST_OPEN = "is_first_open";

    /**
     * 用户选择地址
     */
    public static final String ADDRESS = "address";

    /**
     * APP升级
     */
    public static final String APP_IS_UPDATE = "app_is_update";
    /**
     * Kept apart from CITY_ID and CITY_NAME, so this entry and the user's current city entries can
     * hold different values.
     */
    public static final String LOCAL_CITY = "local_city";

    /**
     * URL域名信息
     */
    public static final String URL_CONF = "url_conf";

    /**
     * 用户当前城市ID  当前站点ID
     */
    public static final String CITY_ID = "city_id";

    /**
     * 用户当前城市短名称
     */
    public static final String CITY_SNAME = "city_sname";

    /**
     * 用户当前城市名称
     */
    public static final String CITY_NAME = "city_name";

    /**
     * 最后一次使用app的时间戳
     */
    public static final String USER_LAST_USETIME = "last_use_time";
    /**
     * 用户签收时间戳
     */
    public static final String USER_SIGN_TIME = "sign_time";
    /**
     * These five keys share the im_pop prefix, but each value differs, so each one has its own
     * entry.
     */
    public static final String IM_POP_DAOZHANLI_SHOW_TIMES = "im_pop_daozhanli_show_times";
    public static final String IM_POP_DAOZHANLI_CLOSE_TIMES = "im_pop_daozhanli_close_times";
    public static final String IM_POP_SHOW_TIMES = "im_pop_show_times";
    public static final String IM_POP_LAST_TIME = "im_pop_last_time";
    public static final String IM_POP_CHANNEL_SHOW_TIMES = "im_pop_channel_show_times";
    /**
     * 客服热线
     */
    public static final String SERVER_TEL = "SERVER_TEL";
    /**
     * 获取一键登录的易盾id
     */
    public static final String TEMPLATE_LIC = "TEMPLATE_LIC";
    /**
     * 首页tab栏刷新
     */
    public static final String USER_FIRST_ENTER_MAIN_TAB = "user_first_enter_main_tab";
    /**
     * 用户第一次打开应用选择城市
     */
    public static final String CITY_CHANGE = "city_change";
    public static final String CITY_LIST = "city_list";
    /**
     * Separate from LAST_VERSION, so this version value is stored under its own entry and the two
     * never overwrite each other.
     */
    public static final String APP_CLEAR_NET_CACHE_VERSION = "app_clear_net_cache_version";
    /**
     * 推送提醒弹窗显示
     */
    public static final String PUSH_STATUS = "PUSH_STATUS";
    public static final String USER_FIRST_PUSH_APPLY = "user_first_push_apply";
    public static final String IMAGE_FIRST_ENTER_SELECT_PHOTO = "image_first_enter_select_photo";
    public static final String VIDEO_FIRST_ENTER_SELECT_PHOTO = "video_first_enter_select_photo";
    public static final String SP_APP_PUSH_APPLY = "sp_app_push_apply";
    /**
     * The stored name is exhibitionCity rather than a form of the constant name; it matches the
     * CityListVo field of the same name.
     */
    public static final String IS_EXHIBITION_CITY = "exhibitionCity";
    /**
     * Center and plain coordinates use four distinct keys, so a city center pair and another
     * longitude and latitude pair can be stored side by side.
     */
    public static final String CITY_CENTER_LONGITUDE="city_center_longitude";
    public static final String LONGITUDE="longitude";
    public static final String CITY_CENTER_LATITUDE="city_center_latitude";
    public static final String LATITUDE="latitude";
    public static final String USER_LAST_ADINFO = "user_adinfo";//首页广告
}
