package com.solletia.album.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbFileUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 下载助手
 */

public class DownLoadHelper {

    private BaseActivity mContext;

    public DownLoadHelper(BaseActivity context) {
        mContext = context;
    }

    public void savePicture(final BaseActivity context, String url) {

        // The load result goes to a new target for each call, so the bitmap is written to a file and
        // the toast is shown through mContext.
        target = createTarget();
        Glide.with(mContext).asBitmap().load(url).into(target);
    }

    private SimpleTarget target;

    private SimpleTarget createTarget() {
        return new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

            //存到sd卡
            try {
                // An IOException from creating or writing the file skips the gallery scan and the
                // success toast. It is printed and a failure toast is shown.
                File tempFile = createImageFile();
                String path = tempFile.getAbsolutePath();
                AbFileUtils.bitmapToFile(resource, path);
                galleryAddPic(mContext, path);
                mContext.showToast("保存成功");
            } catch (IOException e) {
                e.printStackTrace();
                mContext.showToast("保存失败");
            }

        }
        };
    }

    /**
     * 发送广播，让系统扫描文件夹刷新多媒体库，这样打开系统相册就能及时看到保存的图片
     */
    public void galleryAddPic(Context context, String absolutePath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // An empty path returns before anything is broadcast.
        if (TextUtils.isEmpty(absolutePath)) {
            return;
        }
        File f = new File(absolutePath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + ".jpg";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdir creates only the last directory level. If it cannot create it, the save aborts
        // with an IOException.
        if (!storageDir.exists() && !storageDir.mkdir()) {
            Log.e("TAG", "Throwing Errors....");
            throw new IOException();
        }
        File file = new File(storageDir, imageFileName);
        for (int i = 1; file.exists(); i++) {
            file = new File(storageDir, "JPEG_" + timeStamp + "_" + i + ".jpg");
        }
        return file;
    }

}
