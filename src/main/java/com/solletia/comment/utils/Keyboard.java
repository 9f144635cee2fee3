/*
 * Provides static helpers for the soft keyboard through the system InputMethodManager. They open
 * the keyboard for an edit text, hide it using that view's window token, and report whether an
 * activity window has a focused view while the input method is active.
 */
package com.solletia.comment.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class Keyboard {

    /**
     * 打开软键盘
     *
     * @param mEditText 输入框
     * @param mContext  上下文
     */
    public static void openKeyboard(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        // Both calls use SHOW_FORCED, so the keyboard stays up until it is hidden explicitly
        // rather than when focus moves.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 关闭软键盘
     *
     * @param mEditText 输入框
     * @param mContext  上下文
     */
    public static void closeKeyboard(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    public static boolean isSoftInputShow(Activity activity) {
        // 判断view是否为空
        View view = activity.getWindow().peekDecorView();
        // A window with no decor view yet counts as no keyboard shown.
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // The result rests only on the input method being active and the window having a
            // focused view, not on measuring the keyboard on screen.
            if (inputmanger.isActive() && activity.getWindow().getCurrentFocus() != null) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }
}
