/*
 * Describes one hall of a store: area, shape, service, fees, minimum and menu prices, table range,
 * height, floor, video, style strings and AvatarVo images. hall_id and store_id are ints that
 * default to 0, while every other scalar, including prices and table counts, is a string.
 * Accessors read and write single fields with no checks.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class HallList {

	private String area;

	private String shape;

	private String service;

	/**
	 * corkage_fee, slotting_fee and min_price are text, so any sum or comparison needs the caller
	 * to parse them first; null passes through unchanged.
	 */
	private String corkage_fee;

	private String slotting_fee;

	private String min_price;

	/**
	 * Stays 0 until setHall_id runs, so this class alone cannot tell an unset id from a real id of
	 * 0; store_id behaves the same way.
	 */
	private int hall_id;

	private int store_id;

	private String hall_name;

	/**
	 * max_table and min_table are independent strings; nothing checks that the minimum is below
	 * the maximum.
	 */
	private String max_table;

	private String min_table;
	
	private String height;

	private String zhuzi;

	/**
	 * getStyle and getHall_imgs return the stored lists themselves, so adding to them changes this
	 * object; both are null until set.
	 */
	private List<String> style;

	private String hall_status;

	private String menu_price;

	private String floor;

	/**
	 * Named video here, while HallsList has a field vedio with getVedio, so code that reads one
	 * class by accessor name will not read the other.
	 */
	private String video;

	private List<AvatarVo> hall_imgs;

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getShape() {
		return shape;
	}

	public void setShape(String shape) {
		this.shape = shape;
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getCorkage_fee() {
		return corkage_fee;
	}

	public void setCorkage_fee(String corkage_fee) {
		this.corkage_fee = corkage_fee;
	}

	public String getSlotting_fee() {
		return slotting_fee;
	}

	public void setSlotting_fee(String slotting_fee) {
		this.slotting_fee = slotting_fee;
	}

	public String getMin_price() {
		return min_price;
	}

	public void setMin_price(String min_price) {
		this.min_price = min_price;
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

	public String getMenu_price() {
		return menu_price;
	}

	public void setMenu_price(String menu_price) {
		this.menu_price = menu_price;
	}

	public String getFloor() {
		return floor;
	}

	public void setFloor(String floor) {
		this.floor = floor;
	}

	public String getVideo() {
		return video;
	}

	public void setVideo(String video) {
		this.video = video;
	}

	public List<AvatarVo> getHall_imgs() {
		return hall_imgs;
	}

	public void setHall_imgs(List<AvatarVo> hall_imgs) {
		this.hall_imgs = hall_imgs;
	}


	
}
