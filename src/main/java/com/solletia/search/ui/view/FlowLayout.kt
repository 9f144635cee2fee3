/*
 * Lays children out left to right in rows, starting a new row when the next child, margins
 * included, would pass the content width. onMeasure and onLayout walk the visible children with
 * the same wrap rule, so the rows that are measured match the rows that are placed. The
 * layout-params overrides give every child MarginLayoutParams, which both passes cast to.
 */
package com.solletia.search.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * 流式布局：子 View 从左到右排列，一行放不下时换行，行高取该行最高的子 View；子 View 的 margin 计入。
 */
open class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // 可用于排列的最大宽度；宽度不限时只放一行
        val maxLineWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else widthSize - paddingLeft - paddingRight

        var width = 0
        var height = 0
        var lineWidth = 0
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // Each child is measured against the full spec with 0 used, so a single child may take
            // the whole content width.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // A row always takes at least one child, so a child wider than the row still gets a
            // row of its own. Example: with maxLineWidth 300 and children 120, 120 and 100 wide,
            // the rows are 240 and 100 wide.
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                // 换行
                width = maxOf(width, lineWidth)
                height += lineHeight
                lineWidth = childWidth
                lineHeight = childHeight
            } else {
                lineWidth += childWidth
                lineHeight = maxOf(lineHeight, childHeight)
            }
        }
        // The last row is never closed inside the loop, so it is added here, and the padding is
        // added once.
        width = maxOf(width, lineWidth) + paddingLeft + paddingRight
        height += lineHeight + paddingTop + paddingBottom

        // EXACTLY uses the given size, AT_MOST caps the content size at it, and UNSPECIFIED uses
        // the content size as is.
        setMeasuredDimension(
            if (widthMode == MeasureSpec.EXACTLY) widthSize else width.coerceAtMost(if (widthMode == MeasureSpec.AT_MOST) widthSize else width),
            if (heightMode == MeasureSpec.EXACTLY) heightSize else height.coerceAtMost(if (heightMode == MeasureSpec.AT_MOST) heightSize else height)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = width - paddingRight
        var left = paddingLeft
        var top = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // left > paddingLeft plays the role of lineWidth > 0 in onMeasure: the first child of
            // a row never wraps.
            if (left > paddingLeft && left + childWidth > maxRight) {
                left = paddingLeft
                top += lineHeight
                lineHeight = 0
            }
            // Margins offset the child inside its slot, and the slot advances by the child's width
            // plus both margins.
            val childLeft = left + lp.leftMargin
            val childTop = top + lp.topMargin
            child.layout(childLeft, childTop, childLeft + child.measuredWidth, childTop + child.measuredHeight)
            left += childWidth
            lineHeight = maxOf(lineHeight, childHeight)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    /**
     * Returning false for other params makes ViewGroup convert them through
     * generateLayoutParams(p), so the casts in onMeasure and onLayout hold.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
