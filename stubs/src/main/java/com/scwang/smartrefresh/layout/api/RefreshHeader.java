// Stand-in for SmartRefreshLayout 1.x (not served by the registry): only what this project calls, built on the served 2.x kernel.
package com.scwang.smartrefresh.layout.api;

/** A pull-down header. */
public interface RefreshHeader extends RefreshInternal {
}
