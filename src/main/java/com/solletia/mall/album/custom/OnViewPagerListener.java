/*
 * Callbacks for a paging view: setup finished, a page released, a page selected.
 */
package com.solletia.mall.album.custom;

public interface OnViewPagerListener {

    // 初始化完成
    void onInitComplete();

    // 释放视图
    void onPageRelease(boolean isNext, int position);

    // 选中页
    void onPageSelected(int position, boolean isBottom);
}
