package com.norrorio.lib.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * File helpers.
 */
public class AFileUtils {

    private static final String TAG = "AFileUtils";

    private AFileUtils() {
    }

    /**
     * The app's cache directory: the external one when storage is mounted, otherwise the internal
     * one.
     */
    public static File getDiskCacheDir(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Creates a new empty file with a unique name and the given suffix (with or without the dot)
     * in {@link #getDiskCacheDir}.
     */
    public static File createFile(Context context, String suffix) {
        String ext = TextUtils.isEmpty(suffix) ? "" : (suffix.startsWith(".") ? suffix : "." + suffix);
        File file = new File(getDiskCacheDir(context),
                System.currentTimeMillis() + "_" + UUID.randomUUID().toString().replace("-", "") + ext);
        try {
            file.createNewFile();
        } catch (IOException e) {
            Log.e(TAG, "createFile: " + e.getMessage());
        }
        return file;
    }

    /**
     * The text after the last dot of the path's file name, without the dot; the default when the
     * path is empty or its name has no suffix.
     */
    public static String getSuffix(String path, String defaultSuffix) {
        if (TextUtils.isEmpty(path)) {
            return defaultSuffix;
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1) {
            return defaultSuffix;
        }
        return name.substring(dot + 1);
    }

    /**
     * Copies the content behind the uri (content:// or file://) into the target file.
     *
     * @return true when everything was copied
     */
    public static boolean copyFile(Context context, Uri source, File target) {
        if (context == null || source == null || target == null) {
            return false;
        }
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = context.getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
            return true;
        } catch (Exception e) {
            Log.e(TAG, "copyFile: " + e.getMessage());
            return false;
        }
    }
}
