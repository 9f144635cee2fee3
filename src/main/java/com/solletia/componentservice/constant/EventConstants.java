/*
 * Integer event codes passed between modules so one can signal another about login, city choice,
 * cart, coupons, live streaming and more. Every code shown is distinct, so a receiver can branch
 * on them in one switch. Codes are mostly grouped in hundreds by feature, with a few hex values;
 * the two negative codes, -1 and -2, are the refresh ones.
 */
package com.solletia.componentservice.constant;

/**
 * 用作 各个module之间的event事件，解耦等
 */
public class EventConstants {
    /**
     * 登录成功
     */
    public static final int EVENT_LOGIN_SUCCESS = 101;
    /**
     *注销
     */
    public static final int EVENT_LOGIN_OUT = 102;
    /**
     * 登录成功后选择婚期
     */
    public static final int EVENT_REGISTER_SELECT_WEDDING_DATE = 103;
    /**
     * 选择城市成功
     */
    public static final int EVENT_SELECTCITY_SUCCESS = 201;
    /**
     * 地址变化
     */
    public static final int EVENT_ADDRESS_CHANGE = 501;
    /**
     * 点击首页tab设置推送显示
     */
    public static final int EVENT_PUSH_DIALOG = 502;
    /**
     * 选择tab
     */
    public static final int EVENT_TAB_SELECTED_NAME = 401;
    /**
     * 刷新marketingCoupon本地数据
     */
    public static final int EVENT_REFRESH_LOCAL = -0x01;

    /**
     * 刷新marketingCoupon网络数据
     */
    public static final int EVENT_REFRESH_NETWORK = -0x02;

    /**
     * AppActivity慧豆生命周期
     */
    public static final int EVENT_APP_BACKEND = 0xaa;
    /**
     * 0xaa and 0xab are 170 and 171, adjacent values outside the other blocks.
     */
    public static final int EVENT_APP_FRONTDESK = 0xab;

    /***购物车数量***/
    public static final int EVENT_GOODS_NUM = 601;
    /**
     * 刷新订单数据
     */
    public static final int EVENT_REFRESH_ORDER = 602;
    /**
     * 加入购物车
     */
    public static final int EVENT_ADD_CART = 603;

    /***直播回退通知***/
    public static final int EVENT_LIVE_SHARE_SUCCESS_CALLBACK = 150;
    /**
     * The live codes run 150 to 153 after the share callback, plus 181 for the picture-in-picture
     * close; 180 below is the video start code 0xb4.
     */
    public static final int EVENT_LIVE_END = 151;
    public static final int EVENT_LIVE_SUSPEND = 152;
    public static final int EVENT_LIVE_MUTE = 153;

    /**
     * 留客小红点
     */
    public static final int EVENT_LIAO_KE = 160;

    /**
     * 视频启动
     */
    public static final int EVENT_VIDEO_START = 0xb4;

    /**
     * 关闭直播画中画
     */
    public static final int EVENT_LIVE_PIP_CLOSE = 181;

    /***点击首页通知 视频合集折叠**/
    public static final int EVENT_CLICK_TO_COLLAPSED = 701;
    /***点击首页通知 活动合集折叠**/
    public static final int EVENT_CLICK_TO_ACTIVITY_COLLAPSED = 702;
    /**预约咨询成功**/
    public static final int SUBSCRIBE_CONSULT_SUCCESS = 703;
    /**资讯列表点击通知讲解滚动顶部**/
    public static final int EVENT_SCROLL_TO_TOP = 704;
    /**点击首页通知 搭搭合集折叠**/
    public static final int EVENT_CLICK_TO_COLLAPSED_DRESS = 705;

    /***刷新首页优惠券列表**/
    public static final int EVENT_COUPON_LIST_REFRESH = 801;
    /***刷新首页优惠券列表完成**/
    public static final int EVENT_COUPON_LIST_REFRESH_COMPLETE = 802;
    /***刷新首页优惠券列表位置**/
    public static final int EVENT_COUPON_SCROLL_INDEX = 803;

    /***刷新 我的优惠券列表**/
    public static final int EVENT_COUPON_LIST_REFRESH_MINE_COUPON = 901;
    /***刷新 优惠券列表 单个操作**/
    public static final int EVENT_COUPON_ITEM_REFRESH = 902;

    /** 收藏商品**/
    public static final int EVENT_ADD_COLLECT = 1001;

    /** 相册收藏状态**/
    public static final int EVENT_ALBUM_COLLECTION_STATU = 1101;

    /** 选中品牌发生变化**/
    public static final int EVENT_MINE_SELECT_GOOD_SWITCH = 2100;
    /**
     * 未登录状态
     */
    public static final int EVENT_NOT_LOGIN_STATUS = 2000;
    /***账号原因关闭计时**/
    public static final int ACCOUNT_REASON_TIMER = 1301;
    /**关闭账号原因保存用户角色信息**/
    public static final int SAVE_USER_RELATION = 1302;

    /***中台IM发起咨询**/
    public static final int EVENT_IM_CONSULT = 1401;


    /**
     * SELECT_CITY_SUCCESS is 1201, a different value from EVENT_SELECTCITY_SUCCESS (201), so a
     * receiver listening for one will not catch the other.
     */
    public static final int SELECT_CITY_SUCCESS = 1201;

    /**
     * 0x076c and 0x076d equal 1900 and 1901, next to no other code here.
     */
    public static final  int EVENT_INDICATOR_NOTE_ID = 0x076c;
    public static final  int EVENT_INDICATOR_TAG_ID = 0x076d;
}
