/*
 * Shared constants: string keys and type names, integer codes, store-detail type values, and
 * length limits for phone numbers, verification codes, passwords and shipping details.
 */
package com.solletia.common.util;

public class AppConstants {
    /**
     * Holds the same value, 10000, as APP_ID below, but the two are separate constants, so
     * changing one leaves the other as it is.
     */
    public static final int CMD_SEARCH_CODE = 10000;

    public static final String HISTORY = "HISTORY";
    public static final String POST = "POST";// 帖子
    public static final String COUPON = "COUPON"; // 券
    public static final String PRODUCT = "PRODUCT";// 商品
    public static final String STORE = "STORE";//商户
    public static final String HOT_RECOMMEND = "HOT_RECOMMEND";
    public static final String KEYWORDS = "KEYWORDS";
    public static final String SEARCH_KEYWORDS = "SEARCH_KEYWORDS";
    public static final String SEARCH_HISTORY = "SEARCH_HISTORY";

    public static final String APP_CHANNEL = "app_channel";//app渠道
    public static final String APP_CHANNEL_VALUE = "app_channel_value";//app渠道
    public static final String FIRST_BOOT_TIME = "first_boot_time";
    public static final String KEY_CASH_LINK = "key_cash_link";
    public static final String NEVER_ASK = "never_ask";
    public static final String IM_DIALOG_STATUS = "im_dialog_status";//云信红包弹窗 key
    public static final String POST_NOTI_STATUS = "post_noti_status";
    public static final int APP_ID = 10000;
    public static final String IS_SHOW_LEAD_PAGE = "is_show_lead_page";
    public static final String LEAD_AD_DATA = "lead_ad_data";

    public static final String LEAD_AD_KEY = "lead_ad_key";
    /**
     * The stored string is "video_length", not a name matching the constant, so anything that
     * reads or writes this entry by literal must use that string.
     */
    public static final String LEAD_AD_VIDEO_SIZE = "video_length";

    /**
     * 门店详情类型
     */
    public static final int STORE_DETAIL_OTHER = 0;
    /**
     * Detail types run from 0 for other through 1 for wedding to 2 for hotel, so a new type needs
     * a value not already taken.
     */
    public static final int STORE_DETAIL_WEDDING = 1;
    public static final int STORE_DETAIL_HOTEL = 2;


    public static final String ANDROID_ID = "android_id";
    public static final String IDFA = "idfa";
    // 标签配置信息
    public static final String TAB_CONFIG_INFO = "tab_config_info";

    public static final int MOBILE_LENGTH = 11;//手机号位数
    /**
     * These are plain counts of characters, e.g. a password must fall between PWD_MIN_LENGTH 6 and
     * PWD_MAX_LENGTH 20; whether a bound is inclusive depends on the code that compares against
     * it.
     */
    public static final int CODE_MAX_LENGTH = 6;
    public static final int PWD_MIN_LENGTH = 6;
    public static final int PWD_MAX_LENGTH = 20;
    public static final int SHIPPING_NAME_MAX_LENGTH = 20;
    public static final int SHIPPING_ADDRESS_MIN_LENGTH = 5;
    public static final int SHIPPING_ADDRESS_MAX_LENGTH = 60;

}
