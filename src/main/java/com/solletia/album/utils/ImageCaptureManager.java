/*
 * Prepares a photo taken by another camera app. dispatchTakePictureIntent creates a timestamped
 * JPEG path, wraps it in a FileProvider uri and grants the camera app access to it. The path and
 * uri stay in fields until the result comes back, and calling dispatchTakePictureIntent again
 * replaces them. galleryAddPic then asks the media scanner to index that file.
 */
package com.solletia.album.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 拍照：建好输出文件后交给系统相机，拍完再通知媒体库
 * <p>
 * The file path and its content uri are kept until the result comes back, so the caller reads
 * them in onActivityResult.
 */
public class ImageCaptureManager {

    private final Context mContext;
    private String mCurrentPhotoPath;
    private Uri mPhotoOutputUri;

    public ImageCaptureManager(Context context) {
        this.mContext = context;
    }

    private File createImageFile() throws IOException {
        // The timestamp has one-second resolution, so two captures within the same second get the
        // same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + ".jpg";
        File storageDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable, so internal storage
        // is used instead.
        if (storageDir == null) {
            storageDir = new File(mContext.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            throw new IOException("can not create dir " + storageDir.getAbsolutePath());
        }
        File image = new File(storageDir, imageFileName);
        // Stored before the camera runs, so galleryAddPic and getCurrentPhotoPath can find the
        // file later.
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * The camera intent writing into a new file; throws when no camera app can take it.
     */
    public Intent dispatchTakePictureIntent() throws IOException {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Checked before any path is prepared. ActivityNotFoundException is unchecked, so callers
        // must catch it separately from IOException.
        if (takePictureIntent.resolveActivity(mContext.getPackageManager()) == null) {
            throw new ActivityNotFoundException("no camera app");
        }
        File photoFile = createImageFile();
        // The authority is the package name plus ".provider". getUriForFile throws if no
        // FileProvider with that authority covers the file.
        String authority = mContext.getApplicationInfo().packageName + ".provider";
        mPhotoOutputUri = FileProvider.getUriForFile(mContext.getApplicationContext(), authority, photoFile);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoOutputUri);
        // The grant flags let the camera app write the photo into the app-private file through the
        // content uri.
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return takePictureIntent;
    }

    /**
     * Tells the media store about the new photo so it shows up in the gallery.
     */
    public void galleryAddPic() {
        if (mCurrentPhotoPath == null) {
            return;
        }
        File f = new File(mCurrentPhotoPath);
        // Nothing is scanned if no capture was started or the camera app wrote no file.
        if (!f.exists()) {
            return;
        }
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(f));
        mContext.sendBroadcast(mediaScanIntent);
    }

    public String getCurrentPhotoPath() {
        return mCurrentPhotoPath;
    }

    public Uri getPhotoOutputUri() {
        return mPhotoOutputUri;
    }
}
