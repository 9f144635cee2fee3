package com.solletia.channel;

/**
 * String keys for home page module types. Code comparing against these sees only the values, so a
 * constant can be renamed without changing behaviour. HOME_TOOL is the one whose value does not
 * follow its name: it is "solletia_tool".
 */
public class HomeModelType {
    public static final String BANNER              = "banner";
    public static final String STORE_TOP           = "store_top";
    public static final String HOME_ADV_BANNER     = "home_adv_banner";
    public static final String HOME_ADV            = "home_adv";
    public static final String HOME_ONLINE_ADV     = "home_online_adv";
    // 首页导航
    public static final String HOME_NAV            = "home_nav";
    // 电商首页导航
    public static final String HOME_ONLINE_NAV     = "home_online_nav";
    // 恋拍精品
    public static final String LVPAI               = "lvpai";
    // 每日推荐
    public static final String TODAY_REC           = "today_rec";
    // 活动推荐
    public static final String HOME_ACTIVITY       = "home_activity";
    // 好物周上新
    public static final String HOME_WEEK           = "home_week";
    // 下单指导
    public static final String HOME_ORDER          = "home_order";
    // 结婚必备
    public static final String HOME_TOOL           = "solletia_tool";
    // 社区入口
    public static final String COMMUNITY           = "community";
    // 秒杀
    public static final String COUNT_DOWN          = "count_down";
    // 秒杀文字
    public static final String COUNT_DOWN_TEXT     = "count_down_text";
    // 滚动广播
    public static final String HOME_BROADCAST      = "home_broadcast";
    // 猜你喜欢
    public static final String GUESS               = "guess";
    // 小编精选
    public static final String CAREFULLY_SELECTED  = "carefully_selected";
}
