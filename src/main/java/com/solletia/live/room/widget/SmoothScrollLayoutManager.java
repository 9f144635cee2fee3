/*
 * A vertical linear layout manager whose smoothScrollToPosition uses a fixed slower pace. It
 * scrolls at 150 ms per inch of screen density instead of the LinearSmoothScroller default of 25,
 * so scrolls take six times longer.
 */
package com.solletia.live.room.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLayoutManager extends LinearLayoutManager {

    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView,RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel. At 480 dpi this is 0.3125, so a 1000-pixel scroll takes
                // about 312 ms.
                return 150f / displayMetrics.densityDpi;
            }
        };
        // The scroller moves until the target position's view is in place.
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
