/*
 * One points record with a description, a long time value named mills and a price kept as a
 * String, so this class does no numeric parsing or rounding.
 */
package com.solletia.mine.model;

import lombok.Data;

@Data
public class IntegralVo {
    private String desc;
    private long mills;
    private String price;

    public String getDesc() {
        return desc;
    }

    public long getMills() {
        return mills;
    }

    public String getPrice() {
        return price;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setMills(long mills) {
        this.mills = mills;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
