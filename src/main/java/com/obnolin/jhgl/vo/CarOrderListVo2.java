/*
 * Holds one order with exactly the same fields, types and accessors as CarOrderListVo, but as a
 * separate class. Because the types are distinct, an instance of one cannot be passed where the
 * other is expected, and a field added to one is not added to the other. Like CarOrderListVo it
 * only stores values: no totals are computed and no string amount is checked.
 */
package com.obnolin.jhgl.vo;

import java.math.BigDecimal;
import java.util.List;

public class CarOrderListVo2 {
    private int order_id;
    private String wedding_date;
    private String phone;
    private String add_time;
    private String pay_status;
    private String confirm_time;
    /**
     * Status and allow_modify_status read 0 if never set, which looks the same as an explicit 0.
     */
    private int status;
    private List<String> user_note;
    private List<CarTypeVo> car_lists;
    private String total_book_price;
    /**
     * The mall and book totals, like the flower, coupon and breach amounts, are strings with no
     * enforced number format.
     */
    private String total_mall_price;
    private String flower_money;
    private String conpon_money;
    private int allow_modify_status;
    /**
     * Stored as a BigDecimal while the other amounts are strings; BigDecimal is immutable, so the
     * instance passed to the setter cannot be altered afterwards.
     */
    private BigDecimal origin_book_price;
    private String breach_money;
    private String breach_note;

    public BigDecimal getOrigin_book_price() {
        return origin_book_price;
    }

    public void setOrigin_book_price(BigDecimal origin_book_price) {
        this.origin_book_price = origin_book_price;
    }

    public String getBreach_money() {
        return breach_money;
    }

    public void setBreach_money(String breach_money) {
        this.breach_money = breach_money;
    }

    public String getBreach_note() {
        return breach_note;
    }

    public void setBreach_note(String breach_note) {
        this.breach_note = breach_note;
    }

    public String getFlower_money() {
        return flower_money;
    }

    public void setFlower_money(String flower_money) {
        this.flower_money = flower_money;
    }

    public String getConpon_money() {
        return conpon_money;
    }

    public void setConpon_money(String conpon_money) {
        this.conpon_money = conpon_money;
    }

    public int getAllow_modify_status() {
        return allow_modify_status;
    }

    public void setAllow_modify_status(int allow_modify_status) {
        this.allow_modify_status = allow_modify_status;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getWedding_date() {
        return wedding_date;
    }

    public void setWedding_date(String wedding_date) {
        this.wedding_date = wedding_date;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getConfirm_time() {
        return confirm_time;
    }

    public void setConfirm_time(String confirm_time) {
        this.confirm_time = confirm_time;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored list, not a copy, so adding to it changes this order.
     */
    public List<String> getUser_note() {
        return user_note;
    }

    public void setUser_note(List<String> user_note) {
        this.user_note = user_note;
    }

    public String getTotal_book_price() {
        return total_book_price;
    }

    public void setTotal_book_price(String total_book_price) {
        this.total_book_price = total_book_price;
    }

    public String getTotal_mall_price() {
        return total_mall_price;
    }

    public void setTotal_mall_price(String total_mall_price) {
        this.total_mall_price = total_mall_price;
    }

    /**
     * Each CarTypeVo in car_lists is kept as given, and neither their count nor their prices are
     * checked against the total fields.
     */
    public List<CarTypeVo> getCar_lists() {
        return car_lists;
    }

    public void setCar_lists(List<CarTypeVo> car_lists) {
        this.car_lists = car_lists;
    }
}
