/*
 * Downloads a resource archive with OkDownload, then hands the finished file to
 * ResourceZipManager, which extracts it into the same folder. downloadResource checks the URL, the
 * path and the caller's canDownload before it builds a single-connection task that saves
 * resourceName plus ".zip" under downloadPath. Progress, failure and success reach the caller
 * through OnDownLoadListener. On completion the archive is queued for unzipping and onSuccess
 * fires at once, so onUnzipSuccess or onUnzipFail arrives later. A successful unzip stores
 * resourceVersion in shared preferences, keyed by downloadPath joined with resourceName.
 */
package com.solletia.album.utils

import com.solletia.component.utils.AbSharedPreferencesUtil
import com.solletia.component.utils.TextUtils
import com.solletia.lib.oss.service.resourceloder.ResourceOption
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener3
import java.io.File
import timber.log.Timber

class DownloadResourcePresenter {

    /**
     * 资源下载方法
     * @param url 资源地址
     * @param option 下载参数
     * @param downLoadListener 下载回调
     */
    fun downloadResource(
        url: String,
        option: ResourceOption,
        downLoadListener: OnDownLoadListener
    ) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Only an empty path stops here. The file is later written to downloadPath joined with
        // resourceName plus ".zip", which is the same path unZipResource rebuilds.
        if (option.downloadPath?.isEmpty() == true) {
            Timber.tag(TAG).e("下载路径不可以为空");
            return;
        }

        // Lets the caller stop the download before any task is created; the default canDownload in
        // OnDownLoadListener returns true.
        if (!downLoadListener.canDownload()) {
            Timber.tag(TAG).e("本地已是最新版本");
            return;
        }

        // The filename is fixed instead of taken from the response. With
        // setPassIfAlreadyCompleted(false), a file finished earlier is downloaded again instead of
        // being reported complete at once, and callbacks are delivered on the UI thread.
        val task: DownloadTask = DownloadTask.Builder(url, File(option.downloadPath))
            .setFilename(option.resourceName + ".zip")
            .setFilenameFromResponse(false)
            .setPassIfAlreadyCompleted(false)
            .setConnectionCount(1)
            .setPreAllocateLength(false)
            .setMinIntervalMillisCallbackProcess(500)
            .setWifiRequired(false)
            .setAutoCallbackToUIThread(true)
            .setPriority(0)
            .setReadBufferSize(4096)
            .setFlushBufferSize(16384)
            .setSyncBufferSize(65536)
            .setSyncBufferIntervalMillis(2000).build()

        task.enqueue(object : DownloadListener3() {
            override fun started(task: DownloadTask) {
                Timber.tag("download").e("下载开始")
            }

            override fun connected(
                task: DownloadTask,
                blockCount: Int,
                currentOffset: Long,
                totalLength: Long
            ) {
            }

            override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
                // Logs a percentage; for example, 512 of 2048 bytes gives 25.0.
                Timber.tag(TAG)
                    .e("下载进度：" + currentOffset * 1.0f / totalLength * 100)
                downLoadListener.onProgress(currentOffset, totalLength)
            }

            override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
                Timber.tag(TAG).e("下载重试")
            }

            override fun error(task: DownloadTask, e: Exception) {
                Timber.tag(TAG).e(e, "下载失败%s", e.message)
                // Cancels the task and then reports onFail; the unzip step is never reached on
                // this path.
                task.cancel()
                downLoadListener.onFail()
            }

            override fun warn(task: DownloadTask) {
                Timber.tag(TAG).e("下载警告")
            }

            override fun completed(task: DownloadTask) {
                Timber.tag(TAG).e("下载成功,路径：" + task.file?.absolutePath)
                // unZipResource only queues work on ResourceZipManager's executor, so onSuccess on
                // the next line runs before extraction finishes.
                unZipResource(option, downLoadListener)
                downLoadListener.onSuccess()
            }

            override fun canceled(task: DownloadTask) {
                Timber.tag(TAG).e("下载取消")
            }
        })
    }

    /**
     * 解压资源
     * @param option 下载资源参数实体类
     */
    private fun unZipResource(option: ResourceOption, downLoadListener: OnDownLoadListener) {
        val zipPath = (option.downloadPath +
                File.separator + option.resourceName + ".zip")
        val unzipPath = option.downloadPath
        // The archive is extracted into the same folder it was downloaded to.
        ResourceZipManager.get().unzip(zipPath, unzipPath!!, object : ResourceZipManager.OnDownLoadListener {
            override fun onDownload(code: Int) {}
            override fun onZip(code: Int) {
                if (code == ResourceZipManager.SUCCESS) {
                    // On success the version is saved before onUnzipSuccess is called, keyed by
                    // the folder path plus resource name.
                    Timber.tag(TAG)
                        .e("解压成功,\n解压路径：" + unzipPath + " \n zip路径：" + zipPath)
                    //存储资源版本号
                    AbSharedPreferencesUtil.putString(
                        option.downloadPath + File.separator + option.resourceName,
                        option.resourceVersion
                    )
                    downLoadListener.onUnzipSuccess(unzipPath)
                } else {
                    Timber.tag(TAG)
                        .e("解压失败,\n解压路径：" + unzipPath + " \n zip路径：" + zipPath)
                    // On failure the zip and the whole extraction folder, folder included, are
                    // removed, so the next attempt starts from an empty path.
                    val zipFile = File(zipPath)
                    if (zipFile.exists()) {
                        zipFile.delete()
                    }
                    ZipUtil.deleteFolder(unzipPath, true)
                    downLoadListener.onUnzipFail()
                }
            }

            override fun onProgress(progress: Float) {}
        })
    }

    /**
     * canDownload, onProgress and both unzip hooks have default bodies, so implementers must
     * supply only onFail and onSuccess.
     */
    interface OnDownLoadListener {
        fun canDownload(): Boolean {
            return true
        }

        fun onFail()
        fun onProgress(progress: Long, totalLength: Long) {}
        fun onSuccess()
        fun onUnzipFail() {}
        fun onUnzipSuccess(unzipLocalPath: String) {}
    }

    companion object {
        private var instance: DownloadResourcePresenter? = null
        const val TAG = "download"

        /**
         * Creates one shared instance on first use; callers reach it through get, which holds the
         * companion's lock.
         */
        private fun getInstance() :DownloadResourcePresenter{
            if (instance == null){
                instance = DownloadResourcePresenter()
            }
            return instance!!
        }

        @Synchronized
        fun get(): DownloadResourcePresenter {
            return getInstance()
        }
    }
}
