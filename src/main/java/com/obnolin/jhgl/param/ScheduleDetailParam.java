/*
 * Carries a date String and an int store_id; date stays null until set, while store_id reads 0
 * until set and cannot be null.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class ScheduleDetailParam extends BaseParam {
	public ScheduleDetailParam(Context context) {
		super(context);
	}

	private String date;
	private int store_id;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public int getStore_id() {
		return store_id;
	}

	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}

}
