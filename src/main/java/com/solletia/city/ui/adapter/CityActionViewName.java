/*
 * Holds string keys for the user actions on the city selection screen: switching to or cancelling
 * a remote city, and picking the current, located, nationwide or hot city. HotCityAdapter uses the
 * same hot-city key text directly.
 */
package com.solletia.city.ui.adapter;

public class CityActionViewName {

    //切换到异地
    public static String SELECTED_OFFCITY_ENTER = "selected_offcity_enter";
    //异地切换取消
    public static String SELECTED_OFFCITY_CANCEL = "selected_offcity_cancel";
    //当前城市区域
    public static String SELECTED_CITY = "selected_city";
    //关闭当前城市
    public static String SELECTED_CITY_CLOSE = "selected_city_close";
    //定位城市区域
    public static String SELECTED_LOCATION_CITY = "selected_location_city";
    //当前定位城市
    public static String SELECTED_NOW_CITY = "selected_now_city";
    //全国
    public static String SELECTED_COUNTRY = "selected_country";
    //热门城市
    public static String SELECTED_HOT_CITY = "selected_hot_city";


}
