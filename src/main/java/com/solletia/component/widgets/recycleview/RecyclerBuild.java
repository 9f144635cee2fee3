package com.solletia.component.widgets.recycleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * description: RecyclerView 配置构建器：布局管理器、适配器（可包一层头尾 View）、条目间距、分割线和点击事件，
 * 每个方法都立即作用在 RecyclerView 上并返回自身以便链式调用。
 * <p>
 * Headers, footers and click listeners need the adapter bound with {@code bindAdapter(adapter, true)}
 * first.
 **/
public class RecyclerBuild {
    /**
     * Divider color used when setItemSpaceWithMargin gets no color resource (#EEEEEE).
     */
    private static final int DEFAULT_LINE_COLOR = 0xFFEEEEEE;
    /**
     * Divider thickness in px used when setItemSpaceWithMargin gets a negative height.
     */
    private static final int DEFAULT_LINE_HEIGHT = 1;

    private final RecyclerView mRecyclerView;
    private final Context mContext;
    private RecyclerAdapterWithHF mAdapterWithHF;

    public RecyclerBuild(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
    }

    /**
     * 绑定适配器
     *
     * @param adapter   the list's adapter
     * @param isWrapHF  true wraps it in a {@link RecyclerAdapterWithHF}, which header views,
     *                  footer views and setOnItemClickLis need; false sets it as it is
     */
    @SuppressWarnings("rawtypes")
    public RecyclerBuild bindAdapter(RecyclerView.Adapter adapter, boolean isWrapHF) {
        if (isWrapHF) {
            mAdapterWithHF = new RecyclerAdapterWithHF(adapter);
            mRecyclerView.setAdapter(mAdapterWithHF);
        } else {
            mAdapterWithHF = null;
            mRecyclerView.setAdapter(adapter);
        }
        return this;
    }

