package com.solletia.marriage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.webkit.WebView;

/**
 * 攻略详情的文章 WebView，放在 {@link NestedScrollingDetailContainer} 里。
 * <p>
 * Inside the container it is measured at the full height of its page, so the container does all
 * the scrolling; when the page grows (images load) it asks for a new layout. Outside a container it
 * is a plain WebView.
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
     * 页面内容高度（像素）
     */
    public int getWebContentHeight() {
        return (int) (getContentHeight() * getResources().getDisplayMetrics().density);
    }

    /**
     * 文章是否还有没露出来的部分：在容器里时看文章底部是否还在可见区域之下，否则看 WebView 自己能否向下滚动。
     */
    public boolean canScrollDown() {
        NestedScrollingDetailContainer container = findContainer();
        if (container == null) {
            return canScrollVertically(1);
        }
        int top = container.offsetInContainer(this);
        int bottom = top + Math.max(getHeight(), getWebContentHeight());
        return bottom > container.getScrollY() + container.getHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (findContainer() != null && getLayoutParams() != null
                && getLayoutParams().height == android.view.ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Unbounded height: the WebView measures itself at its content height.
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
            if (findContainer() != null) {
                requestLayout();
            }
        }
    }

    private NestedScrollingDetailContainer findContainer() {
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof NestedScrollingDetailContainer) {
                return (NestedScrollingDetailContainer) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }
}
