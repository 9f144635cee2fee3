/*
 * ViewGroup that places children left to right and starts a new line when the next child would
 * cross the right padding edge. onMeasure and onLayout apply the same break rule, so measured
 * height matches the laid-out lines. GONE children take no space; spacing is in pixels and
 * changing it requests a new layout.
 */
package com.obnolin.jhgl.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子控件从左到右排列，一行放不下时换行。
 * 横向间距 setHorizontalSpacing、行间距 setVerticalSpacing（像素）。
 */
public class FlowLayout extends ViewGroup {

	private int mHorizontalSpacing;

	private int mVerticalSpacing;

	public FlowLayout(Context context) {
		super(context);
	}

	public FlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setHorizontalSpacing(int pixelSize) {
		mHorizontalSpacing = pixelSize;
		requestLayout();
	}

	public void setVerticalSpacing(int pixelSize) {
		mVerticalSpacing = pixelSize;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		// With no width limit every child stays on one line.
		int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
				: widthSize - getPaddingLeft() - getPaddingRight();
		int lineWidth = 0;
		int lineHeight = 0;
		int totalHeight = 0;
		int usedWidth = 0;
		boolean firstInLine = true;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			measureChild(child, widthMeasureSpec, heightMeasureSpec);
			int cw = child.getMeasuredWidth();
			int ch = child.getMeasuredHeight();
			// The first child of a line gets no leading spacing.
			int needed = firstInLine ? cw : lineWidth + mHorizontalSpacing + cw;
			// A child is never wrapped when it starts a line, so a child wider than the line stays
			// alone and overflows. With a 300 px limit, 10 px spacing and widths 120, 120, 120:
			// 120, then 250, then 380 > 300 breaks.
			if (!firstInLine && needed > maxLineWidth) {
				totalHeight += lineHeight + mVerticalSpacing;
				usedWidth = Math.max(usedWidth, lineWidth);
				lineWidth = cw;
				lineHeight = ch;
			} else {
				lineWidth = needed;
				lineHeight = Math.max(lineHeight, ch);
			}
			firstInLine = false;
		}
		// The last line is never closed inside the loop, so its height and width are added here.
		totalHeight += lineHeight;
		usedWidth = Math.max(usedWidth, lineWidth);
		// EXACTLY uses the given width; otherwise the widest line plus padding, capped by AT_MOST.
		int width = widthMode == MeasureSpec.EXACTLY ? widthSize
				: usedWidth + getPaddingLeft() + getPaddingRight();
		if (widthMode == MeasureSpec.AT_MOST) {
			width = Math.min(width, widthSize);
		}
		int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int maxRight = r - l - getPaddingRight();
		int x = getPaddingLeft();
		int y = getPaddingTop();
		int lineHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			int cw = child.getMeasuredWidth();
			int ch = child.getMeasuredHeight();
			// x beyond the left padding means the line already holds a child, mirroring the
			// first-in-line rule in onMeasure.
			if (x > getPaddingLeft() && x + cw > maxRight) {
				x = getPaddingLeft();
				y += lineHeight + mVerticalSpacing;
				lineHeight = 0;
			}
			child.layout(x, y, x + cw, y + ch);
			// The next child starts after this one plus the horizontal spacing.
			x += cw + mHorizontalSpacing;
			lineHeight = Math.max(lineHeight, ch);
		}
	}
}
