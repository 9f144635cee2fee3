/*
 * Bundles a NewPageVo page of items with an int homeType and two long counts. It is a plain holder
 * with no logic, so each value reads back exactly as it was set, starting at 0 or null.
 */
package com.solletia.marriage.model;

import com.solletia.componentservice.base.page.NewPageVo;

public class NewPageWrapVo<T> {

    private int homeType;
    /**
     * Stays null until setPage is called, so readers of a freshly built wrapper must allow for a
     * missing page.
     */
    private NewPageVo<T> page;
    /**
     * 收藏的关注的记录数
     */
    private long dynamicNum;
    /**
     * 收藏的主页数量
     */
    private long collectNum;

    public int getHomeType() {
        return homeType;
    }

    public void setHomeType(int homeType) {
        this.homeType = homeType;
    }

    public NewPageVo<T> getPage() {
        return page;
    }

    public void setPage(NewPageVo<T> page) {
        this.page = page;
    }

    public long getDynamicNum() {
        return dynamicNum;
    }

    public void setDynamicNum(long dynamicNum) {
        this.dynamicNum = dynamicNum;
    }

    public long getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(long collectNum) {
        this.collectNum = collectNum;
    }
}
