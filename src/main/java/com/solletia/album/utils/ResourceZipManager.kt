/*
 * Runs zip extraction off the calling thread and reports the result back through a Handler. unzip
 * submits work to a single-thread executor, so extractions run one at a time in the order they
 * were submitted. Each job calls ZipUtil.unzip and posts SUCCESS or FAILURE to onZip. The fonts
 * getters build paths under the app's files directory for a font archive and its extraction
 * folder.
 */
package com.solletia.album.utils

import android.os.Handler
import android.text.TextUtils
import com.solletia.component.config.BaseLibConfig
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ResourceZipManager {

    private val DOWNLOAD_FONTS_ZIP_NAME = "Noto_Sans_SC.zip"
    private val ABSOLUTEPATH: String? = BaseLibConfig.context?.filesDir?.absolutePath
    /**
     * Handler() binds to the looper of the thread that builds this singleton, so onZip is
     * delivered on that thread.
     */
    private val callbackHandler: Handler = Handler()
    private var executorService: ExecutorService? = Executors.newSingleThreadExecutor()

    /**
     * 解压资源
     *
     * @param zipLocalPath  zip路径
     * @param unzipLocalPath  解压路径
     * @param listener 回调
     */
    fun unzip(zipLocalPath: String, unzipLocalPath: String, listener: OnDownLoadListener) {
        val runnable = Runnable {
            val result = unzipSingle(zipLocalPath, unzipLocalPath)
            val code = if (result) SUCCESS else FAILURE
            // Only onZip is called here; this class never calls onProgress or onDownload.
            callbackHandler.post { listener.onZip(code) }
        }
        executorService?.execute(runnable)
    }

    /**
     * 解压单个zip文件到指定目录
     *
     * @param zipPath  zip路径
     * @param unzipPath 解压路径
     * @return 解压结果
     */
    private fun unzipSingle(zipPath: String, unzipPath: String): Boolean {
        // Empty paths fail without touching the disk. Any exception from ZipUtil.unzip, including
        // the rejection of an entry outside the target folder, clears and removes unzipPath before
        // false is returned.
        if (TextUtils.isEmpty(zipPath) || TextUtils.isEmpty(unzipPath)) {
            return false
        }

        try {
            ZipUtil.unzip(zipPath, unzipPath)
            return true
        } catch (e: Exception) {
            //解压失败,则清空文件夹
            ZipUtil.deleteFolder(unzipPath, true)
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            e.printStackTrace(pw)
            pw.close()
            sw.toString()
        }
        return false
    }

    val fontsPath: String
        get() = ABSOLUTEPATH + File.separator + "fonts"

    fun getResourceZipPath(): String {

        val file = File(fontsPath)
        // If the fonts folder holds exactly one entry, its path is returned whatever its name.
        // Otherwise, including when the folder is empty or missing, the default archive name under
        // fonts is returned.
        if (file.exists()) {
            val files = file.listFiles()
            if (files.size == 1) {
                return files[0].absoluteFile.toString()
            }
        }
        return (ABSOLUTEPATH + File.separator + "fonts"
                + File.separator + DOWNLOAD_FONTS_ZIP_NAME)
    }

    val fontsUnzipPath: String
        get() = ABSOLUTEPATH + File.separator + "unzipfonts"

    fun getZipName(): String {
        return DOWNLOAD_FONTS_ZIP_NAME
    }

    /**
     * 文件解压监听
     */
    interface OnDownLoadListener {
        /**
         * 解压进度：progress
         *
         * @param progress 进度百分比
         */
        fun onProgress(progress: Float)

        /**
         * 解压完成
         *
         * @param code 状态 1.成功 2.失败
         */
        fun onZip(code: Int)

        /**
         * 下载完成
         *
         * @param code 状态 1.成功 2.失败
         */
        fun onDownload(code: Int)
    }

    companion object {
        /**
         * These values match the codes in the onZip docs: 1 for success, 2 for failure.
         */
        @JvmField
        val SUCCESS: Int = 1
        @JvmField
        val FAILURE: Int = 2

        private var instance: ResourceZipManager? = null

        private fun getInstance() :ResourceZipManager{
            if (instance == null){
                instance = ResourceZipManager()
            }
            return instance!!
        }

        @Synchronized
        fun get() : ResourceZipManager{
            return getInstance()
        }
    }
}
