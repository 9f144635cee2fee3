/*
 * Describes a hall much like HallList but with a different field set: it adds a content string,
 * names its video field vedio, and has no shape, service, fee or minimum-price fields. hall_id and
 * store_id are ints starting at 0; every other field is a string or a list that stays null until
 * set.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class HallsList {

	private String area;

	private int hall_id;

	private int store_id;

	private String hall_name;

	private String floor;

	/**
	 * The accessors keep this spelling as getVedio and setVedio.
	 */
	private String vedio;

	private String menu_price;

	private String max_table;

	private String min_table;

	private String height;

	private String zhuzi;

	private List<String> style;

	private String hall_status;

	/**
	 * A single string, unlike the ArrayList of TextImageVo used for content in GiftDetailSingleVo.
	 */
	private String content;

	/**
	 * getHall_imgs returns this stored list itself, so changes made through it are seen by every
	 * holder of this object.
	 */
	private List<AvatarVo> hall_imgs;


	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public int getHall_id() {
		return hall_id;
	}

	public void setHall_id(int hall_id) {
		this.hall_id = hall_id;
	}

	public int getStore_id() {
		return store_id;
	}

	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}

	public String getHall_name() {
		return hall_name;
	}

	public void setHall_name(String hall_name) {
		this.hall_name = hall_name;
	}

	public String getFloor() {
		return floor;
	}

	public void setFloor(String floor) {
		this.floor = floor;
	}

	public String getVedio() {
		return vedio;
	}

	public void setVedio(String vedio) {
		this.vedio = vedio;
	}

	public String getMenu_price() {
		return menu_price;
	}

	public void setMenu_price(String menu_price) {
		this.menu_price = menu_price;
	}

	public String getMax_table() {
		return max_table;
	}

	public void setMax_table(String max_table) {
		this.max_table = max_table;
	}

	public String getMin_table() {
		return min_table;
	}

	public void setMin_table(String min_table) {
		this.min_table = min_table;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getZhuzi() {
		return zhuzi;
	}

	public void setZhuzi(String zhuzi) {
		this.zhuzi = zhuzi;
	}

	public List<String> getStyle() {
		return style;
	}

	public void setStyle(List<String> style) {
		this.style = style;
	}

	public String getHall_status() {
		return hall_status;
	}

	public void setHall_status(String hall_status) {
		this.hall_status = hall_status;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public List<AvatarVo> getHall_imgs() {
		return hall_imgs;
	}

	public void setHall_imgs(List<AvatarVo> hall_imgs) {
		this.hall_imgs = hall_imgs;
	}

}
