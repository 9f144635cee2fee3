/*
 * Each of the three constructors installs a JHRefreshHeader after the base class is built. The
 * header is therefore present whether the layout is inflated from XML or created in code.
 */
package com.solletia.componentservice.base.jhrefesh;

import android.content.Context;
import android.util.AttributeSet;

import com.solletia.component.widgets.pullrefresh.PtrFrameLayout;
import com.solletia.componentservice.base.jhrefesh.header.JHRefreshHeader;

/**
 * The project's pull-to-refresh and load-more container, using JHRefreshHeader as its header.
 */
public class JHPullLayout extends PtrFrameLayout {

    public JHPullLayout(Context context) {
        super(context);
        initViews();
    }

    public JHPullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public JHPullLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * This runs after super in every constructor, so getContext() is ready when the header is
     * built.
     */
    private void initViews() {
        setHeaderView(new JHRefreshHeader(getContext()));
    }

    /**
     * 结束加载更多，不判断是否还有下一页
     */
    public void loadMoreCompleteNum() {
        // This only forwards true to the base loadMoreComplete. What the flag means is decided in
        // PtrFrameLayout.
        loadMoreComplete(true);
    }
}
