/*
 * Request parameters for an appointment on a reserve id, with date and time as Strings, plus the
 * common BaseParam fields.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class BookOriderParam extends BaseParam {
	public BookOriderParam(Context context) {
		super(context);
	}

	/**
	 * An int, so 0 until set, while the date and time Strings stay null.
	 */
	private int reserve_id;
	private String appoint_date;
	private String appoint_time;

	public int getReserve_id() {
		return reserve_id;
	}

	public void setReserve_id(int reserve_id) {
		this.reserve_id = reserve_id;
	}

	public String getAppoint_date() {
		return appoint_date;
	}

	public void setAppoint_date(String appoint_date) {
		this.appoint_date = appoint_date;
	}

	public String getAppoint_time() {
		return appoint_time;
	}

	public void setAppoint_time(String appoint_time) {
		this.appoint_time = appoint_time;
	}

}
