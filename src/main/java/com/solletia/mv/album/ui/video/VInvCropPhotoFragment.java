/*
 * Uses the bare crop view as the whole fragment layout, filling its parent; the host drives
 * rotation, flip and cropping through the public methods of MvCropFragment.
 */
package com.solletia.mv.album.ui.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solletia.mv.album.crop.ui.MvCropFragment;
import com.yalantis.ucrop.view.UCropView;

/**
 * 视频请柬的图片裁剪：只有裁剪区域，旋转、翻转、完成等按钮在 {@link VInvCropPhotoActivity} 上。
 */
public class VInvCropPhotoFragment extends MvCropFragment {

    public static VInvCropPhotoFragment newInstance(Bundle args) {
        VInvCropPhotoFragment fragment = new VInvCropPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @NonNull UCropView cropView) {
        // Params are set here because the crop view is created in code without any.
        cropView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return cropView;
    }
}
