package com.solletia.bbs.search;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Splits the horizontal gap between neighbouring columns and keeps outer edges flush. It works
 * only under StaggeredGridLayoutManager, as the cast requires.
 */
public class EqualGapItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;

    public EqualGapItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        if (layoutParams.isFullSpan()) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = layoutParams.getSpanIndex();
        int position = layoutParams.getViewLayoutPosition();
        int itemCount = parent.getAdapter().getItemCount();

        boolean isColumnStart = column == 0;
        boolean isColumnEnd = column == (spanCount - 1);
        // the vertical gap comes from the bottom offset only
        boolean isRowStart = column < spanCount;
        // Only the last position gets no bottom gap; with 10 items in 2 columns, that is
        // position 9, since earlier positions may sit above another item in the same column.
        boolean isRowEnd = position == (itemCount - 1);

        // Integer halving: a spacing of 15 gives 7 per side, so columns end up 14 apart while rows
        // are 15 apart.
        int spacingHalf = spacing / 2;
        int left = isColumnStart ? 0 : spacingHalf;
        int top = isRowStart ? 0 : spacingHalf;
        int right = isColumnEnd ? 0 : spacingHalf;
        int bottom = isRowEnd ? 0 : spacing;
        outRect.set(left, top, right, bottom);
    }
}
