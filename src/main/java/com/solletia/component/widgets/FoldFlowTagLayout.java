/*
 * Lays out children in left-to-right rows that wrap at the available width, measuring in two
 * passes. The first pass counts how many rows all the tags need. The second gives each shown tag a
 * Rect and, while folded, stops at the row limit. The optional expand button is also a child; both
 * passes skip it, and it is placed after the last shown tag only when the tags overflow
 * setMaxLines. onLayout just applies the rects in mChildRects, so a child without one gets zero
 * size. Clicking the button flips mExpanded and measures again.
 */
package com.solletia.component.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * 可折叠的流式标签布局：子视图从左到右排列，放不下时换行。
 * 超过 setMaxLines 行时折叠，在最后一个可见行末尾显示展开按钮（setExpandButton），
 * 点击按钮展开全部标签，再次点击收起。
 */
public class FoldFlowTagLayout extends ViewGroup {
    /**
     * Integer.MAX_VALUE means no limit; setMaxLines maps zero or negative values to it.
     */
    private int mMaxLines = Integer.MAX_VALUE;
    private int mVerticalSpacing;
    private int mHorizontalSpacing;
    private View mExpandButton;
    private boolean mExpanded;
    /**
     * onMeasure 计算出的子视图位置，未包含的子视图（被折叠）不显示
     */
    private final Map<View, Rect> mChildRects = new HashMap<>();

    public FoldFlowTagLayout(Context context) {
        super(context);
    }

    public FoldFlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FoldFlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 折叠时最多显示的行数
     */
    public void setMaxLines(int maxLines) {
        mMaxLines = maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        requestLayout();
    }

    public int getVerticalSpacing() {
        return mVerticalSpacing;
    }

    /**
     * 行间距（px）
     */
    public void setVerticalSpacing(int verticalSpacing) {
        mVerticalSpacing = verticalSpacing;
        requestLayout();
    }

    public int getHorizontalSpacing() {
        return mHorizontalSpacing;
    }

    /**
     * 同一行标签间距（px）
     */
    public void setHorizontalSpacing(int horizontalSpacing) {
        mHorizontalSpacing = horizontalSpacing;
        requestLayout();
    }

    /**
     * 设置展开按钮，替换之前设置的按钮；标签未超出最大行数时按钮不显示
     */
    public void setExpandButton(View expandButton) {
        // Removing the old button keeps a single button child; onViewRemoved also drops its
        // reference and its rect.
        if (mExpandButton != null) {
            removeView(mExpandButton);
        }
        mExpandButton = expandButton;
        if (expandButton == null) {
            return;
        }
        // Rotation 180 marks the expanded state, so a button set after expanding shows the
        // matching rotation.
        expandButton.setRotation(mExpanded ? 180 : 0);
        expandButton.setOnClickListener(v -> {
            mExpanded = !mExpanded;
            v.setRotation(mExpanded ? 180 : 0);
            requestLayout();
        });
        addView(expandButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        mExpandButton = null;
        // Clearing all children also drops the button reference and resets to folded, so a button
        // added later starts collapsed.
        mExpanded = false;
        mChildRects.clear();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == mExpandButton) {
            mExpandButton = null;
        }
        mChildRects.remove(child);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An unspecified width means one unbounded row; otherwise rows wrap at the width inside
        // the padding.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int childWidthSpec = widthMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(Math.max(0, maxLineWidth), MeasureSpec.AT_MOST);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        int buttonWidth = 0;
        int buttonHeight = 0;
        if (mExpandButton != null && mExpandButton.getVisibility() != GONE) {
            // Measured without limits so its full width can be reserved when deciding what still
            // fits on the last folded row.
            mExpandButton.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeightSpec);
            buttonWidth = mExpandButton.getMeasuredWidth();
            buttonHeight = mExpandButton.getMeasuredHeight();
        }

