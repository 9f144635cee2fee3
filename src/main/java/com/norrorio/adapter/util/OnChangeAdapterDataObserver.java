/*
 * Funnels every RecyclerView adapter change, including payload changes and moves, into the single
 * onChanged callback and discards positions and counts.
 */
package com.norrorio.adapter.util;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @Description: 把所有局部数据变化都归并到onChanged()的观察者，子类只需重写onChanged()
 */
public class OnChangeAdapterDataObserver extends RecyclerView.AdapterDataObserver {

    /**
     * Empty here, so an instance that does not override it ignores all changes.
     */
    @Override
    public void onChanged() {
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        // Positions are dropped, so a subclass reacting in onChanged cannot tell which rows
        // changed.
        onChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }
}
