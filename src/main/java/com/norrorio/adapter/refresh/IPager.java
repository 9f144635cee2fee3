/*
 * Page state: page size, current page number, and a reset to the first page.
 */
package com.norrorio.adapter.refresh;

/**
 * @Description: 分页信息
 */
public interface IPager {
    int getPageSize();

    int getCurrentPageNum();

    boolean isFirstPage();

    /**
     * 回到第一页
     */
    void resetPageNum();
}
