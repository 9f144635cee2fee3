/*
 * Builds fixed paths under a folder on the external storage root and extracts template archives.
 * The cover and template-zip path getters create their directory first. A template zip and its
 * extraction folder share a name derived from the download URL. unzip runs the extraction on a new
 * thread and posts the 1 or 0 outcome to the listener on the main thread, and getInstance hands
 * out one shared instance.
 */
package com.solletia.mv.utils;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * MV、请柬模板的本地目录管理：模板 zip 的下载路径、解压路径、封面与压缩图片目录，以及模板解压。
 */
public class TemplateManager {

    /** 根目录 */
    public static final String FOLDER_ROOT = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "hunbohui";
    /** mv 目录 */
    public static final String FOLDER_INVITATION_MV = FOLDER_ROOT + File.separator + "mv";
    /** 请柬目录 */
    public static final String FOLDER_INVITATION_INV = FOLDER_ROOT + File.separator + "invitation";
    /** 照片目录 */
    public static final String FOLDER_INVITATION_PHOTO = FOLDER_ROOT + File.separator + "photo";
    /** 模板目录（zip 与解压后的文件） */
    public static final String FOLDER_MV_TEMPLATE = FOLDER_INVITATION_MV + File.separator + "template";
    /** 保存到本地的海报、视频目录 */
    public static final String FOLDER_MV_LOAD = FOLDER_INVITATION_MV + File.separator + "load";

    /**
     * getMvPhtosCompressPath returns this path without creating the directory.
     */
    private static final String FOLDER_COMPRESS = FOLDER_INVITATION_PHOTO + File.separator + "compress";

    /**
     * volatile lets the double-checked locking in getInstance hand out a fully built instance.
     */
    private static volatile TemplateManager sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private TemplateManager() {
    }

    public static TemplateManager getInstance() {
        if (sInstance == null) {
            synchronized (TemplateManager.class) {
                if (sInstance == null) {
                    sInstance = new TemplateManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * mv 封面图片文件路径，目录不存在时创建。
     */
    public String getMvCoverPath() {
        File dir = new File(FOLDER_INVITATION_MV);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The file name is fixed, so every call points at the same cover file.
        return FOLDER_INVITATION_MV + File.separator + "mv_cover.jpg";
    }

    /**
     * mv 照片压缩后的存放目录。
     */
    public String getMvPhtosCompressPath() {
        return FOLDER_COMPRESS;
    }

    /**
     * 模板 zip 的本地路径，文件名为下载地址的 MD5。
     */
    public String getTemplateZipPath(String url) {
        File dir = new File(FOLDER_MV_TEMPLATE);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return FOLDER_MV_TEMPLATE + File.separator + templateName(url) + ".zip";
    }

    /**
     * 模板解压目录，与 zip 同名。
     */
    public String getTemplateUnzipPath(String url) {
        return FOLDER_MV_TEMPLATE + File.separator + templateName(url);
    }

    /**
     * The same URL always yields the same name, so the zip and unzip paths pair up, for example
     * name.zip beside the folder name. A null URL is replaced by an empty string before digesting.
     * If the digest call returns null, the URL's hashCode is used instead, or 0 for a null URL.
     */
    private static String templateName(String url) {
        String md5 = MessageDigestUtil.digest(url == null ? "" : url, "MD5");
        return md5 == null ? String.valueOf(url == null ? 0 : url.hashCode()) : md5;
    }

    /**
     * 在子线程把 zipPath 解压到 unzipPath，完成后在主线程回调 onZip(tag, 1)，失败回调 onZip(tag, 0)。
     *
     * @param tag 原样回传给 onZip 的标识（调用方传列表位置）
     */
    public void unzip(final String tag, final String zipPath, final String unzipPath, final OnDownLoadListener listener) {
        // Each call starts its own thread, and the tag is passed back untouched so callers can
        // match results.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int result;
                try {
                    unzipFile(zipPath, unzipPath);
                    result = 1;
                } catch (IOException e) {
                    e.printStackTrace();
                    result = 0;
                }
                final int finalResult = result;
                // Posting to the main handler delivers onZip on the UI thread; a null listener
                // gets nothing.
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onZip(tag, finalResult);
                        }
                    }
                });
            }
        }, "TemplateUnzip").start();
    }

    private static void unzipFile(String zipPath, String unzipPath) throws IOException {
        File outDir = new File(unzipPath);
        if (!outDir.exists() && !outDir.mkdirs()) {
            throw new IOException("can not create " + unzipPath);
        }
        // The trailing separator keeps a sibling folder such as name-2 from passing the prefix
        // test for name.
        String outCanonical = outDir.getCanonicalPath() + File.separator;
        byte[] buffer = new byte[8192];
        try (ZipInputStream zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipPath)))) {
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                // Entry names resolve against outDir, and an entry such as ../a that lands outside
                // it aborts the whole extraction.
                File target = new File(outDir, entry.getName());
                // 防止 zip 条目跳出解压目录
                if (!target.getCanonicalPath().startsWith(outCanonical)) {
                    throw new IOException("bad zip entry " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // Parents are created because a file entry can appear before its directory entry,
                // or without one.
                File parent = target.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                // An existing file with the same name is overwritten.
                try (OutputStream out = new FileOutputStream(target)) {
                    copy(zis, out, buffer);
                }
                zis.closeEntry();
            }
        }
    }

    private static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        int len;
        // On a ZipInputStream, read returns -1 at the end of the current entry, so this loop
        // copies one entry only.
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }

    /**
     * 模板下载、解压回调
     */
    public interface OnDownLoadListener {
        /**
         * @param localPath unzip 传入的标识
         * @param result    1:解压成功 0:失败
         */
        void onZip(String localPath, int result);

        void onDownload(String result, int code);

        void onProgress(String result, float progress);
    }
}
