/*
 * Spaces items of a staggered grid so neighbouring columns share one gap, the left and right edges
 * get none, and items are separated below.
 */
package com.solletia.common.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class EqualGapItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    public EqualGapItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires the RecyclerView to use a StaggeredGridLayoutManager; any other layout
        // params throw a ClassCastException here.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        if (layoutParams.isFullSpan()) {//占满宽度，头尾都不用设置间距
            outRect.set(0, 0, 0, 0);
        } else {
            int spanIndex = layoutParams.getSpanIndex();
            int position = layoutParams.getViewLayoutPosition();
            int itemCount = parent.getAdapter().getItemCount();

            boolean left = spanIndex == 0;
            boolean right = spanIndex == spanCount - 1;
            boolean top = spanIndex < spanCount;
            boolean bottom =  position == itemCount - 1;

            // Inner sides take half the gap each, so two neighbours add up to the full spacing:
            // with spanCount 2 and spacing 10, column 0 gets right 5 and column 1 gets left 5. Odd
            // spacing rounds down, so 7 gives 3 plus 3.
            int halfSpacing = spacing / 2;
            int left1 = left ? 0 : halfSpacing;
            int top1 = top ? 0 : halfSpacing;
            int right1 = right ? 0 : halfSpacing;
            // Every item except the last position gets the full gap below it.
            int bottom1 = !bottom ? spacing : 0;
            outRect.set(left1, top1, right1, bottom1);
        }
    }
}
