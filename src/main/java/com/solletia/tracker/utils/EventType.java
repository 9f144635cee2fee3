/*
 * String constants naming event kinds; Constant implements this interface, so the values are also
 * reachable through that class.
 */
package com.solletia.tracker.utils;

public interface EventType {

    String PAGE_TYPE = "page";
    String TYPE_TAP = "tap";
    String TYPE_SHOW = "show";
    String TYPE_INPUT = "input";
    String TYPE_LOGIC = "logic";
    String TYPE_DOUBLE_TAP = "double_tap";
    String TYPE_CHOOSE = "choose";
    String TYPE_SWIPER = "swiper";
    String TYPE_VIEW = "view";
}
