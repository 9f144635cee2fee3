/*
 * Sets a view's layout width and height, leaving either one unchanged when passed NOT_CHANGE. It
 * does nothing for a null view or a view without layout params.
 */
package com.solletia.marriage.widget;

import android.view.View;
import android.view.ViewGroup;

public class DimenHelper {

    /**
     * A sentinel kept apart from the real size values, including MATCH_PARENT (-1) and
     * WRAP_CONTENT (-2).
     */
    public static final int NOT_CHANGE = -100;

    public static void updateLayout(View view, int width, int height) {
        if (view == null) {
            return;
        }

        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        boolean isNeedUpdate = false;
        if (width != NOT_CHANGE && params.width != width) {
            params.width = width;
            isNeedUpdate = true;
        }
        if (height != NOT_CHANGE && params.height != height) {
            params.height = height;
            isNeedUpdate = true;
        }
        // Params are reapplied only when a value actually changed, which avoids an extra layout
        // request when nothing differs.
        if (isNeedUpdate) {
            view.setLayoutParams(params);
        }
    }
}
