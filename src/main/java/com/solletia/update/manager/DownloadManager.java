/*
 * Downloads one apk from a URL to a cache file, reports progress to listeners and an optional
 * notification, and opens the system installer when done if asked. download checks the cache on
 * the caller's thread and then starts a worker thread. fetch streams the body to a .part file and
 * renames it; the listener and notification calls after that are posted to the main thread. build
 * stores each new manager in sInstance, replacing any earlier one.
 */
package com.solletia.update.manager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.solletia.update.listener.OnDownloadListenerAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 安装包下载。The apk goes to the app's external cache directory under apkName (the update
 * dialog looks for it there); with isCache the file already there is used without a download.
 * Progress goes to every listener in onDownloadListeners and, with showNotification, to a
 * notification; when done the installer opens if jumpInstallPage is set.
 * <p>
 * The last manager built is kept, so a screen opened later can follow a download in progress
 * through getInstance().
 */
public class DownloadManager {

    private static final String TAG = "DownloadManager";
    private static final String CHANNEL_ID = "app_update";
    private static final int NOTIFICATION_ID = 0x7ea;

    /**
     * volatile, so a manager stored by build on one thread is seen by getInstance on another.
     */
    private static volatile DownloadManager sInstance;

    private final Context mContext;
    private final String mApkUrl;
    private final String mApkName;
    private final boolean mShowNotification;
    private final boolean mJumpInstallPage;
    private final boolean mIsCache;
    private final int mSmallIcon;
    /**
     * Listeners are called over a copy of this list, so a listener may add or remove listeners
     * during a callback without a ConcurrentModificationException.
     */
    private final List<OnDownloadListenerAdapter> mOnDownloadListeners = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set while a download runs, so a second download call does nothing; finish and fail clear it.
     */
    private volatile boolean mDownloading;

    private DownloadManager(Builder builder) {
        mContext = builder.context.getApplicationContext();
        mApkUrl = builder.apkUrl;
        mApkName = TextUtils.isEmpty(builder.apkName) ? "update.apk" : builder.apkName;
        mShowNotification = builder.showNotification;
        mJumpInstallPage = builder.jumpInstallPage;
        mIsCache = builder.isCache;
        mSmallIcon = builder.smallIcon;
        if (builder.listener != null) {
            mOnDownloadListeners.add(builder.listener);
        }
    }

    /**
     * @return 最近一次创建的下载管理，没有时为 null
     */
    public static DownloadManager getInstance() {
        return sInstance;
    }

    public List<OnDownloadListenerAdapter> getOnDownloadListeners() {
        return mOnDownloadListeners;
    }

    /**
     * 下载（或直接使用缓存的安装包）
     */
    public void download() {
        File apk = apkFile();
        // A cached file counts only when it is non-empty. In that case finish runs at once on the
        // calling thread, with no start or progress callbacks.
        if (mIsCache && apk.exists() && apk.length() > 0) {
            finish(apk);
            return;
        }
        // With no URL, or with a download already running, the call is dropped with no callback.
        if (TextUtils.isEmpty(mApkUrl) || mDownloading) {
            return;
        }
        mDownloading = true;
        for (OnDownloadListenerAdapter listener : new ArrayList<>(mOnDownloadListeners)) {
            listener.start();
        }
        new Thread(() -> fetch(apk), TAG).start();
    }

    private File apkFile() {
        File dir = mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir() : mContext.getCacheDir();
        return new File(dir, mApkName);
    }

