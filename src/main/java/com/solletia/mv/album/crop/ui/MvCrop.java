package com.solletia.mv.album.crop.ui;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.solletia.mv.album.ui.photo.PInvCropPhotoFragment;
import com.solletia.mv.album.ui.video.VInvCropPhotoFragment;
import com.yalantis.ucrop.UCrop;

/**
 * 请柬 / mv 的图片裁剪入口，用法同 {@link UCrop}：MvCrop.of(源, 目标).withOptions(options)
 * 再取裁剪 fragment。裁剪参数使用 uCrop 的 key，放在 fragment 的 arguments 里。
 */
public class MvCrop {

    private final Bundle mCropOptionsBundle = new Bundle();

    private MvCrop(@NonNull Uri source, @NonNull Uri destination) {
        mCropOptionsBundle.putParcelable(UCrop.EXTRA_INPUT_URI, source);
        mCropOptionsBundle.putParcelable(UCrop.EXTRA_OUTPUT_URI, destination);
    }

    /**
     * @param source      要裁剪的图片
     * @param destination 裁剪结果保存位置
     */
    public static MvCrop of(@NonNull Uri source, @NonNull Uri destination) {
        return new MvCrop(source, destination);
    }

    /**
     * 裁剪参数：压缩质量、比例、最大尺寸等
     */
    public MvCrop withOptions(@NonNull UCrop.Options options) {
        mCropOptionsBundle.putAll(options.getOptionBundle());
        return this;
    }

    /**
     * 照片请柬的裁剪页，自带 取消 / 旋转 / 翻转 / 完成 操作栏
     */
    public PInvCropPhotoFragment getFragment() {
        return PInvCropPhotoFragment.newInstance(new Bundle(mCropOptionsBundle));
    }

    /**
     * 视频请柬的裁剪页，操作栏由宿主页面提供
     */
    public VInvCropPhotoFragment getVideoFragment() {
        return VInvCropPhotoFragment.newInstance(new Bundle(mCropOptionsBundle));
    }
}
