/*
 * Declares two path constants under /hbh_ve and four plain keys. The keys have no slash and are
 * their constant names in lowercase.
 */
package com.solletia.lib.hbh.route;

public interface HbhVERouter {
    // 视频编辑
    String VE_RECORDER_PREVIEW_ACTIVITY = "/hbh_ve/NewPreviewActivity";
    String VE_RECORDER_PREVIEW_FRAGMENT = "/hbh_ve/PreviewFragment";
    String IS_ADD_TO_VIDEO = "is_add_to_video";
    String IS_PICK_IMAGE = "is_pick_image";
    String VE_KEY_PREVIEW_FEATURE = "ve_key_preview_feature";
    String VE_KEY_SHOW_CLOSE = "ve_key_show_close";

}
