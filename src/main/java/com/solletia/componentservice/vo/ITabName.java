/*
 * Contract for tab display data: implementers must supply only getTabName. The id defaults to 0
 * and each style and badge getter defaults to an empty string, so implementers override only the
 * values they use.
 */
package com.solletia.componentservice.vo;

public interface ITabName {
    String getTabName();

    default int getTabId() {
        return 0;
    }

    default String getTabNormalTextColor() {
        return "";
    }

    default String getTabSelectTextColor() {
        return "";
    }

    default String getTabTextSize() {
        return "";
    }

    default String getBadgeBgResName() {
        return "";
    }

    default String getBadgeText() {
        return "";
    }

    default String getBadgeTextColor() {
        return "";
    }

    default String getBadgeTextSize() {
        return "";
    }
}
