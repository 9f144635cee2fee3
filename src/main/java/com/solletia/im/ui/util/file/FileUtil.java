/*
 * Copies content from a content Uri into a local file, and splits path strings into file name and
 * extension or guesses a MIME type from them. The path helpers only inspect the last '.' or '/'
 * and never touch the file system.
 */
package com.solletia.im.ui.util.file;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLConnection;

public class FileUtil {
    private final static String TAG = "FileUtil";

    /**
     * 复制文件
     *
     * @param inputFile
     * @param outputFile
     */
    public static Boolean copyFile(ContentResolver resolver, Uri inputFile, File outputFile) {
        BufferedInputStream inBuff = null;
        BufferedOutputStream outBuff = null;
        try {
            // 创建父目录和目标文件
            outputFile.getParentFile().mkdirs();
            // A false result for an existing file is ignored; FileOutputStream then truncates it,
            // so an existing target is overwritten.
            outputFile.createNewFile();
            inBuff = new BufferedInputStream(resolver.openInputStream(inputFile));
            outBuff = new BufferedOutputStream(new FileOutputStream(outputFile));
            byte[] buffer = new byte[1024];
            int len = 0;
            // Copies in 1024-byte chunks until read returns -1, writing only len bytes so the last
            // partial chunk is exact.
            while ((len = inBuff.read(buffer, 0, 1024)) != -1) {
                outBuff.write(buffer, 0, len);
            }
            outBuff.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Output is closed before input, each in its own try, so a failing close of one still
            // lets the other close.
            if (outBuff != null) {
                try {
                    outBuff.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inBuff != null) {
                try {
                    inBuff.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after an IOException; exceptions of other types are not caught and reach
        // the caller.
        return false;
    }

    //========================================================================//
    // FileUtils

    /**
     * 判断文件是否有扩展名
     *
     * @param path 文件路径
     * @return
     */
    public static boolean hasExtentsion(String path) {
        // True only when a '.' exists and is not the last character: "a.txt" gives true, "a." and
        // "abc" false. A null path throws NullPointerException.
        int dotPosition = path.lastIndexOf('.');
        if (-1 < dotPosition && dotPosition < (path.length() - 1)) {
            return true;
        }
        return false;
    }

    /**
     * 获取文件扩展名
     * 该方法不包含.
     *
     * @param path 文件路径
     * @return
     */
    public static String getExtensionName(String path) {
        if ((path != null) && (path.length() > 0)) {
            int dotPosition = path.lastIndexOf('.');
            if ((-1 < dotPosition) && (dotPosition < (path.length() - 1))) {
                // "photo.jpg" gives "jpg"; null, empty, no dot or a trailing dot all give "".
                return path.substring(dotPosition + 1);
            }
        }

        return "";
    }

    /**
     * 获取文件路径中的文件名
     *
     * @param filePath 文件路径
     * @return
     */
    public static String getFileNameFromPath(String filePath) {
        if ((filePath != null) && (filePath.length() > 0)) {
            int slashPosition = filePath.lastIndexOf('/');
            if ((-1 < slashPosition) && (slashPosition < (filePath.length() - 1))) {
                // "/sdcard/a.png" gives "a.png"; with no slash or a trailing slash the input comes
                // back unchanged, null included.
                return filePath.substring(slashPosition + 1);
            }
        }

        return filePath;
    }

    /**
     * 获取没有扩展名的文件名
     *
     * @param fileName 文件名
     * @return
     */
    public static String getFileNameNoEx(String fileName) {
        if ((fileName != null) && (fileName.length() > 0)) {
            int dotPosition = fileName.lastIndexOf('.');
            if ((-1 < dotPosition) && (dotPosition < (fileName.length()))) {
                // Cuts at the last dot: "a.tar.gz" gives "a.tar", ".hidden" gives ""; without a
                // dot the name is returned unchanged.
                return fileName.substring(0, dotPosition);
            }
        }

        return fileName;
    }

    public static String getFileType(String path) {
        // Guesses the MIME type from the extension via the JVM's file-name map, returning null
        // when the extension is unknown.
        return URLConnection.getFileNameMap().getContentTypeFor(path);
    }
    //========================================================================//
}