    private void fetch(File apk) {
        // Writing to a .part file means a file under the final name exists only when it is
        // complete, which is what the cache check in download relies on.
        File part = new File(apk.getPath() + ".part");
        Request request = new Request.Builder().url(mApkUrl).build();
        // try-with-resources closes the response on every path, including the IOException thrown
        // for a failed status or a missing body.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            long total = body.contentLength();
            long read = 0;
            int lastPercent = -1;
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    read += n;
                    // With a known length this is a whole percent; with an unknown length
                    // (contentLength -1) it counts whole MiB read. Example: with 50,000,000 bytes
                    // in total and 1,000,000 read, it gives 2. Progress is posted only when this
                    // number changes, so a known length gives at most 101 posts.
                    int percent = total > 0 ? (int) (read * 100 / total) : (int) (read >> 20);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        // max is the total, or the bytes read so far when the total is unknown, so
                        // max never falls below progress.
                        postProgress((int) Math.max(total, read), (int) read);
                    }
                }
            }
            // An older apk is deleted first because renameTo may not overwrite an existing file.
            if (apk.exists() && !apk.delete()) {
                throw new IOException("cannot replace " + apk);
            }
            if (!part.renameTo(apk)) {
                throw new IOException("cannot move " + part);
            }
            // Listeners and the installer are reached on the main thread, as
            // OnDownloadListenerAdapter's callbacks expect.
            mMainHandler.post(() -> finish(apk));
        } catch (IOException e) {
            Log.e(TAG, "download failed", e);
            part.delete();
            mMainHandler.post(() -> fail(e));
        }
    }

    private void postProgress(int max, int progress) {
        mMainHandler.post(() -> {
            for (OnDownloadListenerAdapter listener : new ArrayList<>(mOnDownloadListeners)) {
                listener.downloading(max, progress);
            }
            if (mShowNotification) {
                notifyProgress(max, progress);
            }
        });
    }

    private void finish(File apk) {
        mDownloading = false;
        if (mShowNotification) {
            // The progress notification is removed on both success and failure.
            NotificationManagerCompat.from(mContext).cancel(NOTIFICATION_ID);
        }
        for (OnDownloadListenerAdapter listener : new ArrayList<>(mOnDownloadListeners)) {
            listener.done(apk);
        }
        if (mJumpInstallPage) {
            install(apk);
        }
    }

    private void fail(Throwable e) {
        mDownloading = false;
        if (mShowNotification) {
            NotificationManagerCompat.from(mContext).cancel(NOTIFICATION_ID);
        }
        for (OnDownloadListenerAdapter listener : new ArrayList<>(mOnDownloadListeners)) {
            listener.error(e);
        }
    }

    private void notifyProgress(int max, int progress) {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created once, on Android 8.0 and later, at low importance so that
        // progress updates make no sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null
                && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "应用更新", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setContentTitle("正在下载新版本")
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setProgress(max, progress, max <= 0);
        if (mSmallIcon != 0) {
            builder.setSmallIcon(mSmallIcon);
        } else {
            builder.setSmallIcon(android.R.drawable.stat_sys_download);
        }
        try {
            NotificationManagerCompat.from(mContext).notify(NOTIFICATION_ID, builder.build());
        } catch (SecurityException e) {
            Log.w(TAG, "no notification permission", e);
        }
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the application context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            mContext.startActivity(intent);
        } catch (RuntimeException e) {
            Log.e(TAG, "cannot open installer", e);
        }
    }

    public static class Builder {
        private final Context context;
        private String apkUrl;
        private String apkName;
        private boolean showNotification;
        private boolean jumpInstallPage;
        private boolean isCache;
        private int smallIcon;
        private OnDownloadListenerAdapter listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        public Builder jumpInstallPage(boolean jumpInstallPage) {
            this.jumpInstallPage = jumpInstallPage;
            return this;
        }

        /**
         * true 时直接使用已缓存的安装包
         */
        public Builder isCache(boolean isCache) {
            this.isCache = isCache;
            return this;
        }

        public Builder smallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder onDownloadListener(OnDownloadListenerAdapter listener) {
            this.listener = listener;
            return this;
        }

        public DownloadManager build() {
            DownloadManager manager = new DownloadManager(this);
            // Each build replaces the shared instance, even while the earlier manager is still
            // downloading.
            sInstance = manager;
            return manager;
        }
    }
}
