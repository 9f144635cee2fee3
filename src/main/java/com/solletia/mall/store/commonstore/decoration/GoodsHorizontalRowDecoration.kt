/*
 * Gives each row of a one-per-row list a bottom gap of spaceDp converted to pixels, with no gap
 * under the last row.
 */
package com.solletia.mall.store.commonstore.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solletia.component.utils.AbDisplayUtil

/**
 * 商品/相册横条列表（一行一个）的间距：每项之间留 [spaceDp] 的间隔，最后一项下方不留。
 */
class GoodsHorizontalRowDecoration(private val spaceDp: Float = 12f) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, keeps zero offsets.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val count = parent.adapter?.itemCount ?: 0
        // With 4 items, positions 0 to 2 get the gap and position 3 gets none; without an adapter
        // the count is 0, so no item gets a gap.
        outRect.set(0, 0, 0, if (position < count - 1) AbDisplayUtil.dip2px(spaceDp) else 0)
    }
}
