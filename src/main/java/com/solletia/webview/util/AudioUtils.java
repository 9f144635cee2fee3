/*
 * Provides two static helpers. One maps an audio file path to a MediaStore content URI and adds
 * the file to the media library when no row matches. The other reads the "ro.build.version.emui"
 * system property through reflection.
 */
package com.solletia.webview.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.lang.reflect.Method;

public class AudioUtils {
    /**
     * 通过音频文件路径获得音频 uri，媒体库中没有时插入一条记录
     *
     * @param context
     * @param path    音频文件路径
     */
    public static Uri getAudioUri(Context context, String path) {
        Cursor cursor = null;

        try {
            ContentResolver resolver = context.getContentResolver();
            // 查询媒体数据库
            cursor = resolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Audio.Media._ID},
                    MediaStore.Audio.Media.DATA + "=? ",
                    new String[]{path}, null);
            // 按我们的期望，这里应该只有一条数据
            if (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                Uri baseUri = Uri.parse("content://media/external/audio/media/");
                return Uri.withAppendedPath(baseUri, "" + id);
            } else {
                File file = new File(path);
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DATA, path);
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
                // DATE_ADDED is in seconds, so 1700000000123 milliseconds becomes 1700000000, and
                // a missing file gives 0.
                values.put(MediaStore.MediaColumns.DATE_ADDED, file.lastModified() / 1000);
                // The insert result is returned as is and may be null if the provider rejects the
                // row.
                return context.getContentResolver().insert(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        values
                );
            }
        } finally{
            // This runs on both return paths and on exceptions, so the cursor is always closed.
            if(cursor != null){
                cursor.close();
            }
        }
    }

    public static String getEMUI_Version() {
        String emui_version = null;
        try {
            Class clsSystemProperties = Class.forName("android.os.SystemProperties");
            Method methodGet = clsSystemProperties.getDeclaredMethod("get",
                    new Class[]{String.class});
            // SystemProperties.get is static, so the class object passed as receiver is ignored,
            // and any reflection failure is printed and leaves the result null.
            emui_version = (String) methodGet.invoke(clsSystemProperties,
                    new Object[]{"ro.build.version.emui"});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return emui_version;
    }
}
