package com.solletia.imageditor.widget.cropvideo.textrue

import android.graphics.Matrix
import com.yqritc.scalablevideoview.ScalableType
import com.yqritc.scalablevideoview.Size

/**
 * 计算 TextureView 的变换矩阵。TextureView 默认把视频拉伸铺满视图，矩阵在此基础上把视频还原成
 * 原比例并按 ScalableType 摆放（以视图中心为轴）。视频或视图尺寸为 0 时返回单位矩阵。
 */
class ScaleManager(private val viewSize: Size, private val videoSize: Size) {

    fun getScaleMatrix(scalableType: ScalableType): Matrix {
        if (viewSize.width <= 0 || viewSize.height <= 0 || videoSize.width <= 0 || videoSize.height <= 0) {
            return Matrix()
        }
        return when (scalableType) {
            ScalableType.NONE -> Matrix()
            ScalableType.FIT_CENTER -> fitCenter()
            ScalableType.CENTER_CROP -> centerCrop()
        }
    }

    /**
     * 视频整体可见：例如 1080x1920 的视图放 1920x1080 的视频，宽铺满，高为 607.5，上下留空
     */
    private fun fitCenter(): Matrix {
        val scale = minOf(
            viewSize.width.toFloat() / videoSize.width,
            viewSize.height.toFloat() / videoSize.height
        )
        return scaledFromStretch(scale)
    }

    /**
     * 铺满视图，多出的部分裁掉
     */
    private fun centerCrop(): Matrix {
        val scale = maxOf(
            viewSize.width.toFloat() / videoSize.width,
            viewSize.height.toFloat() / videoSize.height
        )
        return scaledFromStretch(scale)
    }

    /**
     * 拉伸状态下每个视频像素占 view/video 大小，乘以 video*scale/view 后就是每像素 scale
     */
    private fun scaledFromStretch(scale: Float): Matrix {
        val sx = videoSize.width * scale / viewSize.width
        val sy = videoSize.height * scale / viewSize.height
        return Matrix().apply {
            setScale(sx, sy, viewSize.width / 2f, viewSize.height / 2f)
        }
    }
}
