/*
 * Response payload of the store industry lookup, carrying the merchant's first-level industry
 * category ID as a string.
 */
package com.solletia.mall.store.interceptor;

public class IndustryDataVo {

    /**
     * 商家所处一级分类ID
     */
    public String firstIndustryCateId;

    public String getFirstIndustryCateId() {
        return firstIndustryCateId;
    }

    public void setFirstIndustryCateId(String firstIndustryCateId) {
        this.firstIndustryCateId = firstIndustryCateId;
    }
}
