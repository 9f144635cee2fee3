/*
 * Holds string names for tracked events, such as saving an added shipping address, switching city
 * and home-page blocks.
 */
package com.solletia.home;

public interface ActionViewName {
    /**
     * 收货地址添加保存
     */
    String SHIPPING_ADDRESS_ADD_SAVE = "shipping_address_add_save";

    String HOME_SIGIN = "home_sigin";

    /**
     * 城市切换埋点
     */
    String HOME_CITY_OFFLINE = "home_city_offline";

    //金刚位
    String HOME_BIG_DATA = "home_big_data";

    //猜你喜欢
    String HOME_GUESS = "home_guess";
}
