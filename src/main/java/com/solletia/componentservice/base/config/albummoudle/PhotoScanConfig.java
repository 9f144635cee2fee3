/*
 * A builder collects the image url list and the first index into one Bundle. start hands that
 * Bundle as extras to the ALBUM_PHOTOSCAN route through ARouter. No request code is passed, so the
 * viewer is opened without waiting for a result.
 */
package com.solletia.componentservice.base.config.albummoudle;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.lib.hbh.route.HbhAlbumRoute;

import java.util.ArrayList;

/**
 * Options of the full-screen image viewer (PhotoScanActivity) and the call that opens it: the
 * image urls and the index to show first.
 */
public class PhotoScanConfig {

    /**
     * 图片地址列表，ArrayList&lt;String&gt;
     */
    public static final String EXTRA_PHOTO_LIST = "EXTRA_PHOTO_LIST";
    /**
     * 首先显示的图片下标，int
     */
    public static final String EXTRA_CUR_POSITION = "EXTRA_CUR_POSITION";

    public static PhotoScanBuilder builder() {
        return new PhotoScanBuilder();
    }

    public static class PhotoScanBuilder {
        private final Bundle mBundle = new Bundle();

        /**
         * Calling this again replaces the earlier list under the same key.
         */
        public PhotoScanBuilder setPhotoList(ArrayList<String> photoList) {
            mBundle.putStringArrayList(EXTRA_PHOTO_LIST, photoList);
            return this;
        }

        /**
         * The index is stored as given. Nothing here checks it against the size of the list.
         */
        public PhotoScanBuilder setCurPosition(int curPosition) {
            mBundle.putInt(EXTRA_CUR_POSITION, curPosition);
            return this;
        }

        public void start(Activity activity) {
            ARouter.getInstance()
                    .build(HbhAlbumRoute.ALBUM_PHOTOSCAN)
                    .with(mBundle)
                    .navigation(activity);
        }
    }
}
