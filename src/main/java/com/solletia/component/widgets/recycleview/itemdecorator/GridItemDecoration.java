/*
 * Draws solid-colour grid lines for a RecyclerView. The Builder collects line sizes, a colour and
 * the showLastLine flag, and build hands them to the private constructor, which clamps negative
 * sizes to zero. For each item, getItemOffsets reserves room on the right and at the bottom, and
 * onDraw paints rectangles into exactly that room, so both must apply the same isLastColumn and
 * isLastRow tests. Both tests read the GridLayoutManager's SpanSizeLookup, and any other layout
 * manager is treated as a single column in which each item is its own row.
 */
package com.solletia.component.widgets.recycleview.itemdecorator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * description: 纵向网格的纯色分割线，通过 {@link Builder} 创建。Lines of the horizontal span width
 * separate the columns and lines of the vertical span height separate the rows; with
 * showLastLine the last column and the last row also get a line after them.
 **/
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Width in px of the lines after columns; never negative, because of the clamp in the
     * constructor.
     */
    private final int mHorizontalSpan;
    private final int mVerticalSpan;
    private final boolean mShowLastLine;
    /**
     * One paint is shared by every drawRect call; its colour and fill style are fixed at
     * construction.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private GridItemDecoration(int horizontalSpan, int verticalSpan, int color, boolean showLastLine) {
        mHorizontalSpan = Math.max(horizontalSpan, 0);
        mVerticalSpan = Math.max(verticalSpan, 0);
        mShowLastLine = showLastLine;
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Returns 1 for any layout manager other than GridLayoutManager, so the span maths below still
     * works for plain lists.
     */
    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    /**
     * An item ends its row when its span index plus its span size reaches the span count. With 3
     * spans, an item at index 1 with size 2 gives 1 + 2 = 3, so it counts as last and gets no
     * column line after it. Non-grid layouts always answer true.
     */
    private boolean isLastColumn(RecyclerView parent, int position) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) layoutManager).getSpanSizeLookup();
            int spanCount = spanCount(parent);
            return lookup.getSpanIndex(position, spanCount) + lookup.getSpanSize(position) >= spanCount;
        }
        return true;
    }

    /**
     * Compares the span group (the row) of this item with that of the adapter's final item; with
     * no adapter, lastPosition becomes the position itself, so every item counts as being in the
     * last row.
     */
    private boolean isLastRow(RecyclerView parent, int position) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int lastPosition = adapter == null ? position : adapter.getItemCount() - 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) layoutManager).getSpanSizeLookup();
            int spanCount = spanCount(parent);
            // Example with 3 spans, 7 items and all spans of size 1: position 6 is in group 2, the
            // same group as the last item, so it is the last row; position 4 is in group 1, so it
            // is not.
            return lookup.getSpanGroupIndex(position, spanCount) == lookup.getSpanGroupIndex(lastPosition, spanCount);
        }
        return position == lastPosition;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Cleared first so that an item with no adapter position keeps a zero offset.
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // showLastLine overrides both edge tests, so every item then reserves a line on its right
        // and below it; left and top offsets stay zero.
        int right = !isLastColumn(parent, position) || mShowLastLine ? mHorizontalSpan : 0;
        int bottom = !isLastRow(parent, position) || mShowLastLine ? mVerticalSpan : 0;
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // Bounds include the margins so the lines start just outside the item's margin box,
            // which is where getItemOffsets reserved its space.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - lp.leftMargin;
            int right = child.getRight() + lp.rightMargin;
            int top = child.getTop() - lp.topMargin;
            int bottom = child.getBottom() + lp.bottomMargin;
            // Zero-size lines are skipped; otherwise the conditions match getItemOffsets, so a
            // line is painted only where space was reserved.
            boolean columnLine = mHorizontalSpan > 0 && (!isLastColumn(parent, position) || mShowLastLine);
            boolean rowLine = mVerticalSpan > 0 && (!isLastRow(parent, position) || mShowLastLine);
            if (columnLine) {
                // The column line covers only the item's height; the crossing below it is filled
                // by the row line.
                c.drawRect(right, top, right + mHorizontalSpan, bottom, mPaint);
            }
            if (rowLine) {
                // Reaches under the column line so the crossing is filled too.
                c.drawRect(left, bottom, columnLine ? right + mHorizontalSpan : right, bottom + mVerticalSpan, mPaint);
            }
        }
    }

    /**
     * Defaults are zero line sizes (no offsets and nothing drawn), colour 0xFFEEEEEE and
     * showLastLine false; the setters may be called in any order.
     */
    public static class Builder {
        private final Context mContext;
        private int mHorizontalSpan;
        private int mVerticalSpan;
        private int mColor = 0xFFEEEEEE;
        private boolean mShowLastLine;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Width of the lines between columns, px.
         */
        public Builder setHorizontalSpan(int horizontalSpan) {
            mHorizontalSpan = horizontalSpan;
            return this;
        }

        /**
         * Height of the lines between rows, px.
         */
        public Builder setVerticalSpan(int verticalSpan) {
            mVerticalSpan = verticalSpan;
            return this;
        }

        /**
         * 分割线颜色，a color resource id; without it the lines are #EEEEEE
         */
        public Builder setColorResource(int colorRes) {
            // The colour is resolved at once through the Context, so a later call replaces the
            // earlier colour.
            mColor = ContextCompat.getColor(mContext, colorRes);
            return this;
        }

        /**
         * Whether the last column and the last row also get a line after them.
         */
        public Builder setShowLastLine(boolean showLastLine) {
            mShowLastLine = showLastLine;
            return this;
        }

        /**
         * Each call creates a new decoration from the current builder values.
         */
        public GridItemDecoration build() {
            return new GridItemDecoration(mHorizontalSpan, mVerticalSpan, mColor, mShowLastLine);
        }
    }
}
