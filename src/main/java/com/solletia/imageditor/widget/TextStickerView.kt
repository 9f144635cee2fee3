package com.solletia.imageditor.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.solletia.imageditor.utils.getDp
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

/**
 * 文字贴纸：一段文字，初始在视图中央。选中时画虚线框，左上角删除、右下角旋转缩放，拖动框内移动。
 * 没点中文字框时不消费触摸，事件交给下面的视图。
 */
class TextStickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22f, context.resources.displayMetrics)
    }
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = getDp(1f).toFloat()
        pathEffect = DashPathEffect(floatArrayOf(getDp(4f).toFloat(), getDp(3f).toFloat()), 0f)
    }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val handleIconPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.BLACK
        strokeWidth = getDp(1.5f).toFloat()
        strokeCap = Paint.Cap.ROUND
    }
    private val handleRadius = getDp(10f).toFloat()
    private val boxPadding = getDp(8f).toFloat()

    private var lines: List<String> = listOf(DEFAULT_TEXT)

    /** 文字中心，NaN 表示还没布局，画的时候取视图中心 */
    private var centerX = Float.NaN
    private var centerY = Float.NaN
    private var scale = 1f
    private var stickerAngle = 0f

    private var isFocus = false
    private var onDeleteListener: (() -> Unit)? = null
    private val statusListeners = mutableListOf<(TextStickerView, Boolean) -> Unit>()

    private enum class Mode { NONE, MOVE, ROTATE_SCALE }

    private var mode = Mode.NONE
    private var lastX = 0f
    private var lastY = 0f
    private var lastLength = 0f
    private var lastAngle = 0f

    /**
     * 文字内容，可多行；为空时显示默认的“文字”
     */
    fun setText(text: String?) {
        lines = (if (text.isNullOrBlank()) DEFAULT_TEXT else text).split("\n")
        invalidate()
    }

    fun setTextColor(color: Int) {
        textPaint.color = color
        invalidate()
    }

    /**
     * 点删除手柄时回调，由外部把本视图移走
     */
    fun setOnDeletListener(listener: () -> Unit) {
        onDeleteListener = listener
    }

    /**
     * 选中（true）或取消选中（false）时回调
     */
    fun addStatusChangeListenner(listener: (TextStickerView, Boolean) -> Unit) {
        statusListeners.add(listener)
    }

    /**
     * 取消选中：不再画框和手柄
     */
    fun cancelFocus() {
        if (!isFocus) return
        isFocus = false
        invalidate()
        statusListeners.forEach { it(this, false) }
    }

    private fun requestStickerFocus() {
        if (isFocus) return
        isFocus = true
        invalidate()
        statusListeners.forEach { it(this, true) }
    }

    private fun ensureCenter() {
        if (centerX.isNaN() || centerY.isNaN()) {
            centerX = width / 2f
            centerY = height / 2f
        }
    }

    /** 未缩放未旋转时的文字框，以文字中心为原点 */
    private fun contentRect(): RectF {
        val lineHeight = textPaint.fontSpacing
        val maxWidth = lines.maxOf { textPaint.measureText(it) }
        val totalHeight = lineHeight * lines.size
        return RectF(
            -maxWidth / 2f - boxPadding, -totalHeight / 2f - boxPadding,
            maxWidth / 2f + boxPadding, totalHeight / 2f + boxPadding
        )
    }

    /** 框上一点（相对文字中心、未变换）变换到视图坐标 */
    private fun mapPoint(x: Float, y: Float): FloatArray {
        val rad = Math.toRadians(stickerAngle.toDouble())
        val sx = x * scale
        val sy = y * scale
        return floatArrayOf(
            (centerX + sx * cos(rad) - sy * sin(rad)).toFloat(),
            (centerY + sx * sin(rad) + sy * cos(rad)).toFloat()
        )
    }

    private fun hitContent(x: Float, y: Float): Boolean {
        val rad = Math.toRadians(-stickerAngle.toDouble())
        val dx = x - centerX
        val dy = y - centerY
        val lx = ((dx * cos(rad) - dy * sin(rad)) / scale).toFloat()
        val ly = ((dx * sin(rad) + dy * cos(rad)) / scale).toFloat()
        return contentRect().contains(lx, ly)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawContent(canvas)
        if (isFocus) drawFocus(canvas)
    }

    /**
     * 只画文字（不画框和手柄），保存成图时用
     */
    fun drawContent(canvas: Canvas) {
        ensureCenter()
        canvas.save()
        canvas.translate(centerX, centerY)
        canvas.rotate(stickerAngle)
        canvas.scale(scale, scale)
        val lineHeight = textPaint.fontSpacing
        val top = -lineHeight * lines.size / 2f
        lines.forEachIndexed { index, line ->
            val baseline = top + lineHeight * index - textPaint.ascent()
            canvas.drawText(line, -textPaint.measureText(line) / 2f, baseline, textPaint)
        }
        canvas.restore()
    }

    private fun drawFocus(canvas: Canvas) {
        val rect = contentRect()
        canvas.save()
        canvas.translate(centerX, centerY)
        canvas.rotate(stickerAngle)
        canvas.drawRect(
            RectF(rect.left * scale, rect.top * scale, rect.right * scale, rect.bottom * scale),
            boxPaint
        )
        canvas.restore()
        val delete = mapPoint(rect.left, rect.top)
        canvas.drawCircle(delete[0], delete[1], handleRadius, handlePaint)
        val d = handleRadius / 2.5f
        canvas.drawLine(delete[0] - d, delete[1] - d, delete[0] + d, delete[1] + d, handleIconPaint)
        canvas.drawLine(delete[0] - d, delete[1] + d, delete[0] + d, delete[1] - d, handleIconPaint)
        val rotate = mapPoint(rect.right, rect.bottom)
        canvas.drawCircle(rotate[0], rotate[1], handleRadius, handlePaint)
        canvas.drawCircle(rotate[0], rotate[1], handleRadius / 2f, handleIconPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        ensureCenter()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val x = event.x
                val y = event.y
                val rect = contentRect()
                if (isFocus) {
                    val delete = mapPoint(rect.left, rect.top)
                    if (hypot(x - delete[0], y - delete[1]) <= handleRadius * 1.5f) {
                        onDeleteListener?.invoke()
                        mode = Mode.NONE
                        return true
                    }
                    val rotate = mapPoint(rect.right, rect.bottom)
                    if (hypot(x - rotate[0], y - rotate[1]) <= handleRadius * 1.5f) {
                        lastLength = hypot(x - centerX, y - centerY)
                        lastAngle = angle(x, y)
                        mode = Mode.ROTATE_SCALE
                        return true
                    }
                }
                if (!hitContent(x, y)) {
                    cancelFocus()
                    mode = Mode.NONE
                    return false
                }
                requestStickerFocus()
                mode = Mode.MOVE
                lastX = x
                lastY = y
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                when (mode) {
                    Mode.MOVE -> {
                        centerX += event.x - lastX
                        centerY += event.y - lastY
                        lastX = event.x
                        lastY = event.y
                    }
                    Mode.ROTATE_SCALE -> {
                        val length = hypot(event.x - centerX, event.y - centerY)
                        if (lastLength > 0f && length > 0f) {
                            scale = (scale * length / lastLength).coerceIn(MIN_SCALE, MAX_SCALE)
                        }
                        val angle = angle(event.x, event.y)
                        stickerAngle += angle - lastAngle
                        lastLength = length
                        lastAngle = angle
                    }
                    Mode.NONE -> return false
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mode = Mode.NONE
        }
        return true
    }

    private fun angle(x: Float, y: Float): Float {
        return Math.toDegrees(atan2((y - centerY).toDouble(), (x - centerX).toDouble())).toFloat()
    }

    companion object {
        private const val DEFAULT_TEXT = "文字"
        private const val MIN_SCALE = 0.3f
        private const val MAX_SCALE = 6f
    }
}
