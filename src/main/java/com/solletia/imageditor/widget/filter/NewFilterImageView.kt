package com.solletia.imageditor.widget.filter

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 滤镜图片：用 4x5 颜色矩阵（ColorMatrixValue 里的值）给显示的图片上色，原图不变
 */
class NewFilterImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * 设置滤镜，colorMatrix 为 20 个值的颜色矩阵
     */
    fun setFilter(colorMatrix: FloatArray) {
        colorFilter = ColorMatrixColorFilter(ColorMatrix(colorMatrix))
        invalidate()
    }
}
