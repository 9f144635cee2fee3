/*
 * Scroll listener that detaches itself from the RecyclerView the first time scrolling settles to
 * idle, so it serves one scroll only.
 */
package com.solletia.bbs.ask;

import androidx.recyclerview.widget.RecyclerView;

public class MyOnScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE){
            recyclerView.removeOnScrollListener(this);
        }
    }
}
