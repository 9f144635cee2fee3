/*
 * Wraps a vertical LinearLayoutManager so that a layout pass run against data that changed
 * underneath it cannot crash the app: an IndexOutOfBoundsException during layout is logged and
 * swallowed, and predictive item animations are turned off.
 */
package com.solletia.mall.album.ui;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 纵向LinearLayoutManager：数据在布局过程中被通知变化导致位置越界时，只记录日志不崩溃
 */
public class NotifyLinearLayoutManager extends LinearLayoutManager {

    private static final String TAG = "NotifyLinearLayoutManager";

    public NotifyLinearLayoutManager(Context context) {
        // The one-argument constructor gives vertical orientation, not reversed.
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e(TAG, "onLayoutChildren: " + e.getMessage());
        }
    }

    /**
     * 关闭预测动画，避免刷新数据时动画引用已不存在的位置
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
