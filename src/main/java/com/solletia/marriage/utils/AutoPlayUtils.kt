/*
 * Keeps one playing position and one set of viewed-note keys, shared by every caller because this
 * is a singleton object. The scroll-stop call starts at most one video and records photo-note
 * views. The scrolling call compares the stored position with the visible range and the shown
 * fraction, then leaves releasing to the caller's Runnable. Both rely on Jzvd.CURRENT_JZVD as the
 * video the player currently holds.
 */
package com.solletia.marriage.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solletia.marriage.model.MarryHomeVo
import com.solletia.marriage.model.NoteItemVo
import com.solletia.marriage.vm.MarriageViewModel
import com.solletia.marriage.widget.MarryListVideoView
import cn.jzvd.Jzvd

/**
 * 笔记流滑动时的自动播放：滑动停止后播放第一个完整露出的视频，滑动中释放滑出可见范围的视频；
 * 完整露出的图文笔记记一次浏览量。
 */
object AutoPlayUtils {

    /** 正在播放的视频所在的列表位置，-1 表示没有 */
    private var mPlayingPosition = -1

    /** 已记过浏览量的笔记（按用户、标签区分） */
    private val mViewedNotes = HashSet<String>()

    /**
     * 滑动停止后调用：在 first..last 的可见条目里找第一个完整露出的视频开始播放（已在播放的不重来）；
     * 完整露出的图文笔记（vp_photo）每个用户每个标签只报一次浏览量。
     *
     * @param videoViewId 条目里 MarryListVideoView 的 id
     * @param photoViewId 条目里图片翻页控件的 id
     * @param list        列表数据，与 RecyclerView 位置一一对应
     */
    @JvmStatic
    fun onScrollPlayVideo(
        viewModel: MarriageViewModel,
        recyclerView: RecyclerView,
        videoViewId: Int,
        photoViewId: Int,
        userId: Long,
        tab: MarryHomeVo.TabItem?,
        list: List<*>,
        firstVisiblePosition: Int,
        lastVisiblePosition: Int
    ) {
        // An empty or reversed range, for example -1 to -1 from an empty list, does nothing.
        if (firstVisiblePosition < 0 || lastVisiblePosition < firstVisiblePosition) return
        val layoutManager = recyclerView.layoutManager ?: return
        // Only the first fully shown video may start. Rows after it fall through to the photo
        // check.
        var started = false
        for (position in firstVisiblePosition..lastVisiblePosition) {
            val child = layoutManager.findViewByPosition(position) ?: continue
            val item = list.getOrNull(position) as? NoteItemVo

            val videoView = child.findViewById<View>(videoViewId) as? MarryListVideoView
            if (!started && videoView != null && videoView.visibility == View.VISIBLE && isFullyVisible(videoView)) {
                started = true
                // A video without a data source still claims the playing position, and the current
                // video is not restarted while it is playing or preparing.
                if (videoView.jzDataSource != null && !(Jzvd.CURRENT_JZVD === videoView && isPlayingOrPreparing(videoView))) {
                    videoView.startVideo()
                }
                // Stored even when nothing started, so onScrollReleaseAllVideos can later release
                // it.
                mPlayingPosition = position
                continue
            }

            val photoView = child.findViewById<View>(photoViewId)
            if (item != null && item.noteId != 0L && photoView != null && photoView.visibility == View.VISIBLE && isFullyVisible(photoView)) {
                // For example, user 7, no tab and note 42 give 7-0-42. A repeated key makes add
                // return false, so each key reports once for the object's lifetime.
                val key = "$userId-${tab?.tabId ?: 0}-${item.noteId}"
                if (mViewedNotes.add(key)) {
                    viewModel.addViewNumUsing(hashMapOf<String, Any>("noteId" to item.noteId), 0)
                }
            }
        }
    }

    /**
     * 滑动中调用：正在播放的视频滑出 first..last，或露出比例小于 percent 时，执行 release（释放播放器）
     */
    @JvmStatic
    fun onScrollReleaseAllVideos(firstVisiblePosition: Int, lastVisiblePosition: Int, percent: Float, release: Runnable) {
        val current = Jzvd.CURRENT_JZVD ?: return
        if (mPlayingPosition < 0) return
        val outOfRange = mPlayingPosition < firstVisiblePosition || mPlayingPosition > lastVisiblePosition
        // Releases when the position left the range, or, for example, when percent is 0.5 and only
        // 40% of the current view shows.
        if (outOfRange || visibleFraction(current) < percent) {
            // Reset first, so a later scroll event returns early instead of releasing again.
            mPlayingPosition = -1
            release.run()
        }
    }

    private fun isPlayingOrPreparing(jzvd: Jzvd): Boolean {
        return jzvd.state == Jzvd.STATE_PLAYING || jzvd.state == Jzvd.STATE_PREPARING
    }

    private fun isFullyVisible(view: View): Boolean {
        val rect = Rect()
        if (!view.getLocalVisibleRect(rect)) return false
        // Fully visible means the local visible rect runs from top 0 to the full height. A view of
        // zero height never counts.
        return rect.top == 0 && rect.bottom == view.height && view.height > 0
    }

    /** 露出部分占视图高度的比例 */
    private fun visibleFraction(view: View): Float {
        val rect = Rect()
        if (view.height <= 0 || !view.getLocalVisibleRect(rect)) return 0f
        return rect.height().toFloat() / view.height
    }
}
