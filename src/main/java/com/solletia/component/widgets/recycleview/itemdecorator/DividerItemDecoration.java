package com.solletia.component.widgets.recycleview.itemdecorator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * description: 线性列表分割线。The divider drawable is drawn between neighbouring items, its
 * thickness taken from the drawable's intrinsic height (width for a horizontal list). Lines
 * between items can be inset with the middle margins; the optional lines before the first item
 * and after the last item always run full length.
 **/
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;
    private final int mMiddleLeftMargin;
    private final int mMiddleRightMargin;
    private final boolean mShowHeaderViewLine;
    private final boolean mShowFootViewLine;

    /**
     * @param drawableRes        divider drawable resource
     * @param showHeaderViewLine also draw a line before the first item
     * @param showFootViewLine   also draw a line after the last item
     */
    public DividerItemDecoration(Context context, int drawableRes, boolean showHeaderViewLine, boolean showFootViewLine) {
        this(ContextCompat.getDrawable(context, drawableRes), 0, 0, showHeaderViewLine, showFootViewLine);
    }

    private DividerItemDecoration(Drawable divider, int middleLeftMargin, int middleRightMargin,
                                  boolean showHeaderViewLine, boolean showFootViewLine) {
        mDivider = divider;
        mMiddleLeftMargin = middleLeftMargin;
        mMiddleRightMargin = middleRightMargin;
        mShowHeaderViewLine = showHeaderViewLine;
        mShowFootViewLine = showFootViewLine;
    }

    private boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        return !(layoutManager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.VERTICAL;
    }

    /**
     * @return the line thickness in px; 0 when there is no drawable or it has no size
     */
    private int getLineSize(boolean vertical) {
        if (mDivider == null) {
            return 0;
        }
        return Math.max(vertical ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth(), 0);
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
        boolean vertical = isVertical(parent);
        int size = getLineSize(vertical);
        int before = position == 0 && mShowHeaderViewLine ? size : 0;
        int after = position < adapter.getItemCount() - 1 || mShowFootViewLine ? size : 0;
        if (vertical) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        boolean vertical = isVertical(parent);
        int size = getLineSize(vertical);
        if (adapter == null || size == 0) {
            return;
        }
        int lastPosition = adapter.getItemCount() - 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (vertical) {
                int left = child.getLeft() - lp.leftMargin;
                int right = child.getRight() + lp.rightMargin;
                int top = child.getTop() - lp.topMargin + Math.round(child.getTranslationY());
                int bottom = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                if (position == 0 && mShowHeaderViewLine) {
                    drawLine(c, left, top - size, right, top);
                }
                if (position < lastPosition) {
                    drawLine(c, left + mMiddleLeftMargin, bottom, right - mMiddleRightMargin, bottom + size);
                } else if (mShowFootViewLine) {
                    drawLine(c, left, bottom, right, bottom + size);
                }
            } else {
                int top = child.getTop() - lp.topMargin;
                int bottom = child.getBottom() + lp.bottomMargin;
                int left = child.getLeft() - lp.leftMargin + Math.round(child.getTranslationX());
                int right = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                // In a horizontal list the middle margins inset the line from the top and bottom.
                if (position == 0 && mShowHeaderViewLine) {
                    drawLine(c, left - size, top, left, bottom);
                }
                if (position < lastPosition) {
                    drawLine(c, right, top + mMiddleLeftMargin, right + size, bottom - mMiddleRightMargin);
                } else if (mShowFootViewLine) {
                    drawLine(c, right, top, right + size, bottom);
                }
            }
        }
    }

    private void drawLine(Canvas c, int left, int top, int right, int bottom) {
        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(c);
    }

    public static class Builder {
        private Drawable mDivider;
        private int mMiddleLeftMargin;
        private int mMiddleRightMargin;
        private boolean mShowHeaderViewLine;
        private boolean mShowFootViewLine;

        /**
         * @param context the list's context; the divider itself comes from setBackGroundDrawble
         */
        public Builder(Context context) {
        }

        /**
         * 分割线图片，its intrinsic height is the line thickness
         */
        public Builder setBackGroundDrawble(Drawable drawable) {
            mDivider = drawable;
            return this;
        }

        /**
         * Start inset of the lines between items, px.
         */
        public Builder setMiddleLeftMargin(int margin) {
            mMiddleLeftMargin = margin;
            return this;
        }

        /**
         * End inset of the lines between items, px.
         */
        public Builder setMiddleRightMargin(int margin) {
            mMiddleRightMargin = margin;
            return this;
        }

        /**
         * 第一个条目之前是否显示分割线
         */
        public Builder showHeaderViewLine(boolean show) {
            mShowHeaderViewLine = show;
            return this;
        }

        /**
         * 最后一个条目之后是否显示分割线
         */
        public Builder showFootViewLine(boolean show) {
            mShowFootViewLine = show;
            return this;
        }

        /**
         * Without a drawable set, a 1 px #EEEEEE line is used.
         */
        public DividerItemDecoration build() {
            Drawable divider = mDivider;
            if (divider == null) {
                GradientDrawable line = new GradientDrawable();
                line.setColor(0xFFEEEEEE);
                line.setSize(1, 1);
                divider = line;
            }
            return new DividerItemDecoration(divider, mMiddleLeftMargin, mMiddleRightMargin, mShowHeaderViewLine,
                    mShowFootViewLine);
        }
    }
}
