/*
 * Plain holder for a cancelled car order: the contact phone, the wedding date, a numeric order id
 * and a CarWeddOtherParams bundle, with one getter and setter each and no logic.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.CarWeddOtherParams;

public class CancleCarOrder {

    /**
     * phone
     */
    private String phone;

    /**
     * other_params
     */
    private CarWeddOtherParams other_params;

    /**
     * order_id
     */
    private int order_id;
    /**
     * wed_date
     */
    private String wed_date;

    /**
     * order_id is an int and reads 0 when never set, while wed_date and phone stay null in that
     * case.
     */
    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getWed_date() {
        return wed_date;
    }

    public void setWed_date(String wed_date) {
        this.wed_date = wed_date;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public CarWeddOtherParams getOther_params() {
        return other_params;
    }

    public void setOther_params(CarWeddOtherParams other_params) {
        this.other_params = other_params;
    }
}
