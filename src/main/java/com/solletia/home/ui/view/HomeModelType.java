package com.solletia.home.ui.view;

/**
 * Module type keys compared by string value. Some names differ from their values (GUESS_LIKE is
 * "big_data_guess", HOME_TOOL is "solletia_tool"), so match on the value rather than the name. Keep
 * every value distinct.
 */
public class HomeModelType {
  //banner //首页主子页面banner
  public static final String BANNER = "banner";
  //信息流
  public static final String GUESS = "guess";
  //猜你喜欢
  public static final String GUESS_LIKE = "big_data_guess";

  //闪购
  public static final String FLASH_SALE = "home_flash";

  //倒计时
  public static final String COUNT_DOWN = "count_down";

  //app首页-今日推荐
  public static final String TODAY_REC = "today_rec";

  //app首页-orange广告宣传图位外链
  public static final String HOME_ADV = "home_adv";

  //app首页-orange广告banner宣传图位外链
  public static final String HOME_ADV_BANNER = "home_adv_banner";
  //app首页-orange导航配置
  public static final String HOME_NAV = "home_nav";

  //app首页-线上馆orange广告配置
  public static final String HOME_ONLINE_ADV = "home_online_adv";
  //app首页-线上馆orange导航配置(商品分类入口)
  public static final String HOME_ONLINE_NAV = "home_online_nav";

  //app首页-orange维度置顶配置
  public static final String STORE_TOP = "store_top";

  //app首页-轻奢回收
  public static final String LVPAI = "lvpai";

  //app首页-orange置顶banner
  public static final String TOP_BAR = "top_bar";

  //    首页-初次拉起app广播配置
  public static final String HOME_BROADCAST = "home_broadcast";

  //    首页-倒计时文案配置
  public static final String COUNT_DOWN_TEXT = "count_down_text";

  //发现新工具
  public static final String HOME_TOOL = "solletia_tool";

  //发现精采分享
  public static final String CAREFULLY_SELECTED = "carefully_selected";

  //订单
  public static final String  HOME_ORDER = "home_order";

  //首页社区
  public static final String  COMMUNITY = "community";

  //首页-活动
  public static final String  HOME_ACTIVITY = "home_activity";

  //首页-本周仪式
  public static final String  HOME_WEEK = "home_week";

}
