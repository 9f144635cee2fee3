package com.solletia.componentservice.base.page;

import java.util.List;

/**
 * One page of a paged list as the server returns it: the items, the total count and the
 * first-page / next-page flags. Some endpoints add a coupon button or an industry filter list.
 * Fields the server leaves out stay null, false or 0.
 */
public class PageVo<T> {
    private List<T>            list;
    private int                total;
    private boolean            isFirstPage;
    private boolean            hasNextPage;
    /**
     * The "receive more coupons" button of the coupon list, null when the server sends none.
     */
    private CouponButtonMap    couponButtonMap;
    /**
     * The industry filter options of the scrapbook list.
     */
    private List<IndustryVo>   industryList;
    /**
     * The tip above the coupon list, e.g. "满300减50"; null or empty hides it.
     */
    private String             couponTip;
    /**
     * The user's coupon list: how many are unused, used and expired (the tab titles of my coupons).
     */
    private int                usableCount;
    private int                usedCount;
    private int                timeoutCount;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isFirstPage() {
        return isFirstPage;
    }

    public void setFirstPage(boolean firstPage) {
        isFirstPage = firstPage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public CouponButtonMap getCouponButtonMap() {
        return couponButtonMap;
    }

    public void setCouponButtonMap(CouponButtonMap couponButtonMap) {
        this.couponButtonMap = couponButtonMap;
    }

    public List<IndustryVo> getIndustryList() {
        return industryList;
    }

    public void setIndustryList(List<IndustryVo> industryList) {
        this.industryList = industryList;
    }

    public String getCouponTip() {
        return couponTip;
    }

    public void setCouponTip(String couponTip) {
        this.couponTip = couponTip;
    }

    public int getUsableCount() {
        return usableCount;
    }

    public int getUsedCount() {
        return usedCount;
    }

    public int getTimeoutCount() {
        return timeoutCount;
    }

    /**
     * Name and link of a button shown under a page of coupons.
     */
    public static class CouponButtonMap {
        private String buttonName;
        private String buttonLink;

        public String getButtonName() {
            return buttonName;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public String getButtonLink() {
            return buttonLink;
        }

        public void setButtonLink(String buttonLink) {
            this.buttonLink = buttonLink;
        }
    }
}
