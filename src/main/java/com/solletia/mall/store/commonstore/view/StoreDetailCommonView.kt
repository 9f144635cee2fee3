/*
 * Gives implementing views a default method that prepends a small gradient tag to a TextView. Tag
 * colors are looked up by skin key through getStoreSkinColor, so passing other keys changes the
 * colors.
 */
package com.solletia.mall.store.commonstore.view

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.solletia.lib_utils.getDp
import com.solletia.skin.getStoreSkinColor
import com.view.text.addTag
import com.view.text.config.TagConfig
import com.view.text.config.Type

interface StoreDetailCommonView {
    /**
     * @param textColor 字体颜色，这个颜色是否需要根据皮肤变化。默认：该字段定义的颜色会跟随皮肤变化。"shop_tagHot_text"
     * @param leftBgColor 背景渐变效果在左边定义的颜色,这个颜色是否需要根据皮肤变化。默认：该字段定义的颜色会跟随皮肤变化。"shop_tagHot_bg_left"
     * @param rightBgColor 背景渐变效果在右边定义的颜色,这个颜色是否需要根据皮肤变化。默认：该字段定义的颜色会跟随皮肤变化。"shop_tagHot_bg_right"
     */
    fun addHeadTag(
        textView: TextView,
        tag: String?,
        textColor: String = "shop_tagHot_text",
        leftBgColor: String = "shop_tagHot_bg_left",
        rightBgColor: String = "shop_tagHot_bg_right"
    ) {
        // A null or empty tag leaves the TextView untouched.
        if (!tag.isNullOrEmpty()) {
            val config = TagConfig(Type.TEXT)
                .apply {
                    // All sizes and paddings are converted with getDp, including the half-dp
                    // vertical padding.
                    textSize = 10.getDp().toFloat()
                    rightPadding = 3.getDp()
                    leftPadding = 3.getDp()
                    topPadding = 0.5.getDp()
                    bottomPadding = 0.5.getDp()
                    marginRight = 5.getDp()
                    text = tag
                    // When a skin lookup returns null, the TagConfig keeps its own value for that
                    // color.
                    getStoreSkinColor(textColor)?.also {
                        this.textColor = it
                    }
                    getStoreSkinColor(leftBgColor)?.also {
                        this.startGradientBackgroundColor = it
                    }
                    getStoreSkinColor(rightBgColor)?.also {
                        this.endGradientBackgroundColor = it
                    }
                    gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT
                }
            // the tag is only added in front of existing text
            if (!textView.text.isNullOrEmpty()) {
                // Callers must set the TextView text before calling, or the tag is skipped without
                // any signal.
                textView.addTag(config)
            }
        }
    }
}
