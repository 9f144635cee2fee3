/*
 * Runs string commands sent through CommonService: clearing all note database tables, starting the
 * ExoPlayer download service, and queuing or removing video downloads. init must run first,
 * because every command reads the stored context and the download paths force-unwrap it.
 * startDownloadService records in mForeground whether the service had to start in the foreground,
 * and later add and remove calls pass that flag on. Each download is keyed by the string form of
 * its URL's hashCode.
 */
package com.solletia.marriage.serviceImpl

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Requirements
import com.solletia.componentservice.service.CommonService
import com.solletia.marriage.cache.ExoDownloadService
import com.solletia.marriage.cache.VideoCacheUtils
import com.solletia.marriage.db.NoteDatabase

import timber.log.Timber

class MarryServiceImpl : CommonService {

    private var mContext: Context? = null
    private var mForeground: Boolean = false

    override fun init(context: Context) {
        this.mContext = context
    }

    /**
     * Unknown commands are ignored. A null params map turns the add and remove inputs into null,
     * so those commands do nothing.
     */
    override fun execute(command: String, params: HashMap<String, String>?) {
        if ("deleteNoteData" == command) {
            mContext?.let { NoteDatabase.getInstance(it).clearAllTables() }
        } else if ("startDownloadService" == command) {
            startDownloadService()
        } else if ("addDownload" == command) {
            val videoUrl = params?.get("videoUrl")
            // A missing or non-numeric duration becomes null, so addDownload returns without
            // queuing anything.
            val videoDuration = params?.get("videoDuration")?.toLongOrNull()
            addDownload(videoUrl, videoDuration)
        } else if ("removeDownload" == command) {
            removeDownload(params?.get("id"))
        }
    }

    private fun startDownloadService() {
        try {
            mForeground = false
            // If the normal start throws IllegalStateException, the catch block starts the service
            // in the foreground and sets mForeground to true.
            DownloadService.start(mContext!!, ExoDownloadService::class.java)
        } catch (e: IllegalStateException) {
            // 普通启动失败时改为前台服务方式启动
            mForeground = true
            DownloadService.startForeground(mContext!!, ExoDownloadService::class.java)
        }
        // Requirements(0) sets no flags, so downloads wait on no network or charging condition.
        DownloadService.sendSetRequirements(mContext!!, ExoDownloadService::class.java, Requirements(0), mForeground)
    }

    private fun addDownload(videoUrl: String?, videoDuration: Long?) {
        if (videoUrl == null || videoDuration == null) {
            return
        }
        val downloadIndex = VideoCacheUtils.getDownloadManager(mContext).downloadIndex
        // Different URLs with equal hash codes map to the same id and share one download entry.
        val id = videoUrl.hashCode().toString()
        val download = downloadIndex.getDownload(id)
        if (download == null) {
            Timber.tag("DemoDownloadService").e("addDownload id(%s) url(%s)", id, videoUrl)
            // 设置预下载的百分比（前5秒）
            VideoCacheUtils.preDownloadForSeconds[id] = (5000f / videoDuration) * 100

            val downloadRequest: DownloadRequest =
                DownloadRequest.Builder(videoUrl.hashCode().toString(), Uri.parse(videoUrl))
                    .build()
            DownloadService.sendAddDownload(mContext!!, ExoDownloadService::class.java, downloadRequest, mForeground)
        } else {
            Timber.tag("DemoDownloadService").e(
                "hasDownload id(%s) percentDownloaded(%s) state(%s) url(%s)",
                id,
                download.percentDownloaded,
                download.state,
                videoUrl
            )
            // Only a failed download is removed and then queued again under the same id. Downloads
            // in any other state are left as they are.
            if (download.state == Download.STATE_FAILED) {
                DownloadService.sendRemoveDownload(mContext!!, ExoDownloadService::class.java, id, mForeground)

                val downloadRequest: DownloadRequest =
                    DownloadRequest.Builder(videoUrl.hashCode().toString(), Uri.parse(videoUrl))
                        .build()
                DownloadService.sendAddDownload(mContext!!, ExoDownloadService::class.java, downloadRequest, mForeground)
            }
        }
    }

    private fun removeDownload(id: String?) {
        if (id == null) return
        Timber.tag("DemoDownloadService").e("removeDownload id(%s)", id)
        DownloadService.sendRemoveDownload(mContext!!, ExoDownloadService::class.java, id, mForeground)
    }

}
