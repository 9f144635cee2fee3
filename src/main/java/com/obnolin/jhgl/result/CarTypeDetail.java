/*
 * Plain holder for one car model's details: ids, name, image, three prices, color choices,
 * descriptive entries, coupon data and a few int flags. It has no logic. Each field has a getter
 * and setter, and the getters hand back the stored maps and lists themselves. Unlike in
 * CarPayOrder, the prices here are Strings.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.CarLittleVo;
import com.obnolin.jhgl.vo.CouponInfo;

import java.util.LinkedHashMap;
import java.util.List;

public class CarTypeDetail {
    /**
     * coupon_setting
     */
    private int coupon_setting;
    /**
     * is_collect
     */
    private int is_collect;
    /**
     * special_product
     */
    private int special_product;
    /**
     * expo_ensure
     */
    private CarLittleVo expo_ensure;
    /**
     * cart_car_type
     */
    private LinkedHashMap<String, String> cart_car_type; // 车型匹配集合
    /**
     * cart_color
     */
    private LinkedHashMap<String, String> cart_color; // 车色匹配集合
    /**
     * color
     */
    private String color;
    /**
     * serie_desc
     */
    private List<CarLittleVo> serie_desc; // 车型描述
    /**
     * serie_param
     */
    private List<String> serie_param;
    /**
     * user_wedding_date
     */
    private String user_wedding_date;
    /**
     * add_time
     */
    private String add_time;
    /**
     * serie_id
     */
    private String serie_id;
    /**
     * serie_name
     */
    private String serie_name;
    /**
     * city_id
     */
    private String city_id;
    /**
     * face_img
     */
    private String face_img;
    /**
     * market_price
     */
    private String market_price;
    /**
     * mall_price
     */
    private String mall_price;
    /**
     * book_price
     */
    private String book_price;
    /**
     * coupon
     */
    private CouponInfo coupon;




    /**
     * is_collect, coupon_setting and special_product are ints that read 0 when never set; the code
     * gives no meaning to their values.
     */
    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }



    /**
     * coupon is a CouponInfo, a different type from the CarCouponVo used in CarPayOrder.
     */
    public CouponInfo getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponInfo coupon) {
        this.coupon = coupon;
    }

    /**
     * The ids here, serie_id and city_id, are Strings, so compare them with equals.
     */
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

    public String getFace_img() {
        return face_img;
    }

    public void setFace_img(String face_img) {
        this.face_img = face_img;
    }

    /**
     * The prices are Strings, so comparing them as text goes wrong: "1999".compareTo("200") is
     * negative although 1999 is larger. Parse them first, for example with new BigDecimal.
     */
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

    public int getCoupon_setting() {
        return coupon_setting;
    }

    public void setCoupon_setting(int coupon_setting) {
        this.coupon_setting = coupon_setting;
    }

    public int getSpecial_product() {
        return special_product;
    }

    public void setSpecial_product(int special_product) {
        this.special_product = special_product;
    }

    /**
     * add_time and user_wedding_date are Strings; the code does not parse or check their format.
     */
    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getUser_wedding_date() {
        return user_wedding_date;
    }

    public void setUser_wedding_date(String user_wedding_date) {
        this.user_wedding_date = user_wedding_date;
    }

    /**
     * serie_param is a plain list of Strings, while serie_desc holds CarLittleVo entries; both are
     * null until set.
     */
    public List<String> getSerie_param() {
        return serie_param;
    }

    public void setSerie_param(List<String> serie_param) {
        this.serie_param = serie_param;
    }

    public List<CarLittleVo> getSerie_desc() {
        return serie_desc;
    }

    public void setSerie_desc(List<CarLittleVo> serie_desc) {
        this.serie_desc = serie_desc;
    }



    /**
     * color is a single String, separate from the cart_color map; nothing here checks that it
     * matches any key or value in that map.
     */
    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * LinkedHashMap keeps insertion order, so iterating cart_color or cart_car_type returns
     * entries in the order they were put.
     */
    public LinkedHashMap<String, String> getCart_color() {
        return cart_color;
    }

    public void setCart_color(LinkedHashMap<String, String> cart_color) {
        this.cart_color = cart_color;
    }

    public LinkedHashMap<String, String> getCart_car_type() {
        return cart_car_type;
    }

    public void setCart_car_type(LinkedHashMap<String, String> cart_car_type) {
        this.cart_car_type = cart_car_type;
    }

    /**
     * expo_ensure uses CarLittleVo, the same type as the serie_desc entries and as CarPayOrder's
     * car_serive.
     */
    public CarLittleVo getExpo_ensure() {
        return expo_ensure;
    }

    public void setExpo_ensure(CarLittleVo expo_ensure) {
        this.expo_ensure = expo_ensure;
    }
}
