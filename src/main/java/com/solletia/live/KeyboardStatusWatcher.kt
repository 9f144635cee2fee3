/*
 * Tracks soft keyboard visibility for an activity by listening to global layouts on its decor view
 * and comparing the visible window frame with the root view height. The constructor registers the
 * layout listener and a lifecycle observer at once. On ON_DESTROY the layout listener is removed
 * first, then the observer removes itself. The listener lambda is called when the shown state
 * flips or when the height changes while the keyboard is shown.
 */
package com.solletia.live

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 软键盘弹出/收起监听：根据页面可见区域与根布局高度之差判断键盘是否显示，状态变化时回调
 * listener(是否显示, 键盘高度 px)。lifecycleOwner 销毁时自动解除监听。
 */
class KeyboardStatusWatcher(
    activity: Activity,
    lifecycleOwner: LifecycleOwner,
    private val listener: (isShowing: Boolean, keyboardHeight: Int) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

    private val decorView: View = activity.window.decorView
    private val rect = Rect()
    /**
     * Last reported state, kept so that repeated layouts with identical results don't trigger the
     * callback again.
     */
    private var isKeyboardShowing = false
    private var keyboardHeight = 0

    init {
        decorView.viewTreeObserver.addOnGlobalLayoutListener(this)
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    release()
                    // The observer removes itself inside its own callback, so the release runs
                    // once per owner.
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    override fun onGlobalLayout() {
        decorView.getWindowVisibleDisplayFrame(rect)
        val rootHeight = decorView.rootView.height
        // Pixels of the root view hidden below the bottom of the visible frame.
        val heightDiff = rootHeight - rect.bottom
        // 高度差超过根布局的 1/4 认为是键盘（排除导航栏等）
        val showing = rootHeight > 0 && heightDiff > rootHeight / 4
        // Example: a 2400 px root with a visible bottom of 1500 gives a 900 px difference, which
        // is above 600, so the keyboard counts as shown with height 900. A 130 px navigation bar
        // stays under the threshold and reads as hidden with height 0.
        val height = if (showing) heightDiff else 0
        // While hidden the height is always 0, so only the flip is reported; while shown, a height
        // change such as a keyboard resize is reported too.
        if (showing != isKeyboardShowing || (showing && height != keyboardHeight)) {
            isKeyboardShowing = showing
            keyboardHeight = height
            listener(showing, height)
        }
    }

    /**
     * 解除监听
     */
    private fun release() {
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
