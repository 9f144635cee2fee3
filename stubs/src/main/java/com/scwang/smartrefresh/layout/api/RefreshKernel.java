// Stand-in for SmartRefreshLayout 1.x (not served by the registry): only what this project calls, built on the served 2.x kernel.
package com.scwang.smartrefresh.layout.api;

/** What a header or footer may ask of the layout that holds it. */
public interface RefreshKernel {
    RefreshLayout getRefreshLayout();

    RefreshKernel startTwoLevel(boolean open);

    RefreshKernel finishTwoLevel();
}