        // 先不考虑按钮，统计全部标签需要的行数
        int totalLines = 0;
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mExpandButton || child.getVisibility() == GONE) {
                continue;
            }
            child.measure(childWidthSpec, childHeightSpec);
            int w = child.getMeasuredWidth();
            // The first tag always opens row 1, even if it is wider than the row. Later tags wrap
            // when spacing plus the tag would pass the row width. Example: row 300, spacing 10,
            // widths 120, 120 and 80 give x of 120, then 250, then 250+10+80=340, which is more
            // than 300, so row 2 starts.
            if (totalLines == 0 || x + mHorizontalSpacing + w > maxLineWidth) {
                totalLines++;
                x = w;
            } else {
                x += mHorizontalSpacing + w;
            }
        }
        // Compares the tag-only row count with the limit. The button is shown only in that case,
        // and only if it measured wider than zero.
        boolean overflow = totalLines > mMaxLines;
        boolean showButton = mExpandButton != null && overflow && buttonWidth > 0;
        // When expanded or not overflowing there is no row limit, so every tag gets a rect and the
        // button follows the last one.
        int lineLimit = overflow && !mExpanded ? mMaxLines : Integer.MAX_VALUE;

        mChildRects.clear();
        int line = 0;
        int lineTop = getPaddingTop();
        int lineHeight = 0;
        x = 0;
        int usedWidth = 0;
        boolean folded = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mExpandButton || child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            boolean newLine = line == 0 || x + mHorizontalSpacing + w > maxLineWidth;
            // A tag that would open a row past the limit is hidden. folded then stays set, so
            // every later tag is hidden too and child order is kept.
            if (!folded && newLine && line >= lineLimit) {
                folded = true;
            }
            // On the limit row, a tag that fits on its own is still hidden if it leaves no room
            // for spacing plus the button. Example: row 300, spacing 10, button 40, x 200: a tag
            // of 60 needs 200+10+60+10+40=320, which is more than 300, so it is folded.
            if (!folded && !newLine && line == lineLimit && showButton) {
                // 折叠状态的最后一行需给展开按钮留位置
                if (x + mHorizontalSpacing + w + mHorizontalSpacing + buttonWidth > maxLineWidth) {
                    folded = true;
                }
            }
            if (folded) {
                continue;
            }
            if (newLine) {
                // Row tops advance by the tallest child of the previous row plus the vertical
                // spacing.
                if (line > 0) {
                    lineTop += lineHeight + mVerticalSpacing;
                }
                line++;
                x = 0;
                lineHeight = 0;
                // A tag that opens the limit row is also hidden if it cannot share that row with
                // the button. The row has already advanced, so the button then starts that empty
                // row at x 0.
                if (line == lineLimit && showButton && w + mHorizontalSpacing + buttonWidth > maxLineWidth) {
                    folded = true;
                    continue;
                }
            } else {
                x += mHorizontalSpacing;
            }
            int left = getPaddingLeft() + x;
            mChildRects.put(child, new Rect(left, lineTop, left + w, lineTop + h));
            x += w;
            lineHeight = Math.max(lineHeight, h);
            usedWidth = Math.max(usedWidth, x);
        }
        if (showButton) {
            // 按钮放在最后一行末尾，放不下时另起一行
            if (line == 0) {
                line = 1;
                x = 0;
            } else if (x + mHorizontalSpacing + buttonWidth > maxLineWidth) {
                lineTop += lineHeight + mVerticalSpacing;
                x = 0;
                lineHeight = 0;
            } else if (x > 0) {
                x += mHorizontalSpacing;
            }
            lineHeight = Math.max(lineHeight, buttonHeight);
            int left = getPaddingLeft() + x;
            // Centres the button vertically within its row's height.
            int top = lineTop + (lineHeight - buttonHeight) / 2;
            mChildRects.put(mExpandButton, new Rect(left, top, left + buttonWidth, top + buttonHeight));
            x += buttonWidth;
            usedWidth = Math.max(usedWidth, x);
        }
        // Height runs from the top padding to the bottom of the last row; with no rects the
        // content height is zero.
        int contentHeight = mChildRects.isEmpty() ? 0 : lineTop + lineHeight - getPaddingTop();
        // An exact width is used as given. Otherwise the widest row plus padding is used, capped
        // by an at-most limit.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = contentHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Rect rect = mChildRects.get(child);
            if (rect == null) {
                // 被折叠的标签不占位置
                child.layout(0, 0, 0, 0);
            } else {
                child.layout(rect.left, rect.top, rect.right, rect.bottom);
            }
        }
    }
}
