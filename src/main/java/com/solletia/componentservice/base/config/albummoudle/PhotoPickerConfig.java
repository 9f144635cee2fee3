package com.solletia.componentservice.base.config.albummoudle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.lib.hbh.route.HbhAlbumRoute;

/**
 * Options of the album photo picker and the call that opens it. The keys are the extras the picker
 * page reads; an option never set is absent and the picker uses its default (camera shown,
 * preview on, 9 photos, 3 columns, images only). The picked photos come back in the result Intent
 * under "SELECTED_PHOTOS".
 */
public class PhotoPickerConfig {

    /**
     * Request code of the start overloads that take none.
     */
    private static final int REQUEST_CODE = 233;

    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    public static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    public static final String EXTRA_GRID_COLUMN = "column";
    public static final String EXTRA_PREVIEW_ENABLED = "PREVIEW_ENABLED";
    public static final String EXTRA_ORIGINAL_IMAGE_OPTION = "EXTRA_ORIGINAL_IMAGE_OPTION";
    public static final String EXTRA_SHOW_VIDEO = "EXTRA_SHOW_VIDEO";
    public static final String EXTRA_SHOW_IMAGE = "EXTRA_SHOW_IMAGE";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {
        /**
         * Each builder owns one Bundle; setting an option twice keeps the last value.
         */
        private final Bundle mPickerOptionsBundle = new Bundle();

        /**
         * 最多可选的张数
         */
        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            mPickerOptionsBundle.putInt(EXTRA_MAX_COUNT, photoCount);
            return this;
        }

        /**
         * 网格列数
         */
        public PhotoPickerBuilder setGridColumnCount(int columnCount) {
            mPickerOptionsBundle.putInt(EXTRA_GRID_COLUMN, columnCount);
            return this;
        }

        /**
         * 第一格是否为拍照入口
         */
        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            mPickerOptionsBundle.putBoolean(EXTRA_SHOW_CAMERA, showCamera);
            return this;
        }

        /**
         * 点击图片是否进入大图预览
         */
        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            mPickerOptionsBundle.putBoolean(EXTRA_PREVIEW_ENABLED, previewEnabled);
            return this;
        }

        /**
         * 是否显示“原图”选项
         */
        public PhotoPickerBuilder setOriginalImageOption(boolean originalImageOption) {
            mPickerOptionsBundle.putBoolean(EXTRA_ORIGINAL_IMAGE_OPTION, originalImageOption);
            return this;
        }

        public PhotoPickerBuilder setShowVideo(boolean showVideo) {
            mPickerOptionsBundle.putBoolean(EXTRA_SHOW_VIDEO, showVideo);
            return this;
        }

        public PhotoPickerBuilder setShowImage(boolean showImage) {
            mPickerOptionsBundle.putBoolean(EXTRA_SHOW_IMAGE, showImage);
            return this;
        }

        /**
         * The options as extras, for callers that open the picker themselves.
         */
        public Bundle getPickerOptionsBundle() {
            return mPickerOptionsBundle;
        }

        public void start(Activity activity) {
            start(activity, REQUEST_CODE);
        }

        public void start(Activity activity, int requestCode) {
            ARouter.getInstance()
                    .build(HbhAlbumRoute.ALBUM_PHOTOPICKER)
                    .with(mPickerOptionsBundle)
                    .navigation(activity, requestCode);
        }

        /**
         * Started from the fragment itself, so the result arrives at the fragment's
         * onActivityResult. The fragment must be attached.
         */
        public void start(Fragment fragment, int requestCode) {
            Postcard postcard = ARouter.getInstance().build(HbhAlbumRoute.ALBUM_PHOTOPICKER);
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(fragment.requireContext(), postcard.getDestination());
            intent.putExtras(mPickerOptionsBundle);
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
