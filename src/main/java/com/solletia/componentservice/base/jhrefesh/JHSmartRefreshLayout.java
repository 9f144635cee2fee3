package com.solletia.componentservice.base.jhrefesh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solletia.componentservice.base.jhrefesh.header.JHRefreshHeader;

/**
 * SmartRefreshLayout with the project's JHRefreshHeader; load more starts disabled until a caller
 * enables it.
 */
public class JHSmartRefreshLayout extends SmartRefreshLayout {

    public JHSmartRefreshLayout(Context context) {
        super(context);
        initViews();
    }

    public JHSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        setRefreshHeader(new JHRefreshHeader(getContext()));
    }
}
