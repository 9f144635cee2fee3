/*
 * Two static slots that every caller shares, each with a plain getter and setter. getCurrentJzvd
 * prefers the second slot, and completeAll empties both.
 */
package com.solletia.video;

/**
 * 记录当前的播放器：第一层是页面里正在播放的播放器，第二层是从它打开的全屏/小窗播放器
 */
public class JzvdMgr {

    public static Jzvd FIRST_FLOOR_JZVD;
    public static Jzvd SECOND_FLOOR_JZVD;

    public static Jzvd getFirstFloor() {
        return FIRST_FLOOR_JZVD;
    }

    public static void setFirstFloor(Jzvd jzvd) {
        FIRST_FLOOR_JZVD = jzvd;
    }

    public static Jzvd getSecondFloor() {
        return SECOND_FLOOR_JZVD;
    }

    public static void setSecondFloor(Jzvd jzvd) {
        SECOND_FLOOR_JZVD = jzvd;
    }

    /**
     * 正在控制播放的播放器：有第二层时是第二层，否则是第一层
     */
    public static Jzvd getCurrentJzvd() {
        return getSecondFloor() != null ? getSecondFloor() : getFirstFloor();
    }

    /**
     * 结束两层播放器的播放并清空记录
     */
    public static void completeAll() {
        // The second floor is completed before the first. Each slot is set to null right after its
        // onCompletion call, so a later getter returns null for it.
        if (SECOND_FLOOR_JZVD != null) {
            SECOND_FLOOR_JZVD.onCompletion();
            SECOND_FLOOR_JZVD = null;
        }
        if (FIRST_FLOOR_JZVD != null) {
            FIRST_FLOOR_JZVD.onCompletion();
            FIRST_FLOOR_JZVD = null;
        }
    }
}
