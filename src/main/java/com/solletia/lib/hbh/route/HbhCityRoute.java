/*
 * Single route path constant for the city selection screen.
 */
package com.solletia.lib.hbh.route;

public interface HbhCityRoute {
    /**
     * 选择城市
     */
    String APP_NEW_SELECT_CITY_ACTIVITY = "/hbh_city/NewCitySelectListActivity";

}
