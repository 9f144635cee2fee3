// Stand-in for SmartRefreshLayout 1.x (not served by the registry): only what this project calls, built on the served 2.x kernel.
package com.scwang.smartrefresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;

/**
 * Refresh layout around horizontally scrolling content (a horizontal list). The kernel still
 * pulls vertically; what this class changes is the boundary test: refresh may start only when the
 * content is scrolled fully to its start, and load-more only when it is scrolled fully to its end.
 */
public class SmartRefreshHorizontal extends SmartRefreshLayout {

    public SmartRefreshHorizontal(Context context) {
        this(context, null);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                return !content.canScrollHorizontally(-1);
            }

            @Override
            public boolean canLoadMore(View content) {
                return !content.canScrollHorizontally(1);
            }
        });
    }
}
