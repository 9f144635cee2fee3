// Stand-in for SmartRefreshLayout 1.x (not served by the registry): only what this project calls, built on the served 2.x kernel.
package com.scwang.smartrefresh.layout.listener;

/** Both refresh and load-more. */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener,
        com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
}
