/*
 * Splits the gap between two columns across neighbouring items and puts a row gap under every
 * item. The offsets are chosen from the layout params each child carries.
 */
package com.solletia.mall.store.commonstore.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.solletia.component.utils.AbDisplayUtil

/**
 * 两列（竖卡片）商品/笔记列表的间距：列之间留 [columnSpaceDp]，左右两列各承担一半；每项下方留 [rowSpaceDp]。
 * 支持 GridLayoutManager 与 StaggeredGridLayoutManager，其他布局只加下间距。
 */
class GoodsVerticalRowDecoration(
    private val columnSpaceDp: Float = 9f,
    private val rowSpaceDp: Float = 9f
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // Integer halving: a 25 px column gap gives 12 px on each side, so the two halves total
        // 24.
        val half = AbDisplayUtil.dip2px(columnSpaceDp) / 2
        val bottom = AbDisplayUtil.dip2px(rowSpaceDp)
        when (val lp = view.layoutParams) {
            is StaggeredGridLayoutManager.LayoutParams -> {
                if (lp.isFullSpan) {
                    outRect.set(0, 0, 0, bottom)
                } else if (lp.spanIndex % 2 == 0) {
                    outRect.set(0, 0, half, bottom)
                } else {
                    outRect.set(half, 0, 0, bottom)
                }
            }
            is GridLayoutManager.LayoutParams -> {
                // If the manager is not a GridLayoutManager, the span count is taken as 1, so
                // every item counts as full width.
                val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
                // An item spanning the whole row gets no side gap.
                if (lp.spanSize >= spanCount) {
                    outRect.set(0, 0, 0, bottom)
                } else if (lp.spanIndex == 0) {
                    outRect.set(0, 0, half, bottom)
                } else if (lp.spanIndex + lp.spanSize >= spanCount) {
                    outRect.set(half, 0, 0, bottom)
                } else {
                    outRect.set(half, 0, half, bottom)
                }
            }
            else -> outRect.set(0, 0, 0, bottom)
        }
    }
}
