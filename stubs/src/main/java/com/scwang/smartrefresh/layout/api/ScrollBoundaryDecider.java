// Stand-in for SmartRefreshLayout 1.x (not served by the registry): only what this project calls, built on the served 2.x kernel.
package com.scwang.smartrefresh.layout.api;

/**
 * Decides whether the content is at its top (pull-down may start) or bottom (pull-up may start).
 * It is the 2.x decider under its 1.x name: canRefresh(View content) and canLoadMore(View content).
 */
public interface ScrollBoundaryDecider extends com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider {
}
