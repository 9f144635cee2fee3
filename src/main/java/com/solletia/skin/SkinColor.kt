/*
 * Looks up skin values by key and page through SkinManager and applies them to views. Every helper
 * defaults to the STORE_DETAILS page. When a key resolves to null, most color helpers do nothing.
 * The overloads taking defaultColor fall back to that color resource instead, and the gradient
 * helpers use transparent. Each background helper builds a new GradientDrawable and replaces the
 * view's background, adding a stroke only when the stroke key also resolves.
 */
package com.solletia.skin

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Returns null when the key has no color for the page, so callers must handle the missing case
 * themselves.
 */
fun getStoreSkinColor(key: String, page: PageEnum = PageEnum.STORE_DETAILS): Int? {
    return SkinManager.getSkinColor(key, page)
}

/**
 * 判断状态栏是否使用黑色样式
 * 皮肤配置值不为 "white" 时返回 true
 */
fun isBlackStatusBar(key: String = "shop_statusBar", page: PageEnum = PageEnum.STORE_DETAILS): Boolean {
    // A null result, such as an unconfigured key, also counts as black, because only the exact
    // value "white" gives false.
    return SkinManager.getImageUrl(key, page) != "white"
}

/**
 * Returns the raw configured string; isBlackStatusBar reads the same lookup as a style word rather
 * than an image.
 */
fun getStoreImageUrl(key: String, page: PageEnum = PageEnum.STORE_DETAILS): String? {
    return SkinManager.getImageUrl(key, page)
}

fun ImageView.setColorFilterSkin(colorKey: String, page: PageEnum = PageEnum.STORE_DETAILS) {
    // When the key is unresolved, the current filter is left in place rather than cleared.
    SkinManager.getSkinColor(colorKey, page)?.let { setColorFilter(it) }
}

fun TextView.setTextColorSkin(colorKey: String, page: PageEnum = PageEnum.STORE_DETAILS) {
    // When the key is unresolved, the current text color is kept.
    SkinManager.getSkinColor(colorKey, page)?.let { setTextColor(it) }
}

fun View.setBackgroundRadioSkin(
    colorKey: String,
    shape: Int = GradientDrawable.RECTANGLE,
    cornerRadio: Float = 0f,
    strokeWidth: Int = 0,
    strokeColor: String? = null,
    dashWidth: Float = 0F,
    dashGap: Float = 0F,
    page: PageEnum = PageEnum.STORE_DETAILS
) {
    // When the fill color is missing, nothing is built or assigned, so the view keeps its previous
    // background.
    SkinManager.getSkinColor(colorKey, page)?.let {
        val background = GradientDrawable()
        background.setColor(it)
        background.shape = shape
        background.cornerRadius = cornerRadio
        background.alpha = background.alpha
        // The stroke color is resolved separately; if it fails, the fill is still applied without
        // a border. A dashWidth of 0 draws a solid line, while strokeWidth 2, dashWidth 6 and
        // dashGap 4 draws 6-pixel dashes 4 pixels apart.
        strokeColor?.let { strokeColor ->
            SkinManager.getSkinColor(strokeColor, page)?.let {
                background.setStroke(strokeWidth, it, dashWidth, dashGap)
            }
        }
        // Each call installs a new drawable, so any state set on the old background is lost.
        this.background = background
    }
}

fun View.setBackgroundRadioSkin(
    colorKey: String,
    @ColorRes defaultColor: Int,
    shape: Int = GradientDrawable.RECTANGLE,
    cornerRadio: Float = 0f,
    strokeWidth: Int = 0,
    strokeColor: String? = null,
    dashWidth: Float = 0F,
    dashGap: Float = 0F,
    page: PageEnum = PageEnum.STORE_DETAILS
) {
    // Unlike the overload above, this one always replaces the background, resolving the fallback
    // resource against the view's context.
    val skinColor = SkinManager.getSkinColor(colorKey, page) ?: ContextCompat.getColor(this.context, defaultColor)
    val background = GradientDrawable()
    background.setColor(skinColor)
    background.shape = shape
    background.cornerRadius = cornerRadio
    background.alpha = background.alpha
    strokeColor?.let { strokeColor ->
        SkinManager.getSkinColor(strokeColor, page)?.let {
            background.setStroke(strokeWidth, it, dashWidth, dashGap)
        }
    }
    this.background = background
}

