/*
 * Route path constants for the album module, all under the "/hbh_album/" group.
 */
package com.solletia.lib.hbh.route;

/**
 * ALBUM_PHOTOPICKER and COMMENT_PHOTO_LIST hold the same path string, so both lead to one
 * destination.
 */
public interface HbhAlbumRoute {
    /**
     * 选择器
     */
    String ALBUM_PHOTOPICKER = "/hbh_album/photopickeractivity";//某组图所共用
    String PHOTO_PICKER_SERVICE = "/hbh_album/PhotoPickerServiceImpl";

    /**
     * 评论
     */
    String COMMENT_PHOTO_LIST = "/hbh_album/photopickeractivity";//某组图所共用
    /**
     * CaptureVideo
     */
    String ALBUM_CAPTURE_VIDEO_ACTIVITY = "/hbh_album/CaptureVideoActivity";

    /**
     * 扫描
     */
    String ALBUM_PHOTOSCAN = "/hbh_album/PhotoScanActivity";
}
