/*
 * Registers itself as a global layout listener on the activity's decor view at construction, and
 * removes itself when lifecycleOwner reaches ON_DESTROY. On each layout pass it takes the gap
 * between the bottom of the visible window frame and the root view's height, less any navigation
 * bar. A gap larger than a fifth of that height counts as the keyboard. The listener fires only
 * when the shown state or the height differs from the last reported pair.
 */
package com.solletia.comment.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 软键盘显示/隐藏监听：根据窗口可见区域的变化计算键盘高度，状态变化时回调
 * (是否显示, 键盘高度)。随 lifecycleOwner 销毁自动移除监听。
 */
class KeyboardStatusWatcher(
    private val activity: FragmentActivity,
    lifecycleOwner: LifecycleOwner,
    private val listener: (isKeyboardShowed: Boolean, keyboardHeight: Int) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

    private val decorView: View = activity.window.decorView

    /** 上一次回调时键盘是否显示 */
    private var isKeyboardShowed = false

    /** 上一次回调时的键盘高度，隐藏时为 0 */
    private var keyboardHeight = 0

    init {
        decorView.viewTreeObserver.addOnGlobalLayoutListener(this)
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun onGlobalLayout() {
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = decorView.rootView.height
        // 底部导航栏显示时，可见区域本来就少了导航栏的高度
        val navBarHeight = if (activity.isNavBarShowed()) activity.getNavBarHeight() else 0
        // Example: a root height of 2000, a visible bottom of 1200 and a 100 nav bar give 700,
        // which is above 2000 / 5 = 400, so the keyboard counts as shown with height 700; a
        // negative gap is clamped to 0.
        val height = (screenHeight - rect.bottom - navBarHeight).coerceAtLeast(0)
        // 高于屏幕的 1/5 才认为是键盘，避免状态栏等小的变化误判
        val showed = height > screenHeight / 5
        val newHeight = if (showed) height else 0
        if (showed != isKeyboardShowed || newHeight != keyboardHeight) {
            isKeyboardShowed = showed
            keyboardHeight = newHeight
            listener(showed, newHeight)
        }
    }
}
