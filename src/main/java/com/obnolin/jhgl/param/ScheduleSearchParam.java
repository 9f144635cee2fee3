/*
 * Carries _st and _et as Strings, which stay null until set, and a primitive int store_id that
 * starts at 0; nothing here checks how _st and _et relate.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class ScheduleSearchParam extends BaseParam {
	public ScheduleSearchParam(Context context) {
		super(context);
	}

	private String _st;
	private String _et;
	private int store_id;

	public String get_st() {
		return _st;
	}

	public void set_st(String _st) {
		this._st = _st;
	}

	public String get_et() {
		return _et;
	}

	public void set_et(String _et) {
		this._et = _et;
	}

	public int getStore_id() {
		return store_id;
	}

	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}

}
