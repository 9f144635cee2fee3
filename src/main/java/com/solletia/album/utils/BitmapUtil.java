/*
 * Shrinks large photos in two stages. First a bounds-only decode picks a power-of-two sample size
 * and the picture is decoded at that size. Then one matrix scales it the rest of the way and
 * applies the EXIF rotation before the result is written as a JPEG at quality 80. Combining scale
 * and rotation in one matrix means at most one extra bitmap is made.
 */
package com.solletia.album.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩
 */
public class BitmapUtil {
    private static final String TAG = "BitmapUtil";

    /**
     * 压缩后较短边的最大像素
     */
    private static final int MAX_SHORT_SIDE = 1080;
    /**
     * 小于该大小的图片不压缩
     */
    private static final long MIN_COMPRESS_LENGTH = 200 * 1024;
    private static final int QUALITY = 80;

    /**
     * Scales the picture down so its shorter side is at most 1080 px, turns it upright by its EXIF
     * orientation and writes it as JPEG beside the source ("name_compress.jpg"). A small file is
     * returned as it is; null when the file cannot be read or written.
     */
    public static File compressImageFromFile(File srcFile) {
        if (srcFile == null || !srcFile.exists()) {
            return null;
        }
        if (srcFile.length() < MIN_COMPRESS_LENGTH) {
            return srcFile;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcFile.getPath(), options);
        // A zero or negative size means the bounds decode failed, for example because the file is
        // not a picture.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int shortSide = Math.min(options.outWidth, options.outHeight);
        int inSampleSize = 1;
        // Doubles the sample size while the sampled short side would still be at least 1080. For a
        // 4000 px short side, 4000/2 = 2000 ≥ 1080 gives 2, and 4000/4 = 1000 stops the loop, so
        // decoding uses 2.
        while (shortSide / (inSampleSize * 2) >= MAX_SHORT_SIDE) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        // RGB_565 takes two bytes per pixel, half the default, and has no alpha, which the JPEG
        // output cannot keep anyway.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeFile(srcFile.getPath(), options);
        if (bitmap == null) {
            return null;
        }
        // The actual decoded size decides how much scaling remains.
        int sampledShort = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Matrix matrix = new Matrix();
        if (sampledShort > MAX_SHORT_SIDE) {
            // A 2000 px short side gives 1080 / 2000 = 0.54, which brings it to exactly 1080.
            float scale = MAX_SHORT_SIDE / (float) sampledShort;
            matrix.postScale(scale, scale);
        }
        int degree = readPictureDegree(srcFile.getPath());
        if (degree != 0) {
            matrix.postRotate(degree);
        }
        // An identity matrix means no scaling and no rotation are needed, so the decoded bitmap is
        // written as it is.
        if (!matrix.isIdentity()) {
            Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap can return the same object, and recycling it then would destroy the
            // bitmap still in use.
            if (transformed != bitmap) {
                bitmap.recycle();
                bitmap = transformed;
            }
        }
        File outFile = new File(srcFile.getParentFile(), compressName(srcFile.getName()));
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(outFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
            fos.flush();
            return outFile;
        } catch (IOException e) {
            Log.e(TAG, "compressImageFromFile: " + e.getMessage());
            return null;
        } finally {
            // Recycled whether or not the write succeeded.
            bitmap.recycle();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static String compressName(String name) {
        int index = name.lastIndexOf('.');
        // index > 0 leaves a name that starts with a dot whole, so ".jpg" becomes
        // ".jpg_compress.jpg" and "a.b.png" becomes "a.b_compress.jpg".
        String base = index > 0 ? name.substring(0, index) : name;
        return base + "_compress.jpg";
    }

    /**
     * 读取图片的旋转角度
     */
    private static int readPictureDegree(String path) {
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // Mirrored and transposed orientations fall to the default and give 0, and an
            // unreadable file also gives 0.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
