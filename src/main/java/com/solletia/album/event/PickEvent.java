/*
 * Integer codes for album picking events, passed around as plain ints. Each value is negative and
 * distinct from the others so a receiver can switch on them; the reset code sits apart from the
 * consecutive block.
 */
package com.solletia.album.event;

public class PickEvent {
    //重置图片
    public static final int EVENT_RESET_IMAGES = -1528;

    //单选或者多选
    public static final int EVENT_UPDATE_MEDIA_ITEM_ONLY_CHOOSE_ONE = -1520;

    //显示选择图片
    public static final int EVENT_SHOW_OR_HIDE_SELECT_PHOTO = -1519;

    public static final int EVENT_UPDATE_PREVIEW_MEDIA_ITEM_ONLY_CHOOSE_ONE = -1521;

    public static final int EVENT_UPDATE_PREVIEW_MEDIA_CHOOSE_FINALLY = -1522;
    //多选
    public static final int EVENT_UPDATE_PREVIEW_MEDIA_ITEM_CHOOSE_MORE = -1523;

    //文件目录
    public static final int EVENT_SHOW_OR_HIDE_DIR = -1524;
    //切换目录
    public static final int EVENT_SWITCH_DIR = -1525;
}
