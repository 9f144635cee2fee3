/*
 * Downloads a file from a URL into the directory and file name given by FileUtils, using one
 * OkHttpClient held by a lazily created singleton. The request runs asynchronously, so every
 * listener callback fires on an OkHttp worker thread rather than on the caller's thread. The
 * download is skipped when the same URL was fetched before and the existing file already has the
 * response's content length. That skip, HTTP errors and I/O errors all reach the listener through
 * onDownloadFailed.
 */
package com.solletia.welcome;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    /**
     * Creates the instance on the first call and returns that same instance on later calls.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * oldVideoUrl is the URL of the previous download; the existing file can be reused only when
     * it equals url, and TextUtils.equals treats two nulls as equal.
     */
    public void download(final String url, final String oldVideoUrl, final OnDownloadListener listener) {
        final String destFileDir = FileUtils.makeHBHDir();
        final String destFileName = FileUtils.makeBootVideoName();

        final Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                File dir = new File(destFileDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, destFileName);
                // A non-2xx response is closed and reported with its status code, e.g. "HTTP 404",
                // before anything is written to disk.
                if (!response.isSuccessful()) {
                    response.close();
                    listener.onDownloadFailed(new IOException("HTTP " + response.code()));
                    return;
                }
                // The length check decides reuse: a partial file from an interrupted run has a
                // different size and is downloaded again. When the server sends no length (-1), no
                // file can match.
                if (file.exists() && file.isFile() && TextUtils.equals(url, oldVideoUrl) && file.length() == response.body().contentLength()) {
                    // 如果已经下载过，就不用下载了
                    response.close();
                    listener.onDownloadFailed(new Exception("已经下载过，无需下载"));
                } else {
                    try {
                        if (file.exists()) {
                            file.delete();
                            file.createNewFile();
                        }
                        is = response.body().byteStream();
                        long total = response.body().contentLength();
                        fos = new FileOutputStream(file);
                        long sum = 0;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // Percent of bytes received, e.g. 1024 of 4096 bytes gives 25.
                                // With an unknown length (total -1 or 0), no progress is sent.
                                int progress = (int) (sum * 1.0f / total * 100);
                                listener.onDownloading(progress);
                            }
                        }
                        fos.flush();
                        // Success is reported only after the whole body has been read and flushed;
                        // the streams are still closed afterwards in the finally block.
                        listener.onDownloadSuccess(file);
                    } catch (Exception e) {
                        listener.onDownloadFailed(e);
                    } finally {
                        try {
                            if (is != null)
                                is.close();
                        } catch (IOException e) {
                        }
                        try {
                            if (fos != null)
                                fos.close();
                        } catch (IOException e) {

                        }
                    }
                }
            }
        });
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
