/*
 * Groups the extra free-text details of a booking: gather time and place, the bride's address,
 * hotel name and address, outer shoot place and other terms. Every value is a String with no
 * format check, the time included, so any parsing falls to the caller.
 */
package com.obnolin.jhgl.vo;

public class CarWeddOtherParams {
	
	
	private String gather_time;//集合时间

	/**
	 * 集合时间
	 */
	public String getGather_time() {
		return gather_time;
	}
	public void setGather_time(String gather_time) {
		this.gather_time = gather_time;
	}
	public String getGather_car_address() {
		return gather_car_address;
	}
	public void setGather_car_address(String gather_car_address) {
		this.gather_car_address = gather_car_address;
	}
	public String getBride_address() {
		return bride_address;
	}
	public void setBride_address(String bride_address) {
		this.bride_address = bride_address;
	}
	public String getHotel_name() {
		return hotel_name;
	}
	public void setHotel_name(String hotel_name) {
		this.hotel_name = hotel_name;
	}
	public String getHotel_address() {
		return hotel_address;
	}
	public void setHotel_address(String hotel_address) {
		this.hotel_address = hotel_address;
	}
	public String getOuter_address() {
		return outer_address;
	}
	public void setOuter_address(String outer_address) {
		this.outer_address = outer_address;
	}
	public String getOther() {
		return other;
	}
	public void setOther(String other) {
		this.other = other;
	}

	/**
	 * These six fields are declared after their accessors, and each stays null until its setter
	 * runs.
	 */
	private String gather_car_address;//集合地点
	private String bride_address;//接新娘地址
	private String hotel_name;//酒店名称
	private String hotel_address;//酒店地址
	private String outer_address;//外拍地点
	private String other;//其他约定
	
}
