/*
 * Detects the soft keyboard from the decor view's visible frame on every global layout pass, and
 * reports only changes of state to a single listener. The factory builds the observer and
 * registers the layout callback, so the listener can be set afterwards. A null window leaves the
 * observer without any callback.
 */
package com.solletia.componentservice.keyboard;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;

/**
 * 监听软键盘的弹起与收起：观察窗口可见区域，被遮住的高度超过窗口高度的四分之一时认为键盘弹起，
 * 状态变化时回调一次。
 */
public class KeyboardStateObserver {

    private final View                         mContentView;
    private       OnKeyboardVisibilityListener mListener;
    private       boolean                      mKeyboardShown;

    /**
     * 观察 window 的内容；window 为 null 时不会有回调
     */
    public static KeyboardStateObserver getKeyboardStateObserver(Window window) {
        return new KeyboardStateObserver(window);
    }

    private KeyboardStateObserver(Window window) {
        mContentView = window == null ? null : window.getDecorView();
        if (mContentView != null) {
            // The callback is registered only when there is a decor view, which is why
            // checkKeyboard can use mContentView without a null check.
            mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this::checkKeyboard);
        }
    }

    private void checkKeyboard() {
        Rect rect = new Rect();
        mContentView.getWindowVisibleDisplayFrame(rect);
        int height = mContentView.getRootView().getHeight();
        // Before the first layout the root height is zero, and going on would treat the whole
        // screen as covered.
        if (height <= 0) {
            return;
        }
        // Example: a root height of 2000 with a visible bottom of 1200 gives 800 covered, which is
        // more than 500, so the keyboard counts as shown. A 100 px navigation bar stays below the
        // quarter.
        boolean shown = height - rect.bottom > height / 4;
        // mKeyboardShown starts false, so a hidden keyboard at start gives no callback and the
        // first show does.
        if (shown == mKeyboardShown) {
            return;
        }
        mKeyboardShown = shown;
        if (mListener != null) {
            if (shown) {
                mListener.onKeyboardShow();
            } else {
                mListener.onKeyboardHide();
            }
        }
    }

    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        mListener = listener;
    }

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }
}
