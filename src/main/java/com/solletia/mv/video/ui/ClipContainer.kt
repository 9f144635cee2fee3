/*
 * Implements a video trimming timeline: a horizontal thumbnail list with two draggable handles and
 * a progress marker laid over it. A RecyclerView extension estimates the list's scroll offset, and
 * the container uses it to map view x positions to video times. updateInfo must be called after
 * layout to set the pixel-to-millisecond scale; until then, selection reports and progress moves
 * are skipped. Touches near a handle, or between the handles, are taken from the list and turned
 * into handle moves or progress previews. Scrolling the list changes which times the fixed handles
 * cover.
 */
package com.solletia.mv.video.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solletia.mv.R
import com.spx.library.Config

/**
 * 返回 (第一个可见 item 的位置, 该 item 左侧的偏移, 按 item 宽度估算的横向滚动距离)
 */
fun RecyclerView.getScollXDistance(): Triple<Int, Int, Int> {
    val layoutManager = this.layoutManager as LinearLayoutManager
    val position = layoutManager.findFirstVisibleItemPosition()
    val firstVisiableChildView = layoutManager.findViewByPosition(position)
    return if (firstVisiableChildView != null) {
        val itemWidth = firstVisiableChildView.width
        // The third value assumes every item is as wide as the first visible one; for example,
        // position 3 with width 50 and left -20 gives 3*50+20 = 170 px scrolled.
        Triple(position, -firstVisiableChildView.left, (position * itemWidth) - firstVisiableChildView.left)
    } else {
        // With no view at that position, both offsets fall back to 0.
        Triple(position, 0, 0)
    }
}

/**
 * 视频裁剪的时间轴：缩略图横向列表 + 左右两个拖动把手 + 播放进度条。
 * 子 view 写在布局里（recyclerview、frame_left、frame_right、clip_play_progress_ll），
 * 这里在 onFinishInflate 里找到它们。
 *
 * - 列表两侧留出把手宽度的 padding，可横向滚动；可视窗口（两把手之间）最长对应 [Config.maxSelection]。
 * - 拖动把手或滚动列表时回调 [Callback.onSelectionChang]，手指抬起 / 停止滚动时 finished 为 true。
 * - 在选区内拖动进度条时回调 [Callback.onPreviewChang]。
 */
class ClipContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Both methods are called on the UI thread from touch and scroll handling, and every time they
     * receive has gone through xToTime.
     */
    interface Callback {
        /**
         * 选区变化
         * @param totalCount 缩略图数量
         * @param startMillSec 选区开始（毫秒）
         * @param endMillSec 选区结束（毫秒）
         * @param finished 拖动 / 滚动是否结束
         */
        fun onSelectionChang(totalCount: Int, startMillSec: Long, endMillSec: Long, finished: Boolean)

        /**
         * 拖动进度条预览
         */
        fun onPreviewChang(startMillSec: Long, finished: Boolean)
    }

    /** 缩略图路径，下标即缩略图序号；未生成的为空串 */
    val list = ArrayList<String>()

    private var recyclerView: RecyclerView? = null
    private var leftFrame: View? = null
    private var rightFrame: View? = null
    private var progressView: View? = null
    /**
     * Inner adapter, so it reads list and itemWidth straight from this container.
     */
    private val adapter = ThumbnailAdapter()
    private var callback: Callback? = null

    /**
     * Zero until updateInfo; xToTime clamps results to 0..mediaDuration.
     */
    private var mediaDuration = 0L
    private var itemWidth = 0
    /**
     * Milliseconds per pixel. It stays 0 before updateInfo, and setProgress, drag and
     * notifySelection all check it before dividing or reporting.
     */
    private var millSecPerPx = 0f

    /** 把手左边缘相对本 view 的位置 */
    private var leftX = 0f
    /**
     * Left edge of the right handle, which is also the selection's end point.
     */
    private var rightX = 0f

    /**
     * Chosen on ACTION_DOWN by hitTarget, and reset to DRAG_NONE on up or cancel.
     */
    private var dragTarget = DRAG_NONE
    private var lastTouchX = 0f
    /**
     * 12dp of extra hit area on both sides of each handle.
     */
    private val touchSlop = (12 * resources.displayMetrics.density).toInt()

    /**
     * Children are found by id; if one is missing, later code reads its width as 0 through the
     * safe calls.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        recyclerView = findViewById(R.id.recyclerview)
        leftFrame = findViewById(R.id.frame_left)
        rightFrame = findViewById(R.id.frame_right)
        progressView = findViewById(R.id.clip_play_progress_ll)
        recyclerView?.let { rv ->
            rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Lets thumbnails draw inside the padding under the handles instead of being cut off
            // at the padding edge.
            rv.clipToPadding = false
            rv.adapter = adapter
            rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Any horizontal scroll moves the times under the handles, so an unfinished
                    // selection is reported on every step.
                    if (dx != 0) notifySelection(false)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // When the list comes to rest, the final selection is reported with finished =
                    // true.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) notifySelection(true)
                }
            })
        }
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    /**
     * 按缩略图数量建好空列表，缩略图生成后由 [addThumbnail] 填入
     */
    fun initRecyclerList(count: Int) {
        // Each slot starts as an empty string, which the adapter binds as no image until
        // addThumbnail fills it.
        list.clear()
        for (i in 0 until count) list.add("")
        adapter.notifyDataSetChanged()
    }

    /**
     * 填入第 index 张缩略图的文件路径
     */
    fun addThumbnail(index: Int, path: String) {
        // Out-of-range indexes are ignored, for example a thumbnail that arrives before
        // initRecyclerList has sized the list.
        if (index < 0 || index >= list.size) return
        list[index] = path
        adapter.notifyItemChanged(index)
    }

    /**
     * 布局完成后调用：根据视频时长与缩略图数量算出每张缩略图的宽度和每像素对应的毫秒数，
     * 两个把手放在可视窗口两端。
     */
    fun updateInfo(mediaDuration: Long, size: Int) {
        this.mediaDuration = mediaDuration
        val handleLeft = leftFrame?.width ?: 0
        val handleRight = rightFrame?.width ?: 0
        // Width between the two handles, kept at least 1 so the division below cannot be by zero
        // before layout.
        val windowWidth = (width - handleLeft - handleRight).coerceAtLeast(1)
        val windowDuration = if (mediaDuration > Config.maxSelection) Config.maxSelection else mediaDuration
        // Example: width 1000 and handles of 40 each give a 920 px window; for a 60000 ms video
        // with maxSelection 15000, the scale is 15000/920 ≈ 16.3 ms per pixel.
        millSecPerPx = windowDuration.coerceAtLeast(1L) / windowWidth.toFloat()
        // Each thumbnail covers duration/size ms; in the example above with 10 thumbnails, 6000 ms
        // / 16.3 gives a width of about 368 px, rounded up.
        itemWidth = if (size <= 0) 0 else Math.ceil((mediaDuration.toDouble() / size) / millSecPerPx).toInt()
        // Padding equal to the handle widths makes unscrolled content start right after the left
        // handle, so the first frame lines up with time 0.
        recyclerView?.setPadding(handleLeft, 0, handleRight, 0)
        // Rebinding is needed because onBindViewHolder reapplies the new itemWidth to holders that
        // already exist.
        adapter.notifyDataSetChanged()
        leftX = 0f
        // With handles at both edges, the reported end equals windowWidth * millSecPerPx, which is
        // the capped window duration.
        rightX = (width - handleRight).toFloat()
        layoutHandles()
        notifySelection(true)
    }

    /**
     * 播放进度：把进度条移到 position（毫秒）对应的位置；frozenTime 之前（刚 seek 过）不更新，避免回跳。
     */
    fun setProgress(position: Long, frozenTime: Long) {
        // frozenTime is compared with wall-clock milliseconds, so updates arriving right after a
        // seek are dropped.
        if (System.currentTimeMillis() < frozenTime || millSecPerPx <= 0f) return
        val progress = progressView ?: return
        val x = timeToX(position)
        val min = leftX + (leftFrame?.width ?: 0)
        val max = rightX - progress.width
        // The marker stays between the left handle's right edge and the right handle.
        // coerceAtLeast keeps the range valid, because coerceIn throws when its minimum is larger
        // than its maximum.
        progress.translationX = x.coerceIn(min, max.coerceAtLeast(min))
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            dragTarget = hitTarget(ev.x)
            lastTouchX = ev.x
        }
        // Any hit target means the gesture is taken from the RecyclerView; otherwise the list
        // scrolls as usual.
        return dragTarget != DRAG_NONE || super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // This is repeated here because a DOWN that no child consumed reaches this method
                // without passing through the interception branch.
                dragTarget = hitTarget(event.x)
                lastTouchX = event.x
                // Stops ancestor scroll containers from taking over the drag.
                if (dragTarget != DRAG_NONE) parent?.requestDisallowInterceptTouchEvent(true)
                // Returning false for a miss means this view gets no further events for that
                // gesture.
                return dragTarget != DRAG_NONE
            }
            MotionEvent.ACTION_MOVE -> {
                // dx is measured from the previous event, not from the DOWN, so each move applies
                // only the change since the last one.
                val dx = event.x - lastTouchX
                lastTouchX = event.x
                drag(dx, event.x, false)
                return dragTarget != DRAG_NONE
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A zero move re-reports the current position with finished = true.
                drag(0f, event.x, true)
                val handled = dragTarget != DRAG_NONE
                dragTarget = DRAG_NONE
                return handled
            }
        }
        return super.onTouchEvent(event)
    }

    private fun hitTarget(x: Float): Int {
        val leftWidth = leftFrame?.width ?: 0
        val rightWidth = rightFrame?.width ?: 0
        return when {
            // The left handle is tested first, so when the two slop zones overlap, the left handle
            // wins.
            x >= leftX - touchSlop && x <= leftX + leftWidth + touchSlop -> DRAG_LEFT
            x >= rightX - touchSlop && x <= rightX + rightWidth + touchSlop -> DRAG_RIGHT
            // Strictly between the handles' inner edges, a touch moves the progress marker.
            x > leftX + leftWidth && x < rightX -> DRAG_PROGRESS
            else -> DRAG_NONE
        }
    }

    private fun drag(dx: Float, x: Float, finished: Boolean) {
        val leftWidth = leftFrame?.width ?: 0
        val rightWidth = rightFrame?.width ?: 0
        // Converts the minimum selection into pixels; for example, 3000 ms at 16.3 ms/px is about
        // 184 px.
        val minSelectionPx = if (millSecPerPx > 0f) Config.minSelection / millSecPerPx else 0f
        when (dragTarget) {
            DRAG_LEFT -> {
                // The left handle stays at or right of 0, and its right edge stays at least
                // minSelectionPx away from the right handle.
                leftX = (leftX + dx).coerceIn(0f, (rightX - leftWidth - minSelectionPx).coerceAtLeast(0f))
                layoutHandles()
                notifySelection(finished)
            }
            DRAG_RIGHT -> {
                val min = leftX + leftWidth + minSelectionPx
                // The right handle stays at least minSelectionPx past the left handle and never
                // goes beyond the view's right edge less its own width.
                rightX = (rightX + dx).coerceIn(min, (width - rightWidth).toFloat().coerceAtLeast(min))
                layoutHandles()
                notifySelection(finished)
            }
            DRAG_PROGRESS -> {
                // The marker follows the finger's absolute x, clamped to the window, and the
                // preview time comes from that same x.
                val px = x.coerceIn(leftX + leftWidth, rightX)
                progressView?.translationX = px
                callback?.onPreviewChang(xToTime(px), finished)
            }
        }
    }

    /**
     * Handles are placed only through translationX, so the layout must put them at x = 0.
     */
    private fun layoutHandles() {
        leftFrame?.translationX = leftX
        rightFrame?.translationX = rightX
    }

    // With no item laid out yet, the list counts as unscrolled: its content starts after the left padding.
    private fun scrollPx(): Int = recyclerView?.takeIf { it.layoutManager != null && it.childCount > 0 }
        ?.getScollXDistance()?.takeIf { it.first >= 0 }?.third ?: -(recyclerView?.paddingLeft ?: 0)

    /** 本 view 中的 x 对应的视频时间 */
    private fun xToTime(x: Float): Long {
        // Example: x 40 with the list unscrolled (scrollPx -40) gives 0 ms, and x 960 gives 920 *
        // 16.3 ≈ 15000 ms.
        val time = ((x + scrollPx()) * millSecPerPx).toLong()
        return time.coerceIn(0L, mediaDuration.coerceAtLeast(0L))
    }

    private fun timeToX(time: Long): Float {
        // The inverse of xToTime, but with no clamping; setProgress does the clamping.
        return time / millSecPerPx - scrollPx()
    }

    private fun notifySelection(finished: Boolean) {
        if (millSecPerPx <= 0f) return
        // The start is taken at the right edge of the left handle and the end at the left edge of
        // the right handle.
        val start = xToTime(leftX + (leftFrame?.width ?: 0))
        val end = xToTime(rightX)
        callback?.onSelectionChang(list.size, start, end, finished)
    }

    private inner class ThumbnailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val imageView = ImageView(parent.context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // The width is fixed when the holder is created, and onBindViewHolder updates it
            // again.
            imageView.layoutParams = RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT)
            return object : RecyclerView.ViewHolder(imageView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val imageView = holder.itemView as ImageView
            imageView.layoutParams.width = itemWidth
            val path = list[position]
            if (path.isEmpty()) {
                imageView.setImageDrawable(null)
            } else {
                // decodeFile returns null for an unreadable path, which clears the image.
                imageView.setImageBitmap(BitmapFactory.decodeFile(path))
            }
        }

        override fun getItemCount(): Int = list.size
    }

    /**
     * The values that dragTarget can hold.
     */
    companion object {
        private const val DRAG_NONE = 0
        private const val DRAG_LEFT = 1
        private const val DRAG_RIGHT = 2
        private const val DRAG_PROGRESS = 3
    }
}
