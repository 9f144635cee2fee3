/*
 * Records each okdownload task's lifecycle on the task through TagUtil. Every callback saves a
 * status string, connected and progress also save the current byte offset, and connected saves the
 * total length. taskStart and taskEnd also log under the tag onNext.
 */
package com.solletia.lib.oss.service.queue

import android.util.Log

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist

class QueueListener : DownloadListener1() {

    override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
        TagUtil.saveStatus(task, "taskStart")
        Log.e(TAG, "taskStart")
    }


    /**
     * The resume-failure cause is not kept; only the status changes.
     */
    override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
        TagUtil.saveStatus(task, "retry")
    }

    override fun connected(
            task: DownloadTask,
            blockCount: Int,
            currentOffset: Long,
            totalLength: Long
    ) {
        TagUtil.saveStatus(task, "connected")
        // The offset can be non-zero when the download resumes from earlier progress.
        TagUtil.saveOffset(task, currentOffset)
        TagUtil.saveTotal(task, totalLength)
    }

    override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
        TagUtil.saveStatus(task, "progress")
        // The total is not refreshed here and keeps the value saved in connected.
        TagUtil.saveOffset(task, currentOffset)
    }

    override fun taskEnd(
            task: DownloadTask, cause: EndCause,
            realCause: Exception?, model: Listener1Assist.Listener1Model
    ) {
        // The status becomes the EndCause name, such as COMPLETED or ERROR, so readers can tell
        // how the task ended.
        TagUtil.saveStatus(task, cause.toString())
        Log.e(TAG, "${task.url} end with: $cause")
    }

    companion object {
        private const val TAG = "onNext"
    }

}
