package com.norrorio.lib.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

/**
 * Watches a window's visible area and reports when the soft keyboard shows or hides. The keyboard
 * counts as shown while more than a quarter of the window's height is covered.
 */
public class KeyboardStateObserver {

    private final View mContentView;
    private OnKeyboardVisibilityListener mListener;
    private boolean mKeyboardShown = false;

    /**
     * An observer on the window's content; with a null window it never reports.
     */
    public static KeyboardStateObserver getKeyboardStateObserver(Window window) {
        return new KeyboardStateObserver(window);
    }

    private KeyboardStateObserver(Window window) {
        mContentView = window == null ? null : window.getDecorView();
        if (mContentView != null) {
            mContentView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            checkKeyboard();
                        }
                    });
        }
    }

    private void checkKeyboard() {
        Rect rect = new Rect();
        mContentView.getWindowVisibleDisplayFrame(rect);
        int height = mContentView.getRootView().getHeight();
        if (height <= 0) {
            return;
        }
        boolean shown = height - rect.bottom > height / 4;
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
