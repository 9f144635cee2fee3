/*
 * Pairs a PageVo of items with an int homeType by holding the page as a field, where FollowPageVo
 * subclasses PageVo instead; the fields start at 0 and null.
 */
package com.solletia.marriage.model;

import com.solletia.componentservice.base.page.PageVo;

public class PageWrapVo<T> {

    private int homeType;
    private PageVo<T> pageInfo;

    public int getHomeType() {
        return homeType;
    }

    public void setHomeType(int homeType) {
        this.homeType = homeType;
    }

    public PageVo<T> getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageVo<T> pageInfo) {
        this.pageInfo = pageInfo;
    }
}
