/*
 * Builds one download queue from a resource list, with one task per resource that has an address,
 * each fetched from a signed address into the given directory. initTasks must run before start,
 * because start does nothing while no context exists. Each task keeps its unsigned address as the
 * task-name tag, and start hands the one shared QueueListener to every run of the queue.
 */
package com.solletia.lib.oss.service.queue

import com.liulishuo.okdownload.DownloadContext
import com.liulishuo.okdownload.DownloadContextListener
import com.liulishuo.okdownload.DownloadTask
import com.solletia.component.utils.AbMD5
import com.solletia.lib.oss.service.vo.AssetsResourceVo
import java.io.File
import java.net.MalformedURLException
import java.net.URL

/**
 * 资源包批量下载队列：每个资源一个下载任务，地址带下载签名（t 为秒级时间戳，k = MD5(sign + 地址路径 + t)），
 * 任务名标签（TagUtil.KEY_TASK_NAME）为资源原始地址，状态标签由 QueueListener 记录。
 */
class QueueController {

    private var downloadContext: DownloadContext? = null
    private val listener = QueueListener()

    /**
     * @param signForDownload 下载签名用的 sign
     * @param resourceList    资源列表（顺序与任务顺序一致）
     * @param parentPath      下载目录
     * @param contextListener 单个任务结束与整个队列结束的回调
     */
    fun initTasks(
        signForDownload: String,
        resourceList: List<AssetsResourceVo>,
        parentPath: String,
        contextListener: DownloadContextListener
    ) {
        // The directory and any missing parents are created first so that every task can write its
        // file into it.
        val parentFile = File(parentPath)
        if (!parentFile.exists()) {
            parentFile.mkdirs()
        }
        val set = DownloadContext.QueueSet()
        set.setParentPathFile(parentFile)
        // Progress callbacks for a task come at most once every 200 ms.
        set.setMinIntervalMillisCallbackProcess(200)
        val builder = set.commit()
        for (resource in resourceList) {
            // A resource without an address is skipped, so there can be fewer tasks than
            // resources.
            val resourceUrl = resource.resourceUrl ?: continue
            val task = DownloadTask.Builder(signUrl(signForDownload, resourceUrl), parentFile)
                .setFilename(fileName(resource, resourceUrl))
                .build()
            // The unsigned address is saved because the signed one changes with its timestamp.
            TagUtil.saveTaskName(task, resourceUrl)
            builder.bindSetTask(task)
        }
        builder.setListener(contextListener)
        // A second initTasks call replaces the reference to the earlier queue.
        downloadContext = builder.build()
    }

    /**
     * @param isSerial true 依次下载，false 并行下载
     */
    fun start(isSerial: Boolean) {
        downloadContext?.start(listener, isSerial)
    }

    private fun signUrl(signForDownload: String, resourceUrl: String): String {
        // Whole seconds since the epoch: 1700000000123 ms gives "1700000000".
        val t = (System.currentTimeMillis() / 1000).toString()
        val path = try {
            URL(resourceUrl).file
        } catch (e: MalformedURLException) {
            ""
        }
        return resourceUrl + "?t=" + t + "&k=" + AbMD5.stringToMD5(signForDownload + path + t)
    }

    private fun fileName(resource: AssetsResourceVo, resourceUrl: String): String {
        val name = resource.resourceName
        if (!name.isNullOrEmpty()) {
            // Forces a .zip suffix: "pack" becomes "pack.zip" and "pack.zip" stays as it is.
            return if (name.endsWith(".zip")) name else "$name.zip"
        }
        // Without a name, the last path segment before any query is used, so "x/y/res.zip?v=1"
        // gives "res.zip".
        return resourceUrl.substringBefore('?').substringAfterLast('/')
    }
}
