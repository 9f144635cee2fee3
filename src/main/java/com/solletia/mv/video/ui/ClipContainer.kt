package com.solletia.mv.video.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 返回 (第一个可见 item 的位置, 该 item 左侧的偏移, 按 item 宽度估算的横向滚动距离)
 */
fun RecyclerView.getScollXDistance(): Triple<Int, Int, Int> {
    // The cast requires a LinearLayoutManager; any other layout manager throws.
    val layoutManager = this.layoutManager as LinearLayoutManager
    val position = layoutManager.findFirstVisibleItemPosition()
    val firstVisiableChildView = layoutManager.findViewByPosition(position)
    return if (firstVisiableChildView != null) {
        val itemWidth = firstVisiableChildView.width
        // Assumes equal item widths: position 3, width 100 and left -40 give (3, 40, 340).
        Triple(position, -firstVisiableChildView.left, (position * itemWidth) - firstVisiableChildView.left)
    } else {
        // With no view at that position, both offsets fall back to zero.
        Triple(position, 0, 0)
    }
}
