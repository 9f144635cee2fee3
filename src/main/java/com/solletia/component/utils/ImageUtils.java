/*
 * Looks an image file up in the media store's external images table by its absolute path and
 * returns the content Uri of the matching row. If no row matches and the file exists, a row
 * holding only the path is inserted and its Uri is returned.
 */
package com.solletia.component.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * 图片工具
 */
public class ImageUtils {

    /**
     * 图片文件对应的媒体库 content Uri；媒体库中没有时先插入
     *
     * @return the content Uri, or null if the file is missing and cannot be inserted
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                // The Uri is the collection Uri plus the row id, e.g. id 42 appends "/42".
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached only when no row matched; a missing file gives null rather than a row for an
        // absent image.
        if (!imageFile.exists()) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, filePath);
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
}