    /**
     * 线性布局
     *
     * @param isVertical true for a vertical list, false for a horizontal one
     */
    public RecyclerBuild setLinerLayout(boolean isVertical) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext,
                isVertical ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, false));
        return this;
    }

    /**
     * 不能滑动的纵向线性布局，用于嵌套在其他滑动控件中，由外层负责滑动
     */
    public RecyclerBuild setLinearLayouNoScroll() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerView.setNestedScrollingEnabled(false);
        return this;
    }

    /**
     * 不能滑动的横向线性布局
     */
    public RecyclerBuild setHorizontalLinearLayouNoScroll() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        mRecyclerView.setNestedScrollingEnabled(false);
        return this;
    }

    /**
     * 纵向网格布局
     */
    public RecyclerBuild setGridLayout(int spanCount) {
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        return this;
    }

    /**
     * 网格布局
     *
     * @param spanCount     columns of a vertical grid, rows of a horizontal one
     * @param orientation   {@link RecyclerView#HORIZONTAL} (0) or {@link RecyclerView#VERTICAL} (1)
     * @param reverseLayout true lays the items out from the end
     */
    public RecyclerBuild setGridLayout(int spanCount, int orientation, boolean reverseLayout) {
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, spanCount, orientation, reverseLayout));
        return this;
    }

    /**
     * 不能滑动的纵向网格布局
     */
    public RecyclerBuild setGridLayoutNoScroll(int spanCount) {
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, spanCount) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerView.setNestedScrollingEnabled(false);
        return this;
    }

    /**
     * 纵向瀑布流
     */
    public RecyclerBuild setStaggeredGridLayoutManager(int spanCount) {
        return setStaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
    }

    /**
     * 瀑布流
     *
     * @param orientation {@link StaggeredGridLayoutManager#VERTICAL} or
     *                    {@link StaggeredGridLayoutManager#HORIZONTAL}
     */
    public RecyclerBuild setStaggeredGridLayoutManager(int spanCount, int orientation) {
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, orientation));
        return this;
    }

    /**
     * 纵向瀑布流，不自动移动条目来填补空隙：items keep their column while scrolling, so they do
     * not jump when the list scrolls back up. Gaps left by different heights stay until
     * invalidateSpanAssignments is called.
     */
    public RecyclerBuild setStaggeredGridLayoutManager2(int spanCount) {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount,
                StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(layoutManager);
        return this;
    }

    /**
     * 不能纵向滑动的瀑布流
     */
    public RecyclerBuild setStaggeredGridLayoutNoScrollVertical(int spanCount) {
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerView.setNestedScrollingEnabled(false);
        return this;
    }

    /**
     * 网格布局中头尾 View 占满一整行。Call it after the grid layout was set and the adapter was bound
     * with headers enabled; otherwise it does nothing. The span sizes already set for the items
     * are kept.
     */
    public RecyclerBuild reLayoutGridHeaderView() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager) || mAdapterWithHF == null) {
            return this;
        }
        final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        final GridLayoutManager.SpanSizeLookup itemLookup = gridLayoutManager.getSpanSizeLookup();
        final RecyclerAdapterWithHF adapter = mAdapterWithHF;
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.isHeader(position) || adapter.isFooter(position)) {
                    return gridLayoutManager.getSpanCount();
                }
                return itemLookup.getSpanSize(position - adapter.getHeadSize());
            }
        });
        return this;
    }

    /**
     * 瀑布流中头尾 View 占满一整行。Needs the adapter bound with headers enabled.
     */
    public RecyclerBuild reLayoutStaggeredGridHeaderView() {
        if (mAdapterWithHF != null) {
            mAdapterWithHF.setStaggeredFullSpan(true);
            // Header and footer rows already laid out take the full width on the next layout.
            for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
                View child = mRecyclerView.getChildAt(i);
                int position = mRecyclerView.getChildAdapterPosition(child);
                if ((mAdapterWithHF.isHeader(position) || mAdapterWithHF.isFooter(position))
                        && child.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) child.getLayoutParams()).setFullSpan(true);
                }
            }
            mRecyclerView.requestLayout();
        }
        return this;
    }

    /**
     * 添加头部 View
     */
    public RecyclerBuild addHeadView(View view) {
        checkWrapped("addHeadView");
        mAdapterWithHF.addHeader(view);
        return this;
    }

    /**
     * 添加尾部 View
     */
    public RecyclerBuild addFootView(View view) {
        checkWrapped("addFootView");
        mAdapterWithHF.addFooter(view);
        return this;
    }

    /**
     * 条目点击事件，position 为适配器数据中的下标（不含头部 View）
     */
    public RecyclerBuild setOnItemClickLis(RecyclerAdapterWithHF.OnItemClickListener listener) {
        checkWrapped("setOnItemClickLis");
        mAdapterWithHF.setOnItemClickListener(listener);
        return this;
    }

    /**
     * 条目长按事件，position 为适配器数据中的下标（不含头部 View）
     */
    public RecyclerBuild setOnItemLongClickLis(RecyclerAdapterWithHF.OnItemLongClickListener listener) {
        checkWrapped("setOnItemLongClickLis");
        mAdapterWithHF.setOnItemLongClickListener(listener);
        return this;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecyclerView.getLayoutManager();
    }

    /**
     * 条目间距：the same gap between neighbouring items in both directions; header and footer
     * views are spaced like items. Values are in px and a negative gap lets items overlap.
     */
    public RecyclerBuild setItemSpace(int space) {
        return addSpace(space, space, 0, 0, true);
    }

    /**
     * 条目间距
     *
     * @param space          gap between neighbouring items in both directions, px
     * @param includeHeadFoot false leaves header and footer views without any space
     */
    public RecyclerBuild setItemSpace(int space, boolean includeHeadFoot) {
        return addSpace(space, space, 0, 0, includeHeadFoot);
    }

    /**
     * 条目间距
     *
     * @param horizontalSpace gap between items side by side, px
     * @param verticalSpace   gap between items one above the other, px
     */
    public RecyclerBuild setItemSpace(int horizontalSpace, int verticalSpace) {
        return addSpace(horizontalSpace, verticalSpace, 0, 0, true);
    }

    /**
     * 条目间距
     *
     * @param space     gap between neighbouring items, px
     * @param headSpace space before the first row, px
     * @param tailSpace space after the last row, px
     */
    public RecyclerBuild setItemSpace(int space, int headSpace, int tailSpace) {
        return addSpace(space, space, headSpace, tailSpace, true);
    }

    /**
     * 条目间距
     *
     * @param space           gap between neighbouring items, px
     * @param headSpace       space before the first row, px
     * @param tailSpace       space after the last row, px
     * @param includeHeadFoot false leaves header and footer views without any space, and then the
     *                        first and last rows are the adapter's own items
     */
    public RecyclerBuild setItemSpace(int space, int headSpace, int tailSpace, boolean includeHeadFoot) {
        return addSpace(space, space, headSpace, tailSpace, includeHeadFoot);
    }

    /**
     * 自定义间距或分割线
     */
    public RecyclerBuild setItemSpace(RecyclerView.ItemDecoration itemDecoration) {
        mRecyclerView.addItemDecoration(itemDecoration);
        return this;
    }

    /**
     * 分割线：a default line (1 px, #EEEEEE) between items, inset by the margin on both ends.
     * A negative margin counts as 0.
     */
    public RecyclerBuild setItemSpaceWithMargin(int margin) {
        return setItemSpaceWithMargin(false, false, margin, margin, -1, -1, false, false);
    }

    /**
     * 分割线
     *
     * @param showHeadLine  also draw a full length line before the first item
     * @param showFootLine  also draw a full length line after the last item
     * @param leftMargin    inset of the lines between items at their start, px; negative is 0
     * @param rightMargin   inset of the lines between items at their end, px; negative is 0
     * @param lineHeight    line thickness in px; negative means 1 px
     */
    public RecyclerBuild setItemSpaceWithMargin(boolean showHeadLine, boolean showFootLine, int leftMargin,
                                               int rightMargin, int lineHeight) {
        return setItemSpaceWithMargin(showHeadLine, showFootLine, leftMargin, rightMargin, lineHeight, -1,
                false, false);
    }

    /**
     * 分割线
     *
     * @param lineColorRes    color resource of the lines; 0 or negative means #EEEEEE
     * @param includeHeadFoot true also separates header and footer views with lines; false draws
     *                        lines only around the adapter's own items
     * @see #setItemSpaceWithMargin(boolean, boolean, int, int, int)
     */
    public RecyclerBuild setItemSpaceWithMargin(boolean showHeadLine, boolean showFootLine, int leftMargin,
                                               int rightMargin, int lineHeight, int lineColorRes,
                                               boolean includeHeadFoot) {
        return setItemSpaceWithMargin(showHeadLine, showFootLine, leftMargin, rightMargin, lineHeight,
                lineColorRes, includeHeadFoot, includeHeadFoot);
    }

    /**
     * 分割线
     *
     * @param includeHeadView true also separates header views with lines
     * @param includeFootView true also separates footer views with lines
     * @see #setItemSpaceWithMargin(boolean, boolean, int, int, int, int, boolean)
     */
    public RecyclerBuild setItemSpaceWithMargin(boolean showHeadLine, boolean showFootLine, int leftMargin,
                                               int rightMargin, int lineHeight, int lineColorRes,
                                               boolean includeHeadView, boolean includeFootView) {
        int color = lineColorRes > 0 ? ContextCompat.getColor(mContext, lineColorRes) : DEFAULT_LINE_COLOR;
        mRecyclerView.addItemDecoration(new LineDecoration(showHeadLine, showFootLine, Math.max(leftMargin, 0),
                Math.max(rightMargin, 0), lineHeight < 0 ? DEFAULT_LINE_HEIGHT : lineHeight, color,
                includeHeadView, includeFootView));
        return this;
    }

    private RecyclerBuild addSpace(int horizontalSpace, int verticalSpace, int headSpace, int tailSpace,
                                   boolean includeHeadFoot) {
        mRecyclerView.addItemDecoration(new SpaceDecoration(horizontalSpace, verticalSpace, headSpace, tailSpace,
                includeHeadFoot));
        return this;
    }

    private void checkWrapped(String method) {
        if (mAdapterWithHF == null) {
            throw new IllegalStateException(method + " needs bindAdapter(adapter, true) to be called first");
        }
    }

    /**
     * Range of adapter positions that take part in a decoration: all of them, or without the
     * header and footer views of a {@link RecyclerAdapterWithHF}.
     */
    private static int[] itemRange(RecyclerView parent, boolean includeHead, boolean includeFoot) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) {
            return new int[]{0, -1};
        }
        int first = 0;
        int last = adapter.getItemCount() - 1;
        if (adapter instanceof RecyclerAdapterWithHF) {
            RecyclerAdapterWithHF hf = (RecyclerAdapterWithHF) adapter;
            if (!includeHead) {
                first = hf.getHeadSize();
            }
            if (!includeFoot) {
                last -= hf.getFootSize();
            }
        }
        return new int[]{first, last};
    }

    private static boolean isVertical(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.VERTICAL;
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getOrientation() == StaggeredGridLayoutManager.VERTICAL;
        }
        return true;
    }

    /**
     * Gaps between items, and before the first and after the last row. For grids the gap across
     * the columns is shared out so every cell keeps the same width.
     */
    private static class SpaceDecoration extends RecyclerView.ItemDecoration {
        private final int mHorizontalSpace;
        private final int mVerticalSpace;
        private final int mHeadSpace;
        private final int mTailSpace;
        private final boolean mIncludeHeadFoot;

        SpaceDecoration(int horizontalSpace, int verticalSpace, int headSpace, int tailSpace, boolean includeHeadFoot) {
            mHorizontalSpace = horizontalSpace;
            mVerticalSpace = verticalSpace;
            mHeadSpace = headSpace;
            mTailSpace = tailSpace;
            mIncludeHeadFoot = includeHeadFoot;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            outRect.set(0, 0, 0, 0);
            int position = parent.getChildAdapterPosition(view);
            int[] range = itemRange(parent, mIncludeHeadFoot, mIncludeHeadFoot);
            if (position == RecyclerView.NO_POSITION || position < range[0] || position > range[1]) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            boolean vertical = isVertical(layoutManager);
            int mainGap = vertical ? mVerticalSpace : mHorizontalSpace;
            int crossGap = vertical ? mHorizontalSpace : mVerticalSpace;

            int spanCount = 1;
            int spanIndex = 0;
            int spanSize = 1;
            boolean firstRow;
            boolean lastRow;
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager grid = (GridLayoutManager) layoutManager;
                GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
                spanCount = grid.getSpanCount();
                spanIndex = lookup.getSpanIndex(position, spanCount);
                spanSize = lookup.getSpanSize(position);
                int group = lookup.getSpanGroupIndex(position, spanCount);
                firstRow = group == lookup.getSpanGroupIndex(range[0], spanCount);
                lastRow = group == lookup.getSpanGroupIndex(range[1], spanCount);
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                if (lp.isFullSpan()) {
                    spanSize = spanCount;
                } else {
                    // Before the first layout the column is not known yet; the next layout pass
                    // asks again.
                    spanIndex = Math.max(lp.getSpanIndex(), 0);
                }
                // Heights differ, so the first and last rows are taken as the first and last
                // spanCount items.
                firstRow = position - range[0] < spanCount;
                lastRow = range[1] - position < spanCount;
            } else {
                firstRow = position == range[0];
                lastRow = position == range[1];
            }

            int crossStart = spanIndex * crossGap / spanCount;
            int crossEnd = crossGap - (spanIndex + spanSize) * crossGap / spanCount;
            int mainStart = firstRow ? mHeadSpace : mainGap;
            int mainEnd = lastRow ? mTailSpace : 0;
            if (vertical) {
                outRect.set(crossStart, mainStart, crossEnd, mainEnd);
            } else {
                outRect.set(mainStart, crossStart, mainEnd, crossEnd);
            }
        }
    }

    /**
     * Lines between items, inset at both ends; optional full length lines before the first and
     * after the last item.
     */
    private static class LineDecoration extends RecyclerView.ItemDecoration {
        private final boolean mShowHeadLine;
        private final boolean mShowFootLine;
        private final int mStartMargin;
        private final int mEndMargin;
        private final int mLineHeight;
        private final boolean mIncludeHeadView;
        private final boolean mIncludeFootView;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        LineDecoration(boolean showHeadLine, boolean showFootLine, int startMargin, int endMargin, int lineHeight,
                       int color, boolean includeHeadView, boolean includeFootView) {
            mShowHeadLine = showHeadLine;
            mShowFootLine = showFootLine;
            mStartMargin = startMargin;
            mEndMargin = endMargin;
            mLineHeight = lineHeight;
            mIncludeHeadView = includeHeadView;
            mIncludeFootView = includeFootView;
            mPaint.setColor(color);
            mPaint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            outRect.set(0, 0, 0, 0);
            int position = parent.getChildAdapterPosition(view);
            int[] range = itemRange(parent, mIncludeHeadView, mIncludeFootView);
            if (position == RecyclerView.NO_POSITION || position < range[0] || position > range[1]) {
                return;
            }
            int before = position == range[0] && mShowHeadLine ? mLineHeight : 0;
            int after = position < range[1] || mShowFootLine ? mLineHeight : 0;
            if (isVertical(parent.getLayoutManager())) {
                outRect.set(0, before, 0, after);
            } else {
                outRect.set(before, 0, after, 0);
            }
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (mLineHeight <= 0) {
                return;
            }
            int[] range = itemRange(parent, mIncludeHeadView, mIncludeFootView);
            boolean vertical = isVertical(parent.getLayoutManager());
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position == RecyclerView.NO_POSITION || position < range[0] || position > range[1]) {
                    continue;
                }
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                if (vertical) {
                    int left = child.getLeft() - lp.leftMargin;
                    int right = child.getRight() + lp.rightMargin;
                    int top = child.getTop() - lp.topMargin + Math.round(child.getTranslationY());
                    int bottom = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                    if (position == range[0] && mShowHeadLine) {
                        c.drawRect(left, top - mLineHeight, right, top, mPaint);
                    }
                    if (position < range[1]) {
                        c.drawRect(left + mStartMargin, bottom, right - mEndMargin, bottom + mLineHeight, mPaint);
                    } else if (mShowFootLine) {
                        c.drawRect(left, bottom, right, bottom + mLineHeight, mPaint);
                    }
                } else {
                    int top = child.getTop() - lp.topMargin;
                    int bottom = child.getBottom() + lp.bottomMargin;
                    int left = child.getLeft() - lp.leftMargin + Math.round(child.getTranslationX());
                    int right = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                    if (position == range[0] && mShowHeadLine) {
                        c.drawRect(left - mLineHeight, top, left, bottom, mPaint);
                    }
                    if (position < range[1]) {
                        c.drawRect(right, top + mStartMargin, right + mLineHeight, bottom - mEndMargin, mPaint);
                    } else if (mShowFootLine) {
                        c.drawRect(right, top, right + mLineHeight, bottom, mPaint);
                    }
                }
            }
        }
    }
}
