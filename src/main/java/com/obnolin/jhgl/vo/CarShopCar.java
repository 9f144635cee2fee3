/*
 * Holds a cart: BigDecimal book and mall totals, an int car count, coupon settings and coupons,
 * package entries, car types, flower options and the user's phone and wedding date. Values are
 * only stored and returned. The totals are not computed from car_pack or car_type, so whoever
 * fills this object must keep them consistent.
 */
package com.obnolin.jhgl.vo;

import java.math.BigDecimal;
import java.util.List;

public class CarShopCar {
    /**
     * Totals are BigDecimal, while per-package prices in CarSetMenuDetail are strings, so adding
     * those into this total means converting each one; for example, new BigDecimal("12.50") added
     * to new BigDecimal("7.50") gives 20.00.
     */
    private BigDecimal total_book_price;
    private BigDecimal total_mall_price;
    private int total_car_num;
    private String coupon_setting;
    private List<CarCouponVo> coupon;
    /**
     * Elements are CarSetMenuDetail, while CarSetMenuDetail's own car_pack holds CarSetMenuCarVo,
     * so the same name means different element types.
     */
    private List<CarSetMenuDetail> car_pack;
    private List<CarTypeVo> car_type;
    /**
     * A single flower entry kept apart from the car_flower list; setting one leaves the other
     * unchanged.
     */
    private CarLittleVo flower;
    private List<CarLittleVo> car_flower;
    private String user_phone;
    private String user_wedding_date;

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getUser_wedding_date() {
        return user_wedding_date;
    }

    public void setUser_wedding_date(String user_wedding_date) {
        this.user_wedding_date = user_wedding_date;
    }

    public BigDecimal getTotal_book_price() {
        return total_book_price;
    }

    public void setTotal_book_price(BigDecimal total_book_price) {
        this.total_book_price = total_book_price;
    }

    public BigDecimal getTotal_mall_price() {
        return total_mall_price;
    }

    public void setTotal_mall_price(BigDecimal total_mall_price) {
        this.total_mall_price = total_mall_price;
    }

    public int getTotal_car_num() {
        return total_car_num;
    }

    public void setTotal_car_num(int total_car_num) {
        this.total_car_num = total_car_num;
    }

    public String getCoupon_setting() {
        return coupon_setting;
    }

    public void setCoupon_setting(String coupon_setting) {
        this.coupon_setting = coupon_setting;
    }

    public List<CarCouponVo> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<CarCouponVo> coupon) {
        this.coupon = coupon;
    }

    public List<CarSetMenuDetail> getCar_pack() {
        return car_pack;
    }

    public void setCar_pack(List<CarSetMenuDetail> car_pack) {
        this.car_pack = car_pack;
    }

    public List<CarTypeVo> getCar_type() {
        return car_type;
    }

    public void setCar_type(List<CarTypeVo> car_type) {
        this.car_type = car_type;
    }

    public CarLittleVo getFlower() {
        return flower;
    }

    public void setFlower(CarLittleVo flower) {
        this.flower = flower;
    }

    public List<CarLittleVo> getCar_flower() {
        return car_flower;
    }

    public void setCar_flower(List<CarLittleVo> car_flower) {
        this.car_flower = car_flower;
    }
}
