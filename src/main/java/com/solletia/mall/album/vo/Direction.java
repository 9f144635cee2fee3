package com.solletia.mall.album.vo;

/**
 * Which way the album pager is paging: LEFT loads the albums before the first one, RIGHT the
 * albums after the last one, NON neither (the first load). getValue is what the request sends as
 * "direction".
 */
public enum Direction {
    LEFT("left"),
    RIGHT("right"),
    NON("");

    private final String mValue;

    Direction(String value) {
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }
}
