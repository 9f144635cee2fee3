package com.solletia.component.utils;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * View 工具
 */
public class ViewUtils {

    /**
     * @return true when the view exists and its visibility is VISIBLE
     */
    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static void removeOnGlobalLayoutListener(ViewTreeObserver observer,
            ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (observer == null || !observer.isAlive()) {
            return;
        }
        observer.removeOnGlobalLayoutListener(listener);
    }
}
