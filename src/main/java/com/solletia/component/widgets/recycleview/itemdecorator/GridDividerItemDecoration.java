package com.solletia.component.widgets.recycleview.itemdecorator;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * description: 纵向网格分割线。The drawable is drawn between neighbouring columns (its intrinsic
 * width is the line width) and between rows (its intrinsic height). Nothing is drawn after the
 * last column or below the last row. With any other layout manager every item is one column.
 **/
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;

    public GridDividerItemDecoration(Drawable divider) {
        mDivider = divider;
    }

    private int lineWidth() {
        return mDivider == null ? 0 : Math.max(mDivider.getIntrinsicWidth(), 0);
    }

    private int lineHeight() {
        return mDivider == null ? 0 : Math.max(mDivider.getIntrinsicHeight(), 0);
    }

    /**
     * @return {spanIndex, spanSize, spanCount, isLastRow ? 1 : 0} of the item at position
     */
    private int[] cellOf(RecyclerView parent, int position) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int lastPosition = adapter == null ? position : adapter.getItemCount() - 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            int spanCount = grid.getSpanCount();
            boolean lastRow = lookup.getSpanGroupIndex(position, spanCount) == lookup.getSpanGroupIndex(lastPosition, spanCount);
            return new int[]{lookup.getSpanIndex(position, spanCount), lookup.getSpanSize(position), spanCount,
                    lastRow ? 1 : 0};
        }
        return new int[]{0, 1, 1, position == lastPosition ? 1 : 0};
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int[] cell = cellOf(parent, position);
        int spanIndex = cell[0];
        int spanSize = cell[1];
        int spanCount = cell[2];
        int width = lineWidth();
        // The column lines are shared out so every cell keeps the same width.
        int left = spanIndex * width / spanCount;
        int right = width - (spanIndex + spanSize) * width / spanCount;
        int bottom = cell[3] == 1 ? 0 : lineHeight();
        outRect.set(left, 0, right, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int width = lineWidth();
        int height = lineHeight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            int[] cell = cellOf(parent, position);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - lp.leftMargin;
            int right = child.getRight() + lp.rightMargin;
            int top = child.getTop() - lp.topMargin;
            int bottom = child.getBottom() + lp.bottomMargin;
            boolean lastColumn = cell[0] + cell[1] >= cell[2];
            if (cell[3] == 0 && height > 0) {
                // The row line also covers the crossing with the column line on its right.
                mDivider.setBounds(left, bottom, lastColumn ? right : right + width, bottom + height);
                mDivider.draw(c);
            }
            if (!lastColumn && width > 0) {
                mDivider.setBounds(right, top, right + width, bottom);
                mDivider.draw(c);
            }
        }
    }
}
