package com.norrorio.lib.utils;

import android.content.Context;
import android.view.View;

/**
 * Screen size and position helpers.
 */
public class ADisplayUtils {

    private ADisplayUtils() {
    }

    /**
     * Converts dp to px, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * The view's top-left corner on screen as {x, y}; {0, 0} for a null view.
     */
    public static int[] getInScreenLocation(View view) {
        int[] location = new int[2];
        if (view != null) {
            view.getLocationOnScreen(location);
        }
        return location;
    }
}
