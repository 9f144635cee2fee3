/*
 * Makes any RecyclerView that uses this LinearLayoutManager snap to whole pages in the chosen
 * orientation, by pairing it with its own PagerSnapHelper. The helper is attached when the manager
 * joins a RecyclerView in a window and detached when it leaves.
 */
package com.solletia.mall.album.custom;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 整页翻动的LinearLayoutManager：挂到RecyclerView上后每次滑动停在一整页上（横向或纵向）
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper mPagerSnapHelper;

    public ViewPagerLayoutManager(Context context, int orientation) {
        // false keeps items in normal order rather than reversed.
        super(context, orientation, false);
        mPagerSnapHelper = new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // 换LayoutManager时旧的SnapHelper已随旧LayoutManager解除，这里重新挂上
        if (view.getOnFlingListener() == null) {
            mPagerSnapHelper.attachToRecyclerView(view);
        }
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Passing null unhooks the helper, so the RecyclerView's fling listener slot is free again
        // for the next attach.
        mPagerSnapHelper.attachToRecyclerView(null);
    }
}
