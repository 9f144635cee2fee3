/*
 * Lays the crop view above a control bar and wires each control to a base-fragment method. Both
 * cancel and change photo finish the host activity without setting a result.
 */
package com.solletia.mv.album.ui.photo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solletia.mv.album.crop.ui.MvCropFragment;
import com.solletia.mv.databinding.MvCustomUcropControlsBinding;
import com.yalantis.ucrop.view.UCropView;

/**
 * 照片请柬的图片裁剪：裁剪区域下方是操作栏（取消、换图、旋转、水平翻转、完成）。
 * 取消与换图都回到选图页，完成后结果交给 {@link PInvCropPhotoActivity#onCropFinish}。
 */
public class PInvCropPhotoFragment extends MvCropFragment {

    public static PInvCropPhotoFragment newInstance(Bundle args) {
        PInvCropPhotoFragment fragment = new PInvCropPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @NonNull UCropView cropView) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // A height of 0 with weight 1 lets the crop view take whatever height the control bar
        // leaves.
        root.addView(cropView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // attachToRoot is true, so the bar is added to root below the crop view.
        MvCustomUcropControlsBinding controls = MvCustomUcropControlsBinding.inflate(inflater, root, true);
        controls.tvCancel.setOnClickListener(v -> requireActivity().finish());
        controls.tvChangePhoto.setOnClickListener(v -> requireActivity().finish());
        controls.ivRotate.setOnClickListener(v -> rotateByAngle(90));
        controls.ivHorizontalFlip.setOnClickListener(v -> horizontalFlip());
        // Taps before the image has loaded are ignored, since cropAndSaveImage does not check this
        // itself.
        controls.tvComplete.setOnClickListener(v -> {
            if (hasViewBitmap()) {
                cropAndSaveImage();
            }
        });
        return root;
    }
}
