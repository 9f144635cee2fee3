/*
 * Holds a short listing entry for a package series: ids, names, images, three price strings,
 * timing, car count, colour and the names of the packed cars. Compared with CarSetMenuDetail it
 * has no parameters, descriptions, pack pricing or selection state, and pack_cars holds plain
 * strings instead of car objects. Every member is a stored field with accessors, and nothing is
 * computed.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class CarSetMenuListVo {
    private String serie_id;
    private String city_id;
    private String serie_name;
    private String serie_group_name;
    /**
     * face_img and imgs are set separately, and nothing keeps the single image in step with the
     * list.
     */
    private String face_img;
    private List<ImageSizes> imgs;
    /**
     * All three prices are strings with no number check, so sorting them as text would put 100
     * before 20.
     */
    private String market_price;
    private String mall_price;
    private String book_price;
    private String add_time;
    private String end_time;
    /**
     * The car count is also a string, so parse it before comparing or adding.
     */
    private String car_num;
    private String color;
    private List<String> pack_cars;

    /**
     * Returns the stored list itself, and a field that was never set gives null, not an empty
     * list.
     */
    public List<String> getPack_cars() {
        return pack_cars;
    }

    public void setPack_cars(List<String> pack_cars) {
        this.pack_cars = pack_cars;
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

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBook_price() {
        return book_price;
    }

    public void setBook_price(String book_price) {
        this.book_price = book_price;
    }

    public String getMall_price() {
        return mall_price;
    }

    public void setMall_price(String mall_price) {
        this.mall_price = mall_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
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

    public String getCar_num() {
        return car_num;
    }

    public void setCar_num(String car_num) {
        this.car_num = car_num;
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
}
