/*
 * Runs a uCrop image view inside a fragment and reports to the host through UCropFragmentCallback.
 * onCreateView builds the UCropView and hands it to the subclass for layout. onViewCreated
 * installs the load listener, then reads the crop options from the arguments and starts loading
 * the input image. Rotation and flip do nothing until hasViewBitmap is true, but cropAndSaveImage
 * does not check it. A missing Uri, a load error or a save error each ends in a RESULT_ERROR
 * UCropResult passed to onCropFinish, and a finished crop ends in RESULT_OK.
 */
package com.solletia.mv.album.crop.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropFragmentCallback;
import com.yalantis.ucrop.UCropResult;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.TransformImageView;
import com.yalantis.ucrop.view.UCropView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 基于 uCrop 的裁剪 fragment：显示 {@link UCropView}，按 arguments 里的 uCrop 参数（输入输出 Uri、
 * 比例、最大尺寸、压缩格式与质量）裁剪。宿主 Activity 实现 {@link UCropFragmentCallback}：
 * 加载 / 裁剪中回调 loadingProgress，裁剪结束回调 onCropFinish，结果 Intent 可用
 * {@link UCrop#getOutput(Intent)} 取出输出 Uri。
 */
public abstract class MvCropFragment extends Fragment {

    /**
     * This format is used when the arguments name no format or an unknown one.
     */
    private static final Bitmap.CompressFormat DEFAULT_FORMAT = Bitmap.CompressFormat.JPEG;
    private static final int DEFAULT_QUALITY = 90;

    /**
     * This is set only while attached to a context that implements UCropFragmentCallback; while it
     * is null, loading and result notifications are dropped.
     */
    private UCropFragmentCallback mCallback;
    private UCropView mUCropView;
    private GestureCropImageView mCropImageView;
    private Bitmap.CompressFormat mCompressFormat = DEFAULT_FORMAT;
    private int mCompressQuality = DEFAULT_QUALITY;
    /**
     * The Uri is kept so that reloads after a flip still save the crop to the original
     * destination.
     */
    private Uri mOutputUri;
    /**
     * Counts flips; its parity picks which of two cache files the next flip writes.
     */
    private int mFlipCount;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof UCropFragmentCallback) {
            mCallback = (UCropFragmentCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallback = null;
    }

    /**
     * 创建包含裁剪区域的根布局，cropView 需加入其中
     */
    protected abstract View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @NonNull UCropView cropView);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is created in code before the subclass lays it out, so mCropImageView is
        // already set when createContentView runs.
        mUCropView = new UCropView(inflater.getContext(), null);
        mCropImageView = mUCropView.getCropImageView();
        return createContentView(inflater, container, mUCropView);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is installed before setImageData starts the load, so completion and failure
        // are both reported; rotate and scale events are ignored.
        mCropImageView.setTransformImageListener(new TransformImageView.TransformImageListener() {
            @Override
            public void onLoadComplete() {
                notifyLoading(false);
            }

            @Override
            public void onLoadFailure(@NonNull Exception e) {
                notifyLoading(false);
                notifyResult(errorResult(e));
            }

            @Override
            public void onRotate(float currentAngle) {
            }

            @Override
            public void onScale(float currentScale) {
            }
        });
        // Missing arguments become an empty bundle, which ends in the null-Uri error below.
        setImageData(getArguments() == null ? new Bundle() : getArguments());
    }

    private void setImageData(@NonNull Bundle bundle) {
        String formatName = bundle.getString(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
        // An absent name keeps the current format, and an unknown name falls back to JPEG.
        if (formatName != null) {
            try {
                mCompressFormat = Bitmap.CompressFormat.valueOf(formatName);
            } catch (IllegalArgumentException ignored) {
                mCompressFormat = DEFAULT_FORMAT;
            }
        }
        mCompressQuality = bundle.getInt(UCrop.Options.EXTRA_COMPRESSION_QUALITY, DEFAULT_QUALITY);

        float ratioX = bundle.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = bundle.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        // Both parts must be positive, otherwise the view's current ratio is left as is; for
        // example, 16 and 9 give 16 / 9 ≈ 1.78.
        if (ratioX > 0 && ratioY > 0) {
            mCropImageView.setTargetAspectRatio(ratioX / ratioY);
        }
        int maxSizeX = bundle.getInt(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxSizeY = bundle.getInt(UCrop.EXTRA_MAX_SIZE_Y, 0);
        if (maxSizeX > 0 && maxSizeY > 0) {
            mCropImageView.setMaxResultImageSizeX(maxSizeX);
            mCropImageView.setMaxResultImageSizeY(maxSizeY);
        }

        Uri inputUri = bundle.getParcelable(UCrop.EXTRA_INPUT_URI);
        mOutputUri = bundle.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        // No load starts and loadingProgress is never shown; the host gets a RESULT_ERROR wrapping
        // a NullPointerException.
        if (inputUri == null || mOutputUri == null) {
            notifyResult(errorResult(new NullPointerException("input or output uri is null")));
            return;
        }
        loadImage(inputUri);
    }

    private void loadImage(Uri inputUri) {
        // setImageUri decodes in the background, and the listener from onViewCreated turns the
        // loader off. Only exceptions thrown by the call itself are handled here.
        notifyLoading(true);
        try {
            mCropImageView.setImageUri(inputUri, mOutputUri);
        } catch (Exception e) {
            notifyLoading(false);
            notifyResult(errorResult(e));
        }
    }

    /**
     * 图片是否已加载，加载完成后才能裁剪
     */
    public boolean hasViewBitmap() {
        return mCropImageView != null && mCropImageView.getViewBitmap() != null;
    }

    /**
     * 裁剪并保存到输出 Uri，结果通过 onCropFinish 返回
     */
    public void cropAndSaveImage() {
        // Callers such as the photo page's complete button check hasViewBitmap before calling.
        if (mCropImageView == null) {
            return;
        }
        notifyLoading(true);
        mCropImageView.cropAndSaveImage(mCompressFormat, mCompressQuality, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(@NonNull Uri resultUri, int imageWidth, int imageHeight) {
                notifyLoading(false);
                // The Intent carries the output Uri that UCrop.getOutput reads, plus the aspect
                // ratio and the pixel size of the saved image.
                Intent data = new Intent()
                        .putExtra(UCrop.EXTRA_OUTPUT_URI, resultUri)
                        .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, mCropImageView.getTargetAspectRatio())
                        .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, imageWidth)
                        .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, imageHeight);
                notifyResult(new UCropResult(Activity.RESULT_OK, data));
            }

            @Override
            public void onCropFailure(@NonNull Throwable t) {
                notifyLoading(false);
                notifyResult(errorResult(t));
            }
        });
    }

    /**
     * 旋转 angle 度，并让图片重新铺满裁剪框
     */
    public void rotateByAngle(int angle) {
        if (mCropImageView == null || !hasViewBitmap()) {
            return;
        }
        // Pending animations are cancelled so the rotation applies to the settled image. Wrapping
        // afterwards rescales the image to fill the crop box again, which matters after 90 degrees
        // on a wide image.
        mCropImageView.cancelAllAnimations();
        mCropImageView.postRotate(angle);
        mCropImageView.setImageToWrapCropBounds();
    }

    /**
     * 水平翻转：把当前图片左右翻转后写到缓存文件，再重新加载
     */
    public void horizontalFlip() {
        if (mCropImageView == null || !hasViewBitmap() || getContext() == null) {
            return;
        }
        Bitmap source = mCropImageView.getViewBitmap();
        Matrix matrix = new Matrix();
        matrix.preScale(-1, 1);
        // preScale(-1, 1) mirrors around x = 0, and createBitmap shifts the result back into the
        // bitmap's bounds, giving a left-right copy of the displayed bitmap.
        Bitmap flipped = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        // Counts 0, 1 and 2 name the files _0, _1 and _0, so each flip writes a different file
        // from the one the previous flip loaded.
        File file = new File(getContext().getCacheDir(), "mv_crop_flip_" + (mFlipCount++ % 2) + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            flipped.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            notifyResult(errorResult(e));
            return;
        }
        // The reload goes through loadImage, so the loader and the load listener cover it as they
        // did the first image; the output Uri stays the same.
        loadImage(Uri.fromFile(file));
    }

    private UCropResult errorResult(Throwable throwable) {
        // The throwable travels under UCrop.EXTRA_ERROR, where UCrop.getError can read it.
        return new UCropResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, throwable));
    }

    private void notifyLoading(boolean showLoader) {
        if (mCallback != null) {
            mCallback.loadingProgress(showLoader);
        }
    }

    private void notifyResult(UCropResult result) {
        if (mCallback != null) {
            mCallback.onCropFinish(result);
        }
    }
}
