/*
 * Holds two path strings under "/hbh_loading" as implicitly static interface constants.
 */
package com.solletia.lib.hbh.route;

public interface HbhLoadingRoute {
    String APP_LOADING_ACTIVITY = "/hbh_loading/LoadingActivity";
    String APP_ADV_ACTIVITY = "/hbh_loading/AdvertisingActivity";
}
