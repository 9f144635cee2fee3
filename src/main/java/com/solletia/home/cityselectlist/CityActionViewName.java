/*
 * Holds the action names used to tag analytics events on the city selection screens; each value is
 * its field name in lowercase.
 */
package com.solletia.home.cityselectlist;

public class CityActionViewName {

    public static String SELECTED_CITY = "selected_city";//进入选择城市列表

    public static String SELECTED_CITY_CLOSE = "selected_city_close";//关闭选择城市列表

    public static String SELECTED_NOW_CITY = "selected_now_city";//进入当前城市列表

    public static String SELECTED_LOCATION_CITY = "selected_location_city";//点击定位选择城市

    public static String SELECTED_COUNTRY = "selected_country";//点击选择全国

    /**
     * HotCityAdapter attaches this one to every hot city cell it binds.
     */
    public static String SELECTED_HOT_CITY = "selected_hot_city";//点击选择热门城市

    public static String SELECTED_OFFCITY_ENTER = "selected_offcity_enter";//点击异地提示确定

    public static String SELECTED_OFFCITY_CANCEL = "selected_offcity_cancel";//点击异地提示取消

}