fun View.setBackgroundRadiiSkin(
    colorKey: String,
    shape: Int = GradientDrawable.RECTANGLE,
    cornerRadii: FloatArray = floatArrayOf(0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F),
    strokeWidth: Int = 0,
    strokeColor: String? = null,
    dashWidth: Float = 0F,
    dashGap: Float = 0F,
    page: PageEnum = PageEnum.STORE_DETAILS
) {
    SkinManager.getSkinColor(colorKey, page)?.let {
        val background = GradientDrawable()
        background.setColor(it)
        background.shape = shape
        // Eight values give the x and y radius for top-left, top-right, bottom-right and
        // bottom-left, in that order. For example, floatArrayOf(8F, 8F, 8F, 8F, 0F, 0F, 0F, 0F)
        // rounds only the top corners.
        background.cornerRadii = cornerRadii
        strokeColor?.let { strokeColor ->
            SkinManager.getSkinColor(strokeColor, page)?.let {
                background.setStroke(strokeWidth, it, dashWidth, dashGap)
            }
        }
        this.background = background
    }
}

fun View.setBackgroundRadiiSkin(
    colorKey: String,
    @ColorRes defaultColor: Int,
    shape: Int = GradientDrawable.RECTANGLE,
    cornerRadii: FloatArray = floatArrayOf(0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F),
    strokeWidth: Int = 0,
    strokeColor: String? = null,
    dashWidth: Float = 0F,
    dashGap: Float = 0F,
    page: PageEnum = PageEnum.STORE_DETAILS
) {
    // Because of the defaultColor fallback, the background is replaced even when the skin key is
    // missing.
    val skinColor = SkinManager.getSkinColor(colorKey, page) ?: ContextCompat.getColor(this.context, defaultColor)

    val background = GradientDrawable()
    background.setColor(skinColor)
    background.shape = shape
    background.cornerRadii = cornerRadii
    strokeColor?.let { strokeColor ->
        SkinManager.getSkinColor(strokeColor, page)?.let {
            background.setStroke(strokeWidth, it, dashWidth, dashGap)
        }
    }
    this.background = background
}

fun View.setBackgroundRadioGradientSkin(
    colorKeyList: Array<String>,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
    shape: Int = GradientDrawable.RECTANGLE,
    cornerRadio: Float = 0f,
    strokeWidth: Int = 0,
    strokeColor: String? = null,
    dashWidth: Float = 0F,
    dashGap: Float = 0F,
    page: PageEnum = PageEnum.STORE_DETAILS
) {
    // Holds one slot per key in key order, so the first key gives the gradient's starting color
    // along orientation.
    val colors = IntArray(colorKeyList.size)
    // A missing key becomes transparent instead of stopping the call. For example, keys "a" and
    // "b" with only "a" resolved fade from a's color to transparent.
    colorKeyList.forEachIndexed { index, colorKey ->
        colors[index] = SkinManager.getSkinColor(colorKey, page) ?: Color.TRANSPARENT
    }
    // With the default TOP_BOTTOM orientation, colors run from the top edge to the bottom edge.
    val background = GradientDrawable(orientation, colors)
    background.shape = shape
    background.cornerRadius = cornerRadio
    strokeColor?.let { strokeColor ->
        SkinManager.getSkinColor(strokeColor, page)?.let {
            background.setStroke(strokeWidth, it, dashWidth, dashGap)
        }
    }
    this.background = background
}

fun View.setBackgroundRadiiGradientSkin(
    colorKeyList: Array<String>,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
    shape: Int = GradientDrawable.RECTANGLE,
    cornerRadii: FloatArray = floatArrayOf(0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F),
    strokeWidth: Int = 0,
    strokeColor: String? = null,
    dashWidth: Float = 0F,
    dashGap: Float = 0F,
    page: PageEnum = PageEnum.STORE_DETAILS
) {
    val colors = IntArray(colorKeyList.size)
    colorKeyList.forEachIndexed { index, colorKey ->
        colors[index] = SkinManager.getSkinColor(colorKey, page) ?: Color.TRANSPARENT
    }
    // Builds the gradient as in the uniform-radius variant, but takes per-corner radii from the
    // eight-value array.
    val background = GradientDrawable(orientation, colors)
    background.shape = shape
    background.cornerRadii = cornerRadii
    strokeColor?.let { strokeColor ->
        SkinManager.getSkinColor(strokeColor, page)?.let {
            background.setStroke(strokeWidth, it, dashWidth, dashGap)
        }
    }
    // Assigned even when no key resolved, which leaves a fully transparent gradient.
    this.background = background
}
