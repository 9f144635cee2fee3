/*
 * Image helpers built on BitmapFactory for checking, downscaling, rotating and saving local
 * pictures, plus fetching a bitmap over HTTP and resolving a Uri to a file path. The compress path
 * runs in this order: a size check, a bounds read, a power-of-two sample size from
 * calculateInSampleSize, a decode that uses a density ratio for the remaining scaling, EXIF
 * rotation, and a JPEG write to a new file. Most failures are caught and printed, and show up as a
 * null result or a fallback file rather than as exceptions.
 */
package com.solletia.galvitix.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import com.solletia.component.config.BaseLibConfig;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class EditBitmapUtil {
    public static boolean checkImgCorrupted(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 解析范围为true，获取长宽等信息
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // BitmapFactory sets outWidth and outHeight to -1 when it cannot decode the header, for
        // example for a missing or unreadable file, so either value counts as corrupted.
        if(options.mCancel || options.outWidth == -1 || options.outHeight == -1) {
            return true;
        }
        return false;
    }

    public static File compressImageFromFile(File file, int newWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 解析范围为true，获取长宽等信息
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inSampleSize = calculateInSampleSize(options, newWidth);
        options.inScaled = true;
        //计算scale
        int minSize = Math.min(options.outHeight, options.outWidth);
        final int densityDpi = newWidth;
        // Only a sampled shorter side above newWidth is scaled down; a smaller image keeps its size.
        if (minSize / options.inSampleSize > densityDpi) {
            options.inDensity = minSize / options.inSampleSize;
        }
        // Example with a 4000x3000 image and newWidth 1920: the sample size is 1 and the shorter
        // side is 3000, so inDensity is 3000 and inTargetDensity is 1920*3000/3000 = 1920, and the
        // decode scales to 2560x1920. When the sampled shorter side is 1920 or less, inDensity
        // stays at 0, so inTargetDensity is 0 too.
        options.inTargetDensity = (densityDpi * options.inDensity) / (minSize / options.inSampleSize);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        // BitmapFactory ignores EXIF orientation, so the rotation is applied to the decoded pixels
        // here.
        int degree = readPicDegree(file.getPath());
        if(degree != 0) {
            bitmap = rotateBitmap(degree, bitmap);
        }
        return getFileFromBitmap(bitmap, makeCompressFile(file));
    }


    public static File compressImageFromFile(File file) {
        // 1024 * 1024 bytes is 1 MiB. Smaller files are returned unchanged, with no rotation
        // applied.
        if(file.length() < 1024 * 1024) {
            //如果图片小于1M就直接使用
            return file;
        }
        return compressImageFromFile(file,  1920);
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int newWidth) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int newHeight;
        // 如果高度宽度大于手机屏幕大小那么久进行宽高等比例的缩放
        if(options.outHeight > options.outWidth)  {
            newHeight = (options.outHeight * newWidth) / options.outWidth;
        }else {
            newHeight = newWidth;
            newWidth = (options.outWidth * newWidth) / options.outHeight;
        }
        int inSampleSize = 1;
        if (height > newHeight || width > newWidth) {
            final int halfHeight = height/2;
            final int halfWidth = width/2;
            // Doubles while half of each side, divided by the current sample size, still exceeds
            // the target, so the result is a power of two. For 8000x6000 against 2560x1920, it
            // stops at 2.
            while ((halfHeight / inSampleSize) > newHeight && (halfWidth / inSampleSize) > newWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * 获取压缩图文件地址
     */
    private static File makeCompressFile(File file) {
        File compressFile = null;
        String filePath = file.getPath();
        int index = filePath.lastIndexOf(".");//找到最后一个点
        // The file name needs a dot that is not its last character. For "a." or "a", the input file
        // itself is returned.
        if (index > filePath.lastIndexOf(File.separatorChar) && index < (filePath.length() - 1)) {
            String suffix = filePath.substring(index + 1);

            try {
                // The new name joins the old extension with the current time in milliseconds. Any
                // exception here, including one caused by a missing context, keeps the input file
                // as the target, and the compressed output then overwrites it.
                compressFile = new File(BaseLibConfig.context.getFilesDir().getAbsolutePath(),"img_edit_out" +suffix+System.currentTimeMillis()+ ".png");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return compressFile != null ? compressFile : file;
    }

    private static int readPicDegree(String path) {
        int degree = 0;
        ExifInterface exifInterface = null;
        try {
            exifInterface = new ExifInterface(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if(exifInterface != null) {
            int orient = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations map to an angle. Mirrored or transposed orientations,
            // a missing tag and an unreadable file all give 0.
            switch (orient) {
                case ExifInterface.ORIENTATION_ROTATE_90: degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180: degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270: degree = 270;
                    break;
                default:
                    degree = 0;
                    break;
            }
        }
        return degree;
    }

    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static File getFileFromBitmap(Bitmap bitmap, File compressFile) {
        FileOutputStream fos = null;
        if (null == bitmap) {
            return null;
        }
        try {
            fos = new FileOutputStream(compressFile);

            BufferedOutputStream bos = new BufferedOutputStream(fos);

            // The output is always JPEG at quality 80. An IOException is only printed, and the
            // file is still returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != fos) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return compressFile;
    }

    public final static Bitmap returnBitMap(String url) {
        URL myFileUrl;
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        try {
            myFileUrl = new URL(url);
            // The cast needs an http or https URL. The call blocks on the network, so it must run
            // off the main thread, and any failure leaves the result null.
            conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            try {
                bitmap = BitmapFactory.decodeStream(is);
            } finally {
                is.close();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }

    public static String getRealFilePath(final Uri uri, Activity activity) {
        if ( null == uri ) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if ( scheme == null )
            data = uri.getPath();
        else if ( ContentResolver.SCHEME_FILE.equals( scheme ) ) {
            data = uri.getPath();
        } else if ( ContentResolver.SCHEME_CONTENT.equals( scheme ) ) {
            Cursor cursor = activity.getContentResolver().query( uri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null );
            if ( null != cursor ) {
                if ( cursor.moveToFirst() ) {
                    int index = cursor.getColumnIndex( MediaStore.Images.ImageColumns.DATA );
                    if ( index > -1 ) {
                        data = cursor.getString( index );
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

}
