/*
 * Static helpers for the soft keyboard. Opening and closing go through the InputMethodManager
 * service. The visibility check compares the decor view height with the visible frame.
 */
package com.solletia.componentservice.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘的打开、关闭与显示状态判断
 */
public class Keyboard {

    private Keyboard() {
    }

    /**
     * 打开软键盘：先让 view 获得焦点，再请求输入法显示
     */
    public static void openKeyboard(View view, Context context) {
        if (view == null || context == null) {
            return;
        }
        // A view that cannot take focus would not receive input, so it is made focusable in touch
        // mode before focus is requested.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT is a soft request, so the keyboard may stay hidden, for example while
            // the view is not yet attached.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 关闭软键盘
     */
    public static void closeKeyboard(View view, Context context) {
        if (view == null || context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hiding is tied to the view's window token; if the view is not attached, the token is
            // null and the keyboard is not hidden.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 关闭软键盘，输入法服务取自 view 所在的 Context
     */
    public static void closeKeyboard(View view) {
        if (view == null) {
            return;
        }
        // The keyboard is closed through the view's own context, so a caller that has no other
        // Context can still use it.
        closeKeyboard(view, view.getContext());
    }

    /**
     * 软键盘是否正在显示：窗口可见区域的底部比根布局高度少出三分之一以上时，认为被键盘顶起
     */
    public static boolean isSoftInputShow(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        int screenHeight = decorView.getHeight();
        // Before the first layout the height is 0, which would make the test below meaningless, so
        // the keyboard counts as hidden.
        if (screenHeight <= 0) {
            return false;
        }
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // Integer division. For example, height 1920 and visible bottom 1100 give 820 > 640, so
        // the keyboard counts as shown.
        return screenHeight - rect.bottom > screenHeight / 3;
    }
}
