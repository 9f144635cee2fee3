package com.solletia.bbs.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers for the reply and answer screens.
 */
public class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * Whether the soft keyboard is up: the part of the window hidden below the visible frame is
     * taken as the keyboard, and anything taller than a quarter of the screen counts (the
     * navigation bar alone is smaller).
     */
    public static boolean isSoftShowing(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        int screenHeight = decorView.getHeight();
        if (screenHeight <= 0) {
            screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        }
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int hidden = screenHeight - rect.bottom;
        return hidden > screenHeight / 4;
    }

    /**
     * Hides the soft keyboard that the given view's window holds. A null view does nothing.
     */
    public static void hideKeyBoard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
