/*
 * Holds string keys and two integer codes for the live module, covering store, item type, sharing,
 * paging, statistics source, coupon and room values. Each value is a compile-time constant, so
 * callers must use these exact spellings for any values they pass through these keys.
 */
package com.solletia.live.constants;

public class LiveConstants {
    public static final String STORE_ID = "store_id";
    public static final String TYPE = "type";
    public static final String TYPE_PRODUCT = "product";
    public static final String TYPE_COUPON = "coupon";
    public static final String TYPE_ALBUM = "album";
    public static final String APPLET_SHARE_URL = "applet_share_url";
    public static final String SHARE_KEY_ONLY_SHARE_IMAGE = "share_key_only_share_image";//只分享海报
    public static final String LIVE_ROOMID = "live_roomid";
    public static final String SHARE_KEY_TIME = "time";
    public static final String SHARE_KEY_COVER_URL = "cover_url";
    public static final String SHARE_KEY_LOGO_URL = "logo_url";
    public static final String SHARE_KEY_QR_CODE_URL = "qr_code_url";
    public static final String SHARE_KEY_THEME = "theme";
    public static final String SHARE_KEY_SUBSCRIBE_NUM = "subscribe_num";
    public static final String SHARE_KEY_STORE_NAME = "store_name";
    /**
     * The two paging keys are camelCase, unlike the snake_case keys above, so callers must use
     * these exact spellings rather than a converted form.
     */
    public static final String PAGE_SIZE = "pageSize";
    public static final String PAGE_NUM = "pageNum";
    //添加统计的字段
    public static final String FROM_SOURCE = "fromSource";//内容渠道来源
    /**
     * A plain int code rather than a key; LOOK_PLAY_BACK below is 12, so the two codes stay
     * distinct.
     */
    public static final int LOOK_LIVE = 10;
    public static final String MARKETING_COUPON_ID = "marketingCouponId";//优惠券ID
    public static final String APP_LIVE_COUPON_SC = "app_live_coupon_sc";//优惠券券码
    public static final String ROOM_NAME = "room_name";
    public static final int LOOK_PLAY_BACK = 12;
}
