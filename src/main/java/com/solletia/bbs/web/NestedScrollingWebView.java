package com.solletia.bbs.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Article web view of a detail page, placed inside {@link NestedScrollingDetailContainer}. Inside
 * the container it is measured at the full height of its content, so all scrolling is done by the
 * container; when the page content grows (images load), it asks for a new layout.
 */
public class NestedScrollingWebView extends WebView {

    private int mLastContentHeight;

    public NestedScrollingWebView(Context context) {
        super(context);
        init();
    }

    public NestedScrollingWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NestedScrollingWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Height of the rendered page in pixels.
     */
    public int getWebContentHeight() {
        return (int) (getContentHeight() * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getParent() != null && isInsideDetailContainer()) {
            // Unbounded height: WebView measures itself at its content height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        int contentHeight = getWebContentHeight();
        if (contentHeight != mLastContentHeight) {
            mLastContentHeight = contentHeight;
            requestLayout();
        }
    }

    private boolean isInsideDetailContainer() {
        android.view.ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof NestedScrollingDetailContainer) {
                return true;
            }
            parent = parent.getParent();
        }
        return false;
    }
}
