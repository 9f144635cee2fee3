/*
 * Loads a blurred image into a Fresco SimpleDraweeView. It decodes the URL at a reduced size,
 * blurs it with an iterative box blur postprocessor and sets a new controller built over the old
 * one. Empty URLs are ignored, and any exception is logged instead of thrown.
 */
package com.solletia.live.utils

import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.solletia.component.utils.AbDisplayUtil
import timber.log.Timber

/**
 * 直播图片加载
 */
object ImageUtil {

    /**
     * 加载高斯模糊图（直播间、结束页背景）
     *
     * @param draweeView 显示的 View
     * @param url 图片地址，为空时不加载
     * @param radius 模糊半径
     * @param sampling 采样率：按 View（未测量时按屏幕）尺寸的 1/sampling 解码后再模糊，越大越快越糊
     */
    @JvmStatic
    fun showUrlBlur(draweeView: SimpleDraweeView, url: String?, radius: Int, sampling: Int) {
        if (url.isNullOrEmpty()) return
        try {
            val sample = sampling.coerceAtLeast(1)
            // Example: a 1080x1920 view with sampling 4 decodes at about 270x480 before blurring.
            // An unmeasured view falls back to the screen size, and a sampling below 1 is treated
            // as 1.
            val width = (if (draweeView.width > 0) draweeView.width else AbDisplayUtil.getScreenWidth()) / sample
            val height = (if (draweeView.height > 0) draweeView.height else AbDisplayUtil.getScreenHeight()) / sample
            // Each resize dimension is clamped to at least 1, so a huge sampling value can't
            // produce a zero-sized request.
            val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(ResizeOptions(width.coerceAtLeast(1), height.coerceAtLeast(1)))
                .setPostprocessor(IterativeBoxBlurPostProcessor(BLUR_ITERATIONS, radius.coerceAtLeast(1)))
                .build()
            draweeView.controller = Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.controller)
                .setImageRequest(request)
                .build()
        } catch (e: Exception) {
            Timber.e(e, "showUrlBlur")
        }
    }

    private const val BLUR_ITERATIONS = 3
}
