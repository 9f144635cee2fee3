/*
 * Runs ExoPlayer downloads in a service that stops each one once it reaches a target percentage.
 * getDownloadManager registers a TerminalStateNotificationHelper, kept in the companion so
 * onStartCommand can hand it the intent's foreground flag. On every download change the listener
 * records the state and, unless VideoCacheUtils.progressRunMap already holds a monitor for that
 * id, queues a polling task on its own pool. That task waits for the target from
 * VideoCacheUtils.preDownloadForSeconds, sends stop reason 2 if it was met, then drops its map
 * entry so a later change can start another.
 */
package com.solletia.marriage.cache

import android.app.Notification
import android.content.Context
import android.content.Intent
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.util.Util
import com.solletia.component.base.IUiHandler
import com.solletia.marriage.R
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import timber.log.Timber

class ExoDownloadService : DownloadService(
    FOREGROUND_NOTIFICATION_ID,
    DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    CHANNEL_ID,
    R.string.exo_download_notification_channel_name, 0,
), IUiHandler {

    val TAG = "DemoDownloadService"

    /**
     * Last foreground flag read from a start intent; it seeds the listener built in
     * getDownloadManager and is pushed to it on later starts.
     */
    private var mForeground: Boolean = false

    companion object {
        private const val CHANNEL_ID = "download_channel"
        // getDownloadManager runs once a process (DownloadService keeps its manager), so the
        // listener outlives this service instance.
        private var mListener: TerminalStateNotificationHelper? = null
        private const val JOB_ID = 1
        private const val FOREGROUND_NOTIFICATION_ID = 1
    }

    /**
     * Below API 21 no scheduler is returned, so nothing can restart downloads there; JOB_ID names
     * the platform job otherwise.
     */
    override fun getScheduler(): PlatformScheduler? {
        return if (Util.SDK_INT >= 21) PlatformScheduler(this, JOB_ID) else null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing extra counts as background, and the listener is updated
        // before the base class handles the command.
        mForeground = intent?.getBooleanExtra("foreground", false) ?: false
        mListener?.setForeground(mForeground)
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Builds the ongoing progress notification over all current downloads, with no content intent
     * and no message.
     */
    override fun getForegroundNotification(downloads: MutableList<Download>): Notification {
        return VideoCacheUtils.getDownloadNotificationHelper(this).buildProgressNotification(this,
            R.drawable.ic_download, null, null, downloads
        )
    }

    override fun getDownloadManager(): DownloadManager {
        val downloadManager = VideoCacheUtils.getDownloadManager(this)
        val downloadNotificationHelper = VideoCacheUtils.getDownloadNotificationHelper(this)
        // The listener's first notification id is FOREGROUND_NOTIFICATION_ID + 1 = 2, so it
        // differs from the foreground notification's id 1.
        val listener = TerminalStateNotificationHelper(
            this,
            downloadNotificationHelper,
            FOREGROUND_NOTIFICATION_ID + 1, mForeground
        )
        mListener = listener
        downloadManager.addListener(listener)
        return downloadManager
    }

    /**
     * mForeground is volatile because setForeground runs on the service thread while monitor tasks
     * read it on pool threads.
     */
    class TerminalStateNotificationHelper(
        context: Context,
        private val notificationHelper: DownloadNotificationHelper,
        firstNotificationId: Int,
        @Volatile private var mForeground: Boolean = false
    ) : DownloadManager.Listener {
        val TAG = "DemoDownloadService"
        private val context: Context = context.applicationContext
        private var nextNotificationId: Int = firstNotificationId
        /**
         * Each monitor holds a thread until its download reaches its threshold or stops being
         * active, so a seventh concurrent monitor waits in the queue.
         */
        private val mExecutor: ExecutorService = Executors.newFixedThreadPool(6)
        /**
         * Latest state per download id, written by onDownloadChanged and read by monitors on pool
         * threads, hence the concurrent map.
         */
        private val mStates = ConcurrentHashMap<String, Int>()

        fun setForeground(foreground: Boolean) {
            mForeground = foreground
        }

        /**
         * An id never recorded yields null, which counts as inactive, so a monitor for it exits at
         * once.
         */
        private fun isActive(id: String): Boolean {
            val state = mStates[id]
            return state == Download.STATE_QUEUED || state == Download.STATE_DOWNLOADING ||
                state == Download.STATE_RESTARTING
        }
        override fun onInitialized(downloadManager: DownloadManager) {
            super.onInitialized(downloadManager)
            Timber.tag(TAG).e("onInitialized")
        }

        override fun onDownloadsPausedChanged(
            downloadManager: DownloadManager, downloadsPaused: Boolean
        ) {
            super.onDownloadsPausedChanged(downloadManager, downloadsPaused)
            Timber.tag(TAG).e("onDownloadsPausedChanged:%s", if (downloadsPaused) "paused" else "resumed")
        }

        override fun onDownloadChanged(
            downloadManager: DownloadManager, download: Download, finalException: Exception?
        ) {
            val id = download.request.id
            // The state is stored before the monitor check so a monitor that is already running
            // sees a new terminal state and leaves its loop.
            mStates[id] = download.state
            //每个下载只启动一个进度监听
            val running = synchronized(VideoCacheUtils.progressRunMap) {
                VideoCacheUtils.progressRunMap[id] != null
            }
            if (!running) {
                val temp = VideoCacheUtils.preDownloadForSeconds[id]
                // With no entry the target is 0.1; percentDownloaded runs from 0 to 100, so that
                // is a tenth of a percent.
                val destPercent = temp ?: 0.1f
                Timber.tag(TAG).e(
                    "startDownload id(%s) state(%s) destPercent(%s) url(%s)",
                    id,
                    download.state,
                    destPercent,
                    download.request.uri
                )

                //监听进度，达到下载阈值，自动暂停。
                val runnable = Runnable {
                    // Keeps looping until the target is met or the stored state leaves QUEUED,
                    // DOWNLOADING and RESTARTING.
                    while (download.percentDownloaded < destPercent && isActive(id)) {
                    }
                    // Only reaching the target sends stop reason 2; a monitor ended by a state
                    // change just clears its entry.
                    if (download.percentDownloaded >= destPercent) {
                        sendSetStopReason(
                            context, ExoDownloadService::class.java, id, 2, mForeground
                        )
                    }
                    // Removing the entry lets the next onDownloadChanged for this id start a fresh
                    // monitor.
                    synchronized(VideoCacheUtils.progressRunMap) {
                        VideoCacheUtils.progressRunMap.remove(id)
                    }
                    Timber.tag(TAG).e(
                        "stopDownload id(%s) stopPercent(%s)", id, download.percentDownloaded
                    )
                }
                // The entry is stored before execute, so changes that arrive while the task waits
                // in the queue do not start a second monitor.
                synchronized(VideoCacheUtils.progressRunMap) {
                    VideoCacheUtils.progressRunMap[id] = runnable
                }
                mExecutor.execute(runnable)
            }
        }

        override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
            super.onDownloadRemoved(downloadManager, download)
            Timber.tag(TAG).e("onDownloadRemoved id(%s) ", download.request.id)
        }

        override fun onIdle(downloadManager: DownloadManager) {
            super.onIdle(downloadManager)
            Timber.tag(TAG).e("onIdle")
            // Only logs the downloads in these states; use closes the cursor even if logging
            // throws.
            downloadManager.downloadIndex.getDownloads(
                Download.STATE_STOPPED,
                Download.STATE_DOWNLOADING,
                Download.STATE_COMPLETED,
                Download.STATE_FAILED,
                Download.STATE_REMOVING,
            ).use {
                while (it.moveToNext()) {
                    val download = it.download
                    Timber.tag(TAG).e(
                        "onIdle id(%s) percentDownloaded(%s) state(%s) url(%s)",
                        download.request.id,
                        download.percentDownloaded,
                        download.state,
                        download.request.uri
                    )
                }
            }

        }
    }
}
