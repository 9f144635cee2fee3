package com.norrorio.lib.utils;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers.
 */
public class ABitmapUtils {

    private static final String TAG = "ABitmapUtils";

    private ABitmapUtils() {
    }

    /**
     * Writes the bitmap into the file as JPEG at quality 100.
     */
    public static boolean bitmapToFile(Bitmap bitmap, File file) {
        return bitmapToFile(bitmap, file, Bitmap.CompressFormat.JPEG);
    }

    /**
     * Writes the bitmap into the file at the path in the given format, creating missing parent
     * directories.
     */
    public static boolean bitmapToFile(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        if (path == null) {
            return false;
        }
        return bitmapToFile(bitmap, new File(path), format);
    }

    private static boolean bitmapToFile(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        if (bitmap == null || file == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            boolean ok = bitmap.compress(format, 100, out);
            out.flush();
            return ok;
        } catch (IOException e) {
            Log.e(TAG, "bitmapToFile: " + e.getMessage());
            return false;
        }
    }
}
