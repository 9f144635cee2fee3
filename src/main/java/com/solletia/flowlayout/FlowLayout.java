/*
 * Wraps children into rows: onMeasure and onLayout walk the non-gone children in the same order
 * with the same fit test, so both break rows at the same child. Each child's width counts its
 * margins, neighbours in a row are spaced by mHorizontalSpacing and rows by mVerticalSpacing. Once
 * the row count reaches mMaxLines, onMeasure stops measuring and onLayout gives every later child
 * an empty rectangle at the origin.
 */
package com.solletia.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子 View 从左到右排列，一行放不下时换行；可限制最多显示的行数，超出的子 View 不显示。
 * 子 View 之间默认留 4dp 间距，并计入子 View 自身的 margin。
 */
public class FlowLayout extends ViewGroup {

    private int mMaxLines = Integer.MAX_VALUE;
    private final int mHorizontalSpacing;
    private final int mVerticalSpacing;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // dp to px with rounding: at density 2.625, 4 dp gives 10.5 plus 0.5, so 11 px.
        int spacing = (int) (4 * context.getResources().getDisplayMetrics().density + 0.5f);
        mHorizontalSpacing = spacing;
        mVerticalSpacing = spacing;
    }

    /**
     * 最多显示的行数
     */
    public void setMaxLines(int maxLines) {
        // Zero or a negative count means no limit; layout is requested only when the value
        // changes.
        int lines = maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        if (lines != mMaxLines) {
            mMaxLines = lines;
            requestLayout();
        }
    }

    public int getMaxLines() {
        return mMaxLines;
    }

    /**
     * 指定显示的行数，同 {@link #setMaxLines(int)}
     */
    public void specifyLines(int lines) {
        setMaxLines(lines);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an unspecified width nothing ever wraps, since every row fits.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int maxLineWidth = 0;
        int totalHeight = 0;
        int lines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the whole width less padding and its margins, not the
            // space left in the row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            int needed = lineWidth == 0 ? childWidth : lineWidth + mHorizontalSpacing + childWidth;
            // A row always takes its first child, so a child wider than the row still gets a row
            // of its own.
            if (lineWidth > 0 && needed > available) {
                // 换行
                lines++;
                maxLineWidth = Math.max(maxLineWidth, lineWidth);
                // Example with a 100 px row, 4 px spacing and three children 60 px wide and 20 px
                // high: the second and third each wrap; with mMaxLines 2 the third wrap ends the
                // loop at 20 + 4 + 20 = 44 px, while with no limit the last row is added after the
                // loop for 68 px.
                totalHeight += lineHeight + (lines < mMaxLines ? mVerticalSpacing : 0);
                if (lines >= mMaxLines) {
                    lineWidth = 0;
                    lineHeight = 0;
                    // Children after this point are not measured in this pass; onLayout hides them
                    // whatever their old size.
                    break;
                }
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth = needed;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        if (lineWidth > 0) {
            maxLineWidth = Math.max(maxLineWidth, lineWidth);
            totalHeight += lineHeight;
        } else if (totalHeight > 0 && lines < mMaxLines) {
            totalHeight -= mVerticalSpacing;
        }
        // EXACTLY keeps the given width, AT_MOST shrinks to the widest row plus padding within the
        // limit, and UNSPECIFIED takes the widest row plus padding.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(maxLineWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int line = 0;
        boolean lineEmpty = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            int startX = lineEmpty ? x : x + mHorizontalSpacing;
            // Same test as onMeasure: the row's width so far, plus spacing and the child's width
            // with margins, against the inner width.
            if (!lineEmpty && startX - getPaddingLeft() + childWidth > available) {
                line++;
                y += lineHeight + mVerticalSpacing;
                x = getPaddingLeft();
                startX = x;
                lineHeight = 0;
            }
            // line never decreases, so once it reaches mMaxLines every later child is hidden too.
            if (line >= mMaxLines) {
                // 超过最多行数的不显示
                child.layout(0, 0, 0, 0);
                continue;
            }
            int left = startX + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x = startX + childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            lineEmpty = false;
        }
    }

    /**
     * onMeasure and onLayout cast every child's params to MarginLayoutParams, so these overrides
     * make sure children always carry them.
     */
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
