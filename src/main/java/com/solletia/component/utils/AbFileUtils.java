/*
 * Deletes files or whole directory trees and writes bitmaps to image files. Both methods take a
 * path string and report failure through their return value instead of throwing.
 */
package com.solletia.component.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具
 */
public class AbFileUtils {

    /**
     * 删除文件，目录则连同其内容一起删除
     *
     * @return true if nothing is left at the path
     */
    public static boolean delete(String path) {
        if (path == null) {
            return false;
        }
        return delete(new File(path));
    }

    /**
     * Depth first: children go before their directory, because File.delete removes only an empty
     * directory. A path that does not exist counts as already deleted.
     */
    private static boolean delete(File file) {
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            // listFiles gives null when the directory cannot be listed; the final delete is then
            // tried as is.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete();
    }

    /**
     * 将图片保存为文件，.png 结尾存为 PNG，否则存为质量 100 的 JPEG
     *
     * @return the written file, or null on failure
     */
    public static File bitmapToFile(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return null;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // The extension test ignores case, so "a.PNG" is saved as PNG, while "a.jpg" or a name
        // without an extension is saved as JPEG.
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        // Try-with-resources closes the stream whether the write succeeds or fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
