package com.norrorio.lib.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers.
 */
public class AInputMethodManagerUtils {

    private AInputMethodManagerUtils() {
    }

    /**
     * Hides the keyboard of the activity's focused view, or of its decor view when nothing has
     * focus.
     */
    public static void hideSoftInputFromWindow(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideSoftInputFromWindow(view);
    }

    public static void hideSoftInputFromWindow(Dialog dialog) {
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        View view = dialog.getCurrentFocus();
        if (view == null) {
            view = dialog.getWindow().getDecorView();
        }
        hideSoftInputFromWindow(view);
    }

    public static void hideSoftInputFromWindow(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = getManager(view.getContext());
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Focuses the view and shows the keyboard for it.
     */
    public static void showSoftInput(View view) {
        if (view == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = getManager(view.getContext());
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Makes the keyboard show (true) or stay hidden (false) whenever the activity's window gets
     * focus, and applies it right away.
     */
    public static void showOrHideInput(Activity activity, boolean show) {
        if (activity == null) {
            return;
        }
        applyInputMode(activity.getWindow(), show);
        if (!show) {
            hideSoftInputFromWindow(activity);
        }
    }

    public static void showOrHideInput(Dialog dialog, boolean show) {
        if (dialog == null) {
            return;
        }
        applyInputMode(dialog.getWindow(), show);
        if (!show) {
            hideSoftInputFromWindow(dialog);
        }
    }

    private static void applyInputMode(Window window, boolean show) {
        if (window == null) {
            return;
        }
        window.setSoftInputMode(show
                ? android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                : android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    private static InputMethodManager getManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
