package com.solletia.componentservice.base.page;

import java.util.ArrayList;

/**
 * One page of a cursor-paged list (community and note feeds): the items under dataList, whether a
 * next page exists, and the scrollId / scrollTime cursor that the next load-more request sends
 * back. Fields the server leaves out stay null or false.
 */
public class NewPageVo<T> {
    private ArrayList<T> dataList;
    private boolean      hasNextPage;
    /**
     * 翻页游标，加载下一页时原样回传
     */
    private String       scrollId;
    /**
     * 翻页时间游标，加载下一页时原样回传
     */
    private Long         scrollTime;

    public ArrayList<T> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<T> dataList) {
        this.dataList = dataList;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public String getScrollId() {
        return scrollId;
    }

    public void setScrollId(String scrollId) {
        this.scrollId = scrollId;
    }

    public Long getScrollTime() {
        return scrollTime;
    }

    public void setScrollTime(Long scrollTime) {
        this.scrollTime = scrollTime;
    }
}
