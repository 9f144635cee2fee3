/*
 * String names for app and page lifecycle events, also reachable through Constant, which
 * implements this interface.
 */
package com.solletia.tracker.utils;

public interface LifecycleType {
    String APP_START = "app_start";
    String APP_ACTIVE = "app_active";
    String APP_BACK = "app_back";
    String APP_CLOSE = "app_close";
    String PAGE_APPEAR = "page_appear";
    String PAGE_DISAPPEAR = "page_disappear";
}
