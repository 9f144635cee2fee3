/*
 * Replaces the list's default smooth scroll with a linear scroller whose speed is set from screen
 * density, so scroll-to-position animations run at a fixed pace for a given physical distance.
 */
package com.solletia.live.room;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * description: rv更平滑的滑动到某个位置
 */
public class SmoothScrollLayoutManager extends LinearLayoutManager {

    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        // Dividing 150 by densityDpi gives milliseconds per pixel, which is 150 ms per inch. On a
        // 480 dpi screen each pixel takes 0.3125 ms, so the same physical distance takes the same
        // time on any screen.
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                //返回滑动一个pixel需要多少毫秒,数值越大 需要的时间越多
                return 150f / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
