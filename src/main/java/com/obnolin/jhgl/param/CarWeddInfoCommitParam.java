/*
 * Request parameters that attach contact, timing, place and note details to one car order,
 * identified by an int order id, on top of the common fields BaseParam fills in.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class CarWeddInfoCommitParam extends BaseParam {
	public CarWeddInfoCommitParam(Context context) {
		super(context);
	}

	/**
	 * The only int field, so it reads 0 until set while each String field stays null.
	 */
	private int order_id;
	/**
	 * Phone and code travel together here, as in CheckCodeParam and BandParam.
	 */
	private String phone;
	private String code;
	/**
	 * Kept as a String, so its format is whatever the caller passes.
	 */
	private String gather_time;
	/**
	 * The address Strings and hotel_name are set independently; any left unset stays null.
	 */
	private String gather_car_address;
	private String bride_address;
	private String hotel_name;
	private String hotel_address;
	private String outer_address;
	/**
	 * Free-form extra text, null unless set.
	 */
	private String other;

	public int getOrder_id() {
		return order_id;
	}

	public void setOrder_id(int order_id) {
		this.order_id = order_id;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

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

}
