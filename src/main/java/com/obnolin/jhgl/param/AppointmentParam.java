/*
 * Request parameters holding only _pn and _sz next to the common BaseParam fields.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class AppointmentParam extends BaseParam {
	public AppointmentParam(Context context) {
		super(context);
	}

	/**
	 * Both are ints, so they read 0 until set.
	 */
	private int _pn;
	private int _sz;

	public int get_pn() {
		return _pn;
	}

	public void set_pn(int _pn) {
		this._pn = _pn;
	}

	public int get_sz() {
		return _sz;
	}

	public void set_sz(int _sz) {
		this._sz = _sz;
	}

}
