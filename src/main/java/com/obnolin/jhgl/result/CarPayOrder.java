/*
 * Plain holder for a car order at payment time: the chosen service, car types and packages, money
 * totals, coupon choices, notes and order status. It has no logic. Each field has one getter and
 * setter, and the getters return the stored objects themselves, so a caller that changes a
 * returned list changes this order. Money amounts are BigDecimal, except breach_money, which is a
 * String.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.CarCouponVo;
import com.obnolin.jhgl.vo.CarLittleVo;
import com.obnolin.jhgl.vo.CarSetMenuDetail;
import com.obnolin.jhgl.vo.CarTypeVo;

import java.math.BigDecimal;
import java.util.List;

public class CarPayOrder {
    /**
     * Car_serive
     */
    private CarLittleVo car_serive;

    /**
     * BigDecimal equals also checks scale: new BigDecimal("2.0").equals(new BigDecimal("2.00")) is
     * false, while compareTo returns 0, so use compareTo to test these amounts for equality. Each
     * amount is null until set.
     */
    public BigDecimal getOrigin_book_price() {
        return origin_book_price;
    }

    public void setOrigin_book_price(BigDecimal origin_book_price) {
        this.origin_book_price = origin_book_price;
    }

    /**
     * origin_book_price
     */
    private BigDecimal origin_book_price;
    /**
     * car_type
     */
    private List<CarTypeVo> car_type; // 车类型
    /**
     * car_num
     */
    private int car_num;
    /**
     * car_pack
     */
    private List<CarSetMenuDetail> car_pack; // 车队套餐
    /**
     * total_mall_price
     */
    private BigDecimal total_mall_price;
    /**
     * total_book_price
     */
    private BigDecimal total_book_price;
    /**
     * conpon_money
     */
    private BigDecimal conpon_money;
    /**
     * flower_money
     */
    private BigDecimal flower_money;
    /**
     * user_note
     */
    private List<String> user_note; // 声明条款
    /**
     * coupon
     */
    private CarCouponVo coupon; // 优惠券选择列表
    /**
     * breach_note
     */
    private String breach_note; // 违约规则
    /**
     * breach_money.
     */
    private String breach_money;
    /**
     * status
     */
    private int status;
    /**
     * pay_status
     */
    private String pay_status;
    /**
     * confirm_time
     */
    private String confirm_time;
    /**
     * add_time
     */
    private String add_time;
    /**
     * phone
     */
    private String phone;
    /**
     * wedding_date
     */
    private String wedding_date;
    /**
     * order_id
     */
    private int order_id;





    public CarLittleVo getCar_serive() {
        return car_serive;
    }

    public void setCar_serive(CarLittleVo car_serive) {
        this.car_serive = car_serive;
    }

    /**
     * car_num is an int, so an order built without it reads 0 cars. It is kept apart from the size
     * of car_type.
     */
    public int getCar_num() {
        return car_num;
    }

    public void setCar_num(int car_num) {
        this.car_num = car_num;
    }

    /**
     * order_id reads 0 when never set; wedding_date, phone and the time fields are Strings and
     * stay null instead.
     */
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

    /**
     * pay_status is a String while status is an int, so status is checked with == and pay_status
     * with equals.
     */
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
     * Unlike the other amounts, breach_money is a String, so it must be parsed, for example with
     * new BigDecimal(s), before any arithmetic with them.
     */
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

    /**
     * coupon holds the coupon choices as one CarCouponVo, while conpon_money holds an amount on
     * its own; the code keeps no link between them.
     */
    public CarCouponVo getCoupon() {
        return coupon;
    }

    public void setCoupon(CarCouponVo coupon) {
        this.coupon = coupon;
    }

    /**
     * Returns the stored list itself, which is null until setUser_note runs.
     */
    public List<String> getUser_note() {
        return user_note;
    }

    public void setUser_note(List<String> user_note) {
        this.user_note = user_note;
    }

    public BigDecimal getFlower_money() {
        return flower_money;
    }

    public void setFlower_money(BigDecimal flower_money) {
        this.flower_money = flower_money;
    }

    public BigDecimal getConpon_money() {
        return conpon_money;
    }

    public void setConpon_money(BigDecimal conpon_money) {
        this.conpon_money = conpon_money;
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

    /**
     * car_pack and car_type are independent lists; nothing here keeps their sizes or contents in
     * step.
     */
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
}
