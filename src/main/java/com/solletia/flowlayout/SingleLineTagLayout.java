/*
 * Lays out children in one row and hides every child from the first one that does not fit onward,
 * so the row never reflows around a gap. onMeasure sums the widths of the children that fit and
 * takes the tallest of them, and onLayout repeats the same fit test against its real width, giving
 * each hidden child an empty rectangle at the origin.
 */
package com.solletia.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 单行标签布局：子 View 从左到右排成一行，放不下的标签整个不显示（不截断）。
 * 标签之间默认留 4dp 间距，并计入子 View 自身的 margin。
 */
public class SingleLineTagLayout extends ViewGroup {

    private final int mHorizontalSpacing;

    public SingleLineTagLayout(Context context) {
        this(context, null);
    }

    public SingleLineTagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleLineTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHorizontalSpacing = (int) (4 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int usedWidth = 0;
        int maxHeight = 0;
        boolean full = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Every non-gone child is measured, even after the row is full, so onLayout reads
            // current sizes for all of them.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            if (full) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int needed = usedWidth == 0 ? childWidth : usedWidth + mHorizontalSpacing + childWidth;
            // Unlike FlowLayout, a first child wider than the row is hidden too, leaving the row
            // empty.
            if (needed > available) {
                // Example with 100 px and 4 px spacing: tags 40, 50 and 10 use 40, then 94, and
                // the third would need 108, so it is hidden; with 40, 70 and 10 the second needs
                // 114, so the second and third are hidden although 10 would fit.
                full = true;
                continue;
            }
            usedWidth = needed;
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(usedWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        // Height covers only the tags that fit, so a tall hidden tag doesn't grow the row.
        setMeasuredDimension(width, resolveSize(maxHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        boolean first = true;
        boolean full = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = (first ? x : x + mHorizontalSpacing) + lp.leftMargin;
            // Same test as onMeasure, measured from the left padding: left edge plus width plus
            // right margin against the right padding line.
            if (full || left + child.getMeasuredWidth() + lp.rightMargin > right) {
                // 放不下的标签及其后的标签都不显示
                full = true;
                child.layout(0, 0, 0, 0);
                continue;
            }
            // All tags are top-aligned under the top padding; shorter ones are not centred.
            int top = getPaddingTop() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x = left + child.getMeasuredWidth() + lp.rightMargin;
            first = false;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
