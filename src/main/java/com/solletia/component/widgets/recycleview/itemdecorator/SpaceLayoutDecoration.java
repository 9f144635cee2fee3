package com.solletia.component.widgets.recycleview.itemdecorator;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * description: 沿滚动方向的间距，通过 {@link Builder} 创建：headCut before the first row, linearSpace
 * between rows and tailCut after the last row. The direction follows the list's layout manager,
 * so the same decoration works for vertical and horizontal lists.
 **/
public class SpaceLayoutDecoration extends RecyclerView.ItemDecoration {
    private final int mSpanCount;
    private final int mHeadCut;
    private final int mLinearSpace;
    private final int mTailCut;

    private SpaceLayoutDecoration(Builder builder) {
        mSpanCount = Math.max(builder.mSpanCount, 1);
        mHeadCut = builder.mHeadCut;
        mLinearSpace = builder.mLinearSpace;
        mTailCut = builder.mTailCut;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        int row = position / mSpanCount;
        int lastRow = (itemCount - 1) / mSpanCount;
        int start = row == 0 ? mHeadCut : mLinearSpace;
        int end = row == lastRow ? mTailCut : 0;

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        boolean vertical = true;
        if (layoutManager instanceof LinearLayoutManager) {
            vertical = ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.VERTICAL;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            vertical = ((StaggeredGridLayoutManager) layoutManager).getOrientation() == StaggeredGridLayoutManager.VERTICAL;
        }
        if (vertical) {
            outRect.set(0, start, 0, end);
        } else {
            outRect.set(start, 0, end, 0);
        }
    }

    public static class Builder {
        private final int mSpanCount;
        private int mHeadCut;
        private int mLinearSpace;
        private int mTailCut;

        /**
         * @param spanCount items per row; 1 for a plain list
         */
        public Builder(int spanCount) {
            mSpanCount = spanCount;
        }

        /**
         * Space before the first row, px.
         */
        public Builder headCut(int headCut) {
            mHeadCut = headCut;
            return this;
        }

        /**
         * Space between neighbouring rows, px.
         */
        public Builder linearSpace(int linearSpace) {
            mLinearSpace = linearSpace;
            return this;
        }

        /**
         * Space after the last row, px.
         */
        public Builder tailCut(int tailCut) {
            mTailCut = tailCut;
            return this;
        }

        public SpaceLayoutDecoration build() {
            return new SpaceLayoutDecoration(this);
        }
    }
}
