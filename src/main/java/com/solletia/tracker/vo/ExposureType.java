/*
 * Six feed kinds, each mapped to a fixed integer code from 1 to 6 that getValue returns.
 */
package com.solletia.tracker.vo;

public enum ExposureType {
    CONTENT_FEED(1),
    HOME_FEED(2),
    COMMUNITY_FEED(3),
    COMMUNITY_COLLECT_HOT(4),
    NOTE_DETAIL_FEED(5),
    MINE_FEED(6);

    private final int value;

    public int getValue() {
        return value;
    }

    ExposureType(int value) {
        this.value = value;
    }
}
