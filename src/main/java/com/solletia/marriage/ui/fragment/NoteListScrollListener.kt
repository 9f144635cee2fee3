/*
 * Drives video playback and reporting from RecyclerView scroll events. When scrolling settles, it
 * autoplays a video among the visible rows and then starts up to three background reports: play
 * durations, batched view counts and exposures. Each report is guarded by its own in-progress flag
 * on the fragment. During any vertical scroll it asks AutoPlayUtils to release videos that have
 * left the visible range. The start and end position maps and the pending lists all live on the
 * fragment and are shared with other code.
 */
package com.solletia.marriage.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bolts.Task
import cn.jzvd.Jzvd
import com.solletia.marriage.R
import com.solletia.marriage.utils.AutoPlayUtils
import com.solletia.marriage.utils.MarryExposureUtil
import com.solletia.tracker.exposure.Exposure
import java.util.ArrayList
import java.util.HashMap

/**
 * 滚动监听，处理滚动事件中的逻辑
 */
class NoteListScrollListener(private val layoutManager: LinearLayoutManager, private val fragment: NoteListFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) run {
            /** 滑动结束，播放视频 **/
            val list = fragment.mRefreshHelper.adapter?.list ?: ArrayList<Any>()
            AutoPlayUtils.onScrollPlayVideo(fragment.mViewModel, recyclerView,
                R.id.videoView, R.id.vp_photo, fragment.mUserId, fragment.mTab, list,
                layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition()
            )

            /** 上报视频播放数据 **/
            if (fragment.mStartPositionMap.size != 0 && !fragment.mInReport) {
                fragment.mInReport = true
                Task.callInBackground {
                    val iterator = fragment.mStartPositionMap.entries.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        val key = entry.key
                        val value = entry.value
                        val endPosition = fragment.mEndPositionMap[key]
                        if (null != endPosition && endPosition != 0L) {
                            val map = HashMap<String?, String?>()
                            value.tagId?.toString()?.let { it -> map["tagId"] = it }
                            map.put("noteId",value.noteId.toString())
                            map.put("videoId",value.videoId.toString())
                            // Positions and durations are in milliseconds and are sent in seconds.
                            // For example, start 3000 and end 15500 give "12.5", and a duration of
                            // 60000 gives "60.0".
                            map.put("playDuration",( (endPosition - value.startPosition) / 1000f).toString())
                            map.put("videoDuration",(value.duration / 1000f).toString())
                            map.put("itemName","视频播放")
                            // The entry is removed from both maps before the duration check. A
                            // non-positive play time is therefore dropped, not kept for retry.
                            iterator.remove()
                            fragment.mEndPositionMap.remove(key)
                            if (endPosition - value.startPosition > 0F) /** 播放时长不大于零不上报 **/
                                fragment.postBuryingPoint(fragment, "cms", "logic", map)
                        }
                    }
                    fragment.mInReport = false
                }
            }

            /** 浏览量批量上报 **/
            if (fragment.mBatchAddViewNumData.size != 0 && !fragment.mInReportBatchAdd) {
                fragment.mInReportBatchAdd = true
                Task.callInBackground {
                    var map= HashMap<String, Any>()
                    map["noteIds"]=fragment.mBatchAddViewNumData
                    fragment.mViewModel.batchAddViewNum(map,0)
                }
            }

            /** 曝光上报 **/
            if (fragment.mExposureData.size != 0 && !fragment.mInReportExposure) {
                fragment.mInReportExposure = true
                // The pending exposures are copied and cleared on the calling thread. Exposures
                // added during the background report then go into the emptied list instead of the
                // batch being sent.
                val exposureData = ArrayList(fragment.mExposureData)
                fragment.mExposureData.clear()
                Task.callInBackground {
                    val trackerEvent = MarryExposureUtil.composeTrackerEvent(exposureData, fragment)
                    Exposure.getInstance().report(trackerEvent)
                    // The flag is cleared only after report returns.
                    fragment.mInReportExposure = false
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only vertical movement triggers the release. A purely horizontal scroll (dy 0) leaves
        // all videos alone.
        if (dy != 0) {/** 滑动的时候释放可见范围外的视频 **/
            AutoPlayUtils.onScrollReleaseAllVideos(layoutManager.findFirstVisibleItemPosition(),
                layoutManager.findLastVisibleItemPosition(), 0.2F, Runnable { Jzvd.releaseAllVideos() })
        }
    }
}
