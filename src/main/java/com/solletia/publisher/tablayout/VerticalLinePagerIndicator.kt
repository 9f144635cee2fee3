/*
 * Draws one rounded vertical bar as a tab indicator and slides it between tabs while a pager
 * scrolls. onPositionDataProvide must supply tab bounds first. Each onPageScrolled call then
 * blends the paint colour between neighbouring tabs. It interpolates the bar's top and bottom from
 * the current tab toward the next one according to mode, stores them in lineRect, and invalidates
 * so onDraw paints that rectangle.
 */
package com.solletia.publisher.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 *
 * @description 竖着的指针竖线
 */
class VerticalLinePagerIndicator(context: Context) : View(context), IPagerIndicator {
    val MODE_MATCH_EDGE = 0 // 竖线高度和title的高度一致(两端各内缩yOffset)
    val MODE_WRAP_CONTENT = 1 // 竖线高度和title的内容高度一致(两端各内缩yOffset)
    val MODE_EXACTLY = 2 // 竖线高度固定为lineHeight
    private var positionDataList: List<PositionData>? = null
    var paint: Paint? = null
        private set
    var mode = 0
        set(mode) {
            // Only the three mode constants pass; any other value throws IllegalArgumentException
            // and leaves mode unchanged.
            require(!(mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY)) {
                "mode $mode not supported."
            }
            field = mode
        }
    var lineHeight = 0f
    var lineWidth = 0f
    var roundRadius = 0f
    var startInterpolator: Interpolator = LinearInterpolator()
    var endInterpolator: Interpolator = LinearInterpolator()
    var yOffset = 0f
    var xOffset = 0f
    private val lineRect = RectF()
    var colors: List<Int>? = null
        private set

    init {
        init(context)

    }

    private fun init(context: Context) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.setStyle(Paint.Style.FILL)
        this.paint = paint
        // Default height is 4dp, which only MODE_EXACTLY uses, and default width is 15dp.
        lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
        lineWidth = UIUtil.dip2px(context, 15.0).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        // Paints whatever lineRect the last scroll computed; before any scroll the rect is all
        // zeros and nothing visible is drawn.
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint!!)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // The bar does not move until tab bounds have been supplied.
        if (positionDataList == null || positionDataList!!.isEmpty()) {
            return
        }
        if (colors != null && !colors!!.isEmpty()) {
            // Colours cycle by position modulo list size; with 2 colours, position 2 maps back to
            // index 0, and the next colour for position 1 is index 0.
            val currentColor = colors!![Math.abs(position) % colors!!.size]
            val nextColor = colors!![Math.abs(position + 1) % colors!!.size]
            val color = ArgbEvaluatorHolder.eval(positionOffset, currentColor, nextColor)
            paint!!.setColor(color)
        }

        // 计算锚点位置
        val current = FragmentContainerHelper.getImitativePositionData(positionDataList, position)
        // The next tab's bounds are the target the bar approaches as positionOffset goes from 0 to
        // 1.
        val next = FragmentContainerHelper.getImitativePositionData(positionDataList, position + 1)
        var topY: Float
        var nextTopY: Float
        var bottomY: Float
        var nextBottomY: Float
        when (mode) {
            MODE_MATCH_EDGE -> {
                topY = current.mTop + yOffset
                nextTopY = next.mTop + yOffset
                bottomY = current.mBottom - yOffset
                nextBottomY = next.mBottom - yOffset
            }
            MODE_WRAP_CONTENT -> {
                topY = current.mContentTop + yOffset
                nextTopY = next.mContentTop + yOffset
                bottomY = current.mContentBottom - yOffset
                nextBottomY = next.mContentBottom - yOffset
            }
            else -> {
                // Centres a fixed-height bar in the tab: top 100, height 40 and lineHeight 4 give
                // top 118 and bottom 122.
                topY = current.mTop + (current.height() - lineHeight) / 2
                nextTopY = next.mTop + (next.height() - lineHeight) / 2
                bottomY = current.mTop + (current.height() + lineHeight) / 2
                nextBottomY = next.mTop + (next.height() + lineHeight) / 2
            }
        }
        // The horizontal extent ignores tab position. Left is xOffset and right is lineWidth, so
        // the drawn width is lineWidth minus xOffset.
        lineRect.left = xOffset
        lineRect.right = lineWidth
        // The top and bottom use separate interpolators, so the two ends can move at different
        // rates. With linear interpolation at offset 0.5, a top of 118 heading to 158 gives 138.
        lineRect.top =
            topY + (nextTopY - topY) * startInterpolator.getInterpolation(positionOffset)
        lineRect.bottom =
            bottomY + (nextBottomY - bottomY) * endInterpolator.getInterpolation(
                positionOffset
            )
        invalidate()
    }

    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
    /**
     * Stores the tab bounds that later scroll callbacks read.
     */
    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positionDataList = dataList
    }

    /**
     * Replaces the colour list; onPageScrolled applies it only when the list is non-empty.
     */
    fun setColors(vararg colors: Int) {
        this.colors = colors.toList()
    }
}
