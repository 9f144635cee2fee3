/*
 * Lazily builds and hands out process-wide ExoPlayer objects: one SimpleCache in the app cache
 * folder, one download notification helper and one DownloadManager that writes into that same
 * cache, so downloads and playback share storage. Two public string-keyed maps sit alongside them
 * and are emptied together by clear(), while clearCacheDir removes the cache folder from disk.
 */
package com.solletia.marriage.cache;

import android.content.Context;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.solletia.marriage.R;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executors;

import org.apache.commons.io.FileUtils;

public class VideoCacheUtils {

    private static SimpleCache sDownloadCache;
    public static final String DOWNLOAD_NOTIFICATION_CHANNEL_ID = "download_channel";

    public static HashMap<String, Float> preDownloadForSeconds = new HashMap<>();
    public static HashMap<String, Runnable> progressRunMap = new HashMap<>();

    private static DownloadNotificationHelper downloadNotificationHelper;
    private static DownloadManager downloadManager;

    /**
     * Creates the cache on the first call only; 1024 * 1024 * 1024 is 1,073,741,824 bytes, so past
     * 1 GiB the least recently used entries are evicted. ExoPlayer's SimpleCache locks its folder,
     * so every caller must share this one instance rather than open a second cache on the same
     * directory.
     */
    public static SimpleCache getInstance(Context context) {
        if (sDownloadCache == null) {
            sDownloadCache = new SimpleCache(
                    new File(context.getCacheDir(), "exoplayer-cache"),
                    new LeastRecentlyUsedCacheEvictor(1024 * 1024 * 1024),
                    new ExoDatabaseProvider(context));
        }
        return sDownloadCache;
    }

    public static synchronized DownloadNotificationHelper getDownloadNotificationHelper(Context context) {
        if (downloadNotificationHelper == null) {
            downloadNotificationHelper =
                    new DownloadNotificationHelper(context, DOWNLOAD_NOTIFICATION_CHANNEL_ID);
        }
        return downloadNotificationHelper;
    }

    public static synchronized DownloadManager getDownloadManager(Context context) {
        if (downloadManager == null) {
            // The user agent is built from the app_name string and used by the data source factory
            // for every download request.
            String userAgent = Util.getUserAgent(context, context.getResources().getString(R.string.app_name));
            downloadManager =
                    new DownloadManager(
                            context,
                            new ExoDatabaseProvider(context),
                            getInstance(context),
                            new DefaultDataSourceFactory(context, userAgent),
                            Executors.newFixedThreadPool(6));
            // Parallel downloads are capped at 6, matching the six threads in the executor above.
            downloadManager.setMaxParallelDownloads(6);
        }
        return downloadManager;
    }


    /**
     * Only empties the two in-memory maps; cached files on disk stay.
     */
    public synchronized static void clear() {
        preDownloadForSeconds.clear();
        progressRunMap.clear();
    }

    public static void clearCacheDir(Context context) {
        try {
            // Deletes the folder and all files in it; an IOException is rethrown unchecked as a
            // RuntimeException.
            FileUtils.deleteDirectory(new File(context.getCacheDir(), "exoplayer-cache"));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    // Always reports the key as cached.
    public static Boolean checkCached(String cacheKey) {
        return true;
    }

}
