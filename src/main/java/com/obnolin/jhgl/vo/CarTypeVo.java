/*
 * Mutable bean for one car entry: a selection flag, ids for cart, car, city, series and package
 * series, driver details, prices held as strings, and an ImageSizes in img. It implements
 * Serializable, so serializing an instance whose img is non-null also needs ImageSizes to be
 * serializable.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

public class CarTypeVo implements Serializable{
	
	/**
	 * Because the field is named isSelected, its accessors are isSelected() and setSelected(), so
	 * bean-property tools see a property called selected.
	 */
	private boolean isSelected;
	/**
	 * cart_id and car_id are separate fields with separate accessors, and setting one never
	 * touches the other.
	 */
	private String cart_id;
	
	
	public boolean isSelected() {
		return isSelected;
	}
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	public String getCart_id() {
		return cart_id;
	}
	public void setCart_id(String cart_id) {
		this.cart_id = cart_id;
	}
	public int getCoupon_setting() {
		return coupon_setting;
	}
	public void setCoupon_setting(int coupon_setting) {
		this.coupon_setting = coupon_setting;
	}
	/**
	 * Declared after its accessors; as an int it reads 0 until setCoupon_setting runs.
	 */
	private int coupon_setting;
	
	/**
	 * car_type and car_type_name are independent fields, and nothing in this class keeps the two
	 * consistent.
	 */
	private String car_type;
	
	public String getCar_type() {
		return car_type;
	}
	public void setCar_type(String car_type) {
		this.car_type = car_type;
	}
	public String getCar_driver() {
		return car_driver;
	}
	public void setCar_driver(String car_driver) {
		this.car_driver = car_driver;
	}
	public String getCar_driver_phone() {
		return car_driver_phone;
	}
	public void setCar_driver_phone(String car_driver_phone) {
		this.car_driver_phone = car_driver_phone;
	}
	private String car_driver;
	private String car_driver_phone;
	
	
	private String brand_type_name;//类型名称
	private String serie_name;//车系名称
	/**
	 * Every price here is a String, so any sum or comparison needs parsing by the caller, and an
	 * unset price is null rather than zero.
	 */
	private String mall_price;//v商城价格
	private String face_img;//首页图片256*137
	private String add_time;//add_time
	private String car_id;//车id
	private String city_id;//城市id
	private String serie_id;//车系id
	private String pack_serie_id;//车套餐id
	private String name;
	private String color;//颜色
	private String book_price;//定金
	private String price;//最终价格
	private String market_price;//市场参考价
	/**
	 * getImg returns the held reference itself, so changes made through it show in this object; it
	 * is null until set.
	 */
	private ImageSizes img;//图片
	private String car_type_name;//car_type类型名称
	
	
	public String getBrand_type_name() {
		return brand_type_name;
	}
	public void setBrand_type_name(String brand_type_name) {
		this.brand_type_name = brand_type_name;
	}
	public String getSerie_name() {
		return serie_name;
	}
	public void setSerie_name(String serie_name) {
		this.serie_name = serie_name;
	}
	public String getMall_price() {
		return mall_price;
	}
	public void setMall_price(String mall_price) {
		this.mall_price = mall_price;
	}
	public String getFace_img() {
		return face_img;
	}
	public void setFace_img(String face_img) {
		this.face_img = face_img;
	}
	public String getAdd_time() {
		return add_time;
	}
	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}
	public String getCar_id() {
		return car_id;
	}
	public void setCar_id(String car_id) {
		this.car_id = car_id;
	}
	public String getCity_id() {
		return city_id;
	}
	public void setCity_id(String city_id) {
		this.city_id = city_id;
	}
	public String getSerie_id() {
		return serie_id;
	}
	public void setSerie_id(String serie_id) {
		this.serie_id = serie_id;
	}
	public String getPack_serie_id() {
		return pack_serie_id;
	}
	public void setPack_serie_id(String pack_serie_id) {
		this.pack_serie_id = pack_serie_id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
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
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getMarket_price() {
		return market_price;
	}
	public void setMarket_price(String market_price) {
		this.market_price = market_price;
	}
	public ImageSizes getImg() {
		return img;
	}
	public void setImg(ImageSizes img) {
		this.img = img;
	}
	public String getCar_type_name() {
		return car_type_name;
	}
	public void setCar_type_name(String car_type_name) {
		this.car_type_name = car_type_name;
	}
	
	
	
	

}
