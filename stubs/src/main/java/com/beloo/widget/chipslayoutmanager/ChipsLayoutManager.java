// Stand-in for ChipsLayoutManager (not served by the registry): only what this project calls.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView layout manager that places items left to right in rows, starting a new row when
 * the next item does not fit or the row already holds maxViewsInRow items. Items are aligned
 * vertically inside their row by the gravity resolver (or the child gravity). All items are laid
 * out at once, which suits the short tag lists it is used for.
 */
public class ChipsLayoutManager extends RecyclerView.LayoutManager {
    /** Items flow in rows, rows stack downwards. */
    public static final int HORIZONTAL = 1;
    /** Rows are left as they are, without stretching to the full width. */
    public static final int STRATEGY_DEFAULT = 1;

    private int mChildGravity = Gravity.TOP;
    private boolean mScrollingEnabled = true;
    private int mMaxViewsInRow = Integer.MAX_VALUE;
    private IChildGravityResolver mGravityResolver;
    // Only HORIZONTAL rows with STRATEGY_DEFAULT exist in this stand-in; these are kept as given.
    private int mOrientation = HORIZONTAL;
    private int mRowStrategy = STRATEGY_DEFAULT;
    private boolean mStrategyAppliedToLastRow;

    private int mContentHeight;
    private int mScrollOffset;

    private ChipsLayoutManager() {
    }

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager().new Builder();
    }

    public class Builder {
        private Builder() {
        }

        public Builder setChildGravity(int gravity) {
            mChildGravity = gravity;
            return this;
        }

        public Builder setScrollingEnabled(boolean enabled) {
            mScrollingEnabled = enabled;
            return this;
        }

        public Builder setMaxViewsInRow(int maxViewsInRow) {
            mMaxViewsInRow = maxViewsInRow > 0 ? maxViewsInRow : Integer.MAX_VALUE;
            return this;
        }

        public Builder setGravityResolver(IChildGravityResolver gravityResolver) {
            mGravityResolver = gravityResolver;
            return this;
        }

        public Builder setOrientation(int orientation) {
            mOrientation = orientation;
            return this;
        }

        public Builder setRowStrategy(int rowStrategy) {
            mRowStrategy = rowStrategy;
            return this;
        }

        public Builder withLastRow(boolean withLastRow) {
            mStrategyAppliedToLastRow = withLastRow;
            return this;
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (count == 0) {
            mContentHeight = 0;
            mScrollOffset = 0;
            return;
        }
        int maxRight = getWidth() > 0 ? getWidth() - getPaddingRight() : Integer.MAX_VALUE;
        int y = getPaddingTop();
        int rowStart = 0;
        while (rowStart < count) {
            // Take items into the row while they fit and the row is not full.
            List<View> row = new ArrayList<>();
            int x = getPaddingLeft();
            int rowHeight = 0;
            while (rowStart + row.size() < count && row.size() < mMaxViewsInRow) {
                View view = recycler.getViewForPosition(rowStart + row.size());
                addView(view);
                measureChildWithMargins(view, 0, 0);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                int w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
                if (!row.isEmpty() && x + w > maxRight) {
                    detachAndScrapView(view, recycler);
                    break;
                }
                row.add(view);
                x += w;
                rowHeight = Math.max(rowHeight,
                        getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin);
            }
            // Place the row, aligning each item vertically within it.
            int left = getPaddingLeft();
            for (int i = 0; i < row.size(); i++) {
                View view = row.get(i);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                int w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
                int h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
                int top = y + verticalShift(rowStart + i, rowHeight - h) - mScrollOffset;
                layoutDecoratedWithMargins(view, left, top, left + w, top + h);
                left += w;
            }
            y += rowHeight;
            rowStart += row.size();
        }
        mContentHeight = y + getPaddingBottom();
        int maxOffset = Math.max(0, mContentHeight - getHeight());
        if (mScrollOffset > maxOffset) {
            offsetChildrenVertical(mScrollOffset - maxOffset);
            mScrollOffset = maxOffset;
        }
    }

    private int verticalShift(int position, int free) {
        int gravity = mGravityResolver != null ? mGravityResolver.getItemGravity(position) : mChildGravity;
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.CENTER_VERTICAL:
                return free / 2;
            case Gravity.BOTTOM:
                return free;
            default:
                return 0;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return mScrollingEnabled && mContentHeight > getHeight();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, mContentHeight - getHeight());
        int target = Math.max(0, Math.min(maxOffset, mScrollOffset + dy));
        int consumed = target - mScrollOffset;
        mScrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
