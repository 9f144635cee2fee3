/*
 * Holds the full detail of one package series: identifiers, names, images, three price strings,
 * timing, parameters, descriptions, two lists of cars, a matching set of pack_ fields for a
 * bundled series, and two selection and collection values. It only stores values through getters
 * and setters, and no price, count or list is derived from another. Instances also appear as
 * elements of CarShopCar's car_pack list, so a field change here changes that shape too.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class CarSetMenuDetail {
    private String serie_id;
    private String city_id;
    private String serie_name;
    private String serie_group_name;
    private String face_img;
    /**
     * A list of ImageSizes kept alongside face_img as a single string; the two are set
     * independently and need not agree.
     */
    private List<ImageSizes> imgs;
    /**
     * Market, mall and book prices are strings with no number check, so callers must parse them
     * before comparing or adding.
     */
    private String market_price;
    private String mall_price;
    private String book_price;
    private String coupon_setting;
    private String add_time;
    private String end_time;
    /**
     * The car count is a string here, while CarShopCar keeps its total count as an int.
     */
    private String car_num;
    private List<String> serie_param;
    private List<CarLittleVo> serie_desc;
    /**
     * Typed CarLittleVo, unlike the CarAdviserExpoVo field of the same name in CarAdviserGetInfo.
     */
    private CarLittleVo expo_ensure;
    /**
     * An int that reads 0 until set; its getter and setter keep the lower-case m prefix, as
     * getmHasSureTypeTv and setmHasSureTypeTv, and bean-style tools derive the property name from
     * those accessor names.
     */
    private int mHasSureTypeTv;
    private String color;
    /**
     * car_lists and car_pack both hold CarSetMenuCarVo items but are separate lists, so filling
     * one leaves the other null.
     */
    private List<CarSetMenuCarVo> car_lists;
    private String cart_id;
    private List<CarSetMenuCarVo> car_pack;
    /**
     * The pack_ fields mirror serie_id, serie_name and the two prices for a bundled series, with
     * pack_params typed as CarTypeVo instead of strings like serie_param.
     */
    private String pack_serie_id;
    private String pack_serie_name;
    private String pack_book_price;
    private String pack_mall_price;
    private List<CarTypeVo> pack_params;
    /**
     * The accessors are isSelected and setSelected, so bean-style tools see a property named
     * selected; it starts as false.
     */
    private boolean isSelected;
    /**
     * An int that reads 0 until set, with no range enforced.
     */
    private int is_collect;

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getPack_serie_id() {
        return pack_serie_id;
    }

    public void setPack_serie_id(String pack_serie_id) {
        this.pack_serie_id = pack_serie_id;
    }

    public String getPack_serie_name() {
        return pack_serie_name;
    }

    public void setPack_serie_name(String pack_serie_name) {
        this.pack_serie_name = pack_serie_name;
    }

    public String getPack_book_price() {
        return pack_book_price;
    }

    public void setPack_book_price(String pack_book_price) {
        this.pack_book_price = pack_book_price;
    }

    public String getPack_mall_price() {
        return pack_mall_price;
    }

    public void setPack_mall_price(String pack_mall_price) {
        this.pack_mall_price = pack_mall_price;
    }

    public List<CarTypeVo> getPack_params() {
        return pack_params;
    }

    public void setPack_params(List<CarTypeVo> pack_params) {
        this.pack_params = pack_params;
    }

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public List<CarSetMenuCarVo> getCar_pack() {
        return car_pack;
    }

    public void setCar_pack(List<CarSetMenuCarVo> car_pack) {
        this.car_pack = car_pack;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public List<CarSetMenuCarVo> getCar_lists() {
        return car_lists;
    }

    public void setCar_lists(List<CarSetMenuCarVo> car_lists) {
        this.car_lists = car_lists;
    }

    public String getSerie_id() {
        return serie_id;
    }

    public void setSerie_id(String serie_id) {
        this.serie_id = serie_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getSerie_name() {
        return serie_name;
    }

    public void setSerie_name(String serie_name) {
        this.serie_name = serie_name;
    }

    public String getSerie_group_name() {
        return serie_group_name;
    }

    public void setSerie_group_name(String serie_group_name) {
        this.serie_group_name = serie_group_name;
    }

    public String getFace_img() {
        return face_img;
    }

    public void setFace_img(String face_img) {
        this.face_img = face_img;
    }

    public List<ImageSizes> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImageSizes> imgs) {
        this.imgs = imgs;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getMall_price() {
        return mall_price;
    }

    public void setMall_price(String mall_price) {
        this.mall_price = mall_price;
    }

    public String getBook_price() {
        return book_price;
    }

    public void setBook_price(String book_price) {
        this.book_price = book_price;
    }

    public String getCoupon_setting() {
        return coupon_setting;
    }

    public void setCoupon_setting(String coupon_setting) {
        this.coupon_setting = coupon_setting;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getCar_num() {
        return car_num;
    }

    public void setCar_num(String car_num) {
        this.car_num = car_num;
    }

    public List<String> getSerie_param() {
        return serie_param;
    }

    /**
     * Stores the given list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setSerie_param(List<String> serie_param) {
        this.serie_param = serie_param;
    }

    public List<CarLittleVo> getSerie_desc() {
        return serie_desc;
    }

    public void setSerie_desc(List<CarLittleVo> serie_desc) {
        this.serie_desc = serie_desc;
    }

    public int getmHasSureTypeTv() {
        return mHasSureTypeTv;
    }

    public void setmHasSureTypeTv(int mHasSureTypeTv) {
        this.mHasSureTypeTv = mHasSureTypeTv;
    }

    public CarLittleVo getExpo_ensure() {
        return expo_ensure;
    }

    public void setExpo_ensure(CarLittleVo expo_ensure) {
        this.expo_ensure = expo_ensure;
    }
}
