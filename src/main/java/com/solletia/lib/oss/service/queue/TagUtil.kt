/*
 * Stores values on a download task under fixed integer tag keys, so any listener holding the task
 * can read back its status, byte offset, total bytes and resource name by the same keys.
 */
package com.solletia.lib.oss.service.queue

import com.liulishuo.okdownload.DownloadTask

/**
 * 下载任务上保存的状态标签：状态名、已下载字节、总字节、任务名（资源原始地址）
 */
object TagUtil {
    const val KEY_STATUS = 0
    const val KEY_OFFSET = 1
    const val KEY_TOTAL = 2
    const val KEY_TASK_NAME = 3

    fun saveStatus(task: DownloadTask, status: String) {
        task.addTag(KEY_STATUS, status)
    }

    fun saveOffset(task: DownloadTask, offset: Long) {
        task.addTag(KEY_OFFSET, offset)
    }

    fun saveTotal(task: DownloadTask, total: Long) {
        task.addTag(KEY_TOTAL, total)
    }

    fun saveTaskName(task: DownloadTask, name: String) {
        task.addTag(KEY_TASK_NAME, name)
    }
}
