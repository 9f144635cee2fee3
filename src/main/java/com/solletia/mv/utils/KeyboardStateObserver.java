/*
 * Built through the static factory from a window. Each global layout of the decor view recomputes
 * visibility, and the listener hears only transitions.
 */
package com.solletia.mv.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

/**
 * 软键盘弹起 / 收起监听：窗口可见区域底部被遮住超过根布局高度的四分之一时视为弹起，
 * 只在状态变化时回调。
 */
public class KeyboardStateObserver {

    private final View mRootView;
    private OnKeyboardVisibilityListener mListener;
    private boolean mVisible;

    public static KeyboardStateObserver getKeyboardStateObserver(Window window) {
        return new KeyboardStateObserver(window == null ? null : window.getDecorView());
    }

    private KeyboardStateObserver(View rootView) {
        mRootView = rootView;
        // A null window gives an observer that never registers a layout listener and never
        // reports.
        if (mRootView == null) {
            return;
        }
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onLayoutChanged();
            }
        });
    }

    private void onLayoutChanged() {
        int rootHeight = mRootView.getRootView().getHeight();
        if (rootHeight <= 0) {
            return;
        }
        Rect visible = new Rect();
        mRootView.getWindowVisibleDisplayFrame(visible);
        // Example: a root of 2000 with a visible bottom of 1200 hides 800 > 500, so the keyboard
        // counts as shown. A 100-pixel bar below the visible frame hides only 100, so it counts as
        // hidden.
        boolean keyboardVisible = rootHeight - visible.bottom > rootHeight / 4;
        // mVisible starts false, so the first report is a show.
        if (keyboardVisible == mVisible) {
            return;
        }
        // The state is updated even without a listener, so a listener set later hears only the
        // next change.
        mVisible = keyboardVisible;
        if (mListener == null) {
            return;
        }
        if (keyboardVisible) {
            mListener.onKeyboardShow();
        } else {
            mListener.onKeyboardHide();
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
