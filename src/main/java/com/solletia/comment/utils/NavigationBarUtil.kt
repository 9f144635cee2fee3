/*
 * Context and Activity extensions look up system bar heights in the platform's android dimen
 * resources and detect a visible navigation bar by scanning the decor view's children. They also
 * read the screen orientation and read or toggle the fullscreen window flag. Each call reads the
 * current resources or window state, and nothing is cached.
 */
package com.solletia.comment.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

// 是否存在 平面间切换的 底部 Navigation Bar
// 注意：不是 手势控制区

private const val RES_NAME_NAV_BAR = "navigationBarBackground"
/**
 * This value is in dp and is converted to pixels with the system display metrics when the status
 * bar resource is absent.
 */
private const val STATUSBAR_DEFAULT_HEIGHT = 24

/** Navigation Bar 高度的资源 id: navigation_bar_height */
private fun Context.getNavBarResId(): Int {
    return resources.getIdentifier("navigation_bar_height", "dimen", "android")
}

/** Navigation Bar 高度 */
fun Context.getNavBarHeight(): Int {
    // A zero id means the resource was not found, so the height falls back to 0 px instead of
    // looking up a missing dimension.
    return getNavBarResId()
        .takeIf { it != 0 }
        ?.let { resources.getDimensionPixelSize(it) }
        ?: 0
}

/** 是否支持 Navigation Bar 高度 */
fun Context.hasNavBar(): Boolean = getNavBarResId() != 0

/** Navigation Bar 是否可见, 仅是 平面间切换的 底部 Navigation Bar */
fun Activity.isNavBarShowed(): Boolean {
    val layout = window.decorView as ViewGroup? ?: return false
    for (i in 0 until layout.childCount) {
        val childAt = layout.getChildAt(i)
        // Skipping NO_ID children avoids asking the resources for the entry name of a view that
        // has no id.
        if (childAt.id != View.NO_ID && resources.getResourceEntryName(childAt.id) == RES_NAME_NAV_BAR) {
            return true
        }
    }
    return false
}


/** 状态栏高度, 取不到资源时使用默认的 24dp */
fun Context.getStatusBarHeight(): Int {
    val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (identifier > 0) {
        resources.getDimensionPixelSize(identifier)
    } else {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, STATUSBAR_DEFAULT_HEIGHT.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }
}

/** 是否为 竖屏 */
fun Activity.isPortrait(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

/** 是否为 横屏 */
fun Activity.isLandscape(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/** 是否为 全屏, 注意: 仅判断窗口标志 */
fun Activity.isFullScreen(): Boolean {
    val attrs = window.attributes
    // Returns true only when FLAG_FULLSCREEN is set in the window flags; system UI visibility is
    // not checked.
    return (attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN
}

fun Activity.setFullScreen(value: Boolean) {
    if (value) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
