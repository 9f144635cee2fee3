/*
 * Square, semi-transparent image view that center-crops its picture. Its size uses the same
 * display-width formula as ThumbnailTimeline's thumbnails and is applied through LinearLayout
 * parameters in init.
 */
package com.solletia.imageditor.widget.cropvideo

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import com.solletia.component.utils.AbDisplayUtil

class ThumbnailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {


    init {
        scaleType = ImageView.ScaleType.CENTER_CROP
        alpha = 0.6F
        val dimension = (AbDisplayUtil.getDisplayWidth(100) / 5.3).toInt()
        layoutParams = LinearLayout.LayoutParams(dimension, dimension)
    }

}
