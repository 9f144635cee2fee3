/*
 * savePicture has Glide load the url as a Bitmap. On arrival, it writes the bitmap to a new file
 * in the public Pictures directory through AbFileUtils, then broadcasts a media scan for that
 * file. Every failure path, whether a bad argument, a failed load, a missing directory or a failed
 * write, goes through onFailure, which shows a toast and calls the optional callback. Except for a
 * bad argument, the result arrives in Glide's callbacks after savePicture has already returned.
 */
package com.solletia.componentservice.helper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solletia.component.utils.AbFileUtils;
import com.solletia.component.utils.AbToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 下载助手：把网络图片保存到系统相册（Pictures 目录），并通知媒体库刷新
 */
public class DownLoadHelper {

    private final Context mContext;

    public DownLoadHelper(Context context) {
        mContext = context;
    }

    /**
     * 下载并保存图片，结束后提示保存结果
     *
     * @param url      图片地址
     * @param callBack 结果回调，可为 null
     */
    public void savePicture(String url, CallBack callBack) {
        // A null context or an empty url fails at once, before Glide is used, so the caller still
        // gets the failure toast and callback.
        if (mContext == null || TextUtils.isEmpty(url)) {
            onFailure(callBack);
            return;
        }
        Glide.with(mContext).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                File file = createImageFile();
                // A failed write counts as a failure just like a failed download. The media scan,
                // the success toast and onSuccess run only after bitmapToFile returns non-null.
                if (file == null || AbFileUtils.bitmapToFile(resource, file.getAbsolutePath()) == null) {
                    DownLoadHelper.this.onFailure(callBack);
                    return;
                }
                galleryAddPic(file);
                AbToast.show("保存成功");
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                DownLoadHelper.this.onFailure(callBack);
            }

            // Nothing needs releasing here, because the bitmap is only used inside
            // onResourceReady.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private void onFailure(CallBack callBack) {
        AbToast.show("保存失败");
        if (callBack != null) {
            callBack.onFailure();
        }
    }

    /**
     * 发送广播，让系统扫描文件刷新多媒体库，这样打开系统相册就能及时看到保存的图片
     */
    private void galleryAddPic(File file) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(file));
        mContext.sendBroadcast(mediaScanIntent);
    }

    /**
     * 相册目录下按时间命名的新文件；目录无法创建时返回 null
     */
    private File createImageFile() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs is tried only when the directory is missing. If it cannot be created, this
        // returns null, and the caller treats that as a failure.
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            return null;
        }
        File file = new File(storageDir, "JPEG_" + timeStamp + ".jpg");
        // Two saves in the same second share a timestamp. The loop therefore adds _1, _2 and so on
        // until the name is free, so an earlier picture is never overwritten.
        for (int i = 1; file.exists(); i++) {
            file = new File(storageDir, "JPEG_" + timeStamp + "_" + i + ".jpg");
        }
        return file;
    }

    /**
     * Both methods are called after the matching toast has been shown.
     */
    public interface CallBack {
        void onSuccess();

        void onFailure();
    }
}
