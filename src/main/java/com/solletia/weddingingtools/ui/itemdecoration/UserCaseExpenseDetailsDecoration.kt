/*
 * Reserves dividerHeight below every row except the last in getItemOffsets, then paints a
 * rectangle into that gap in onDraw. Both steps use the same hasDividerBelow test.
 */
package com.solletia.weddingingtools.ui.itemdecoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solletia.component.utils.AbDisplayUtil

/**
 * 花费明细列表：行与行之间画一条细分割线（左右缩进 15dp），最后一行下方不画
 */
class UserCaseExpenseDetailsDecoration : RecyclerView.ItemDecoration() {

    /**
     * Kept at one pixel or more, in case half a dp converts to zero.
     */
    private val dividerHeight = Math.max(1, AbDisplayUtil.dip2px(0.5f))
    private val inset = AbDisplayUtil.dip2px(15f)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#EEEEEE")
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDividerBelow(view, parent)) {
            outRect.bottom = dividerHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + inset
        val right = parent.width - parent.paddingRight - inset
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDividerBelow(child, parent)) {
                continue
            }
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The bar starts below the child's bottom margin, which is where the reserved offset
            // begins.
            val top = child.bottom + params.bottomMargin
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + dividerHeight).toFloat(), paint)
        }
    }

    private fun hasDividerBelow(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // A view with no adapter position, or a missing adapter (count 0), gets no divider; with 5
        // items, positions 0 to 3 get one and position 4 does not.
        return position != RecyclerView.NO_POSITION && position < count - 1
    }
}
