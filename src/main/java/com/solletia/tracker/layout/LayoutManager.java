/*
 * Attaches a full-window TrackLayout as an extra child of an activity's decor view so it can
 * observe touches; the class cannot be instantiated.
 */
package com.solletia.tracker.layout;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * TrackLayout管理类
 *
 */

public class LayoutManager {
    private LayoutManager() {
        throw new IllegalStateException("Utility class");
    }

    public static void wrap(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // Nothing is added when the decor view is not a ViewGroup.
        if (decorView instanceof ViewGroup) {
            TrackLayout trackLayout = new TrackLayout(activity);
            ((ViewGroup) decorView).addView(trackLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
