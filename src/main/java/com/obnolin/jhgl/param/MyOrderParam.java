/*
 * Carries pay_id, orderId, _pn and _sz as Strings, so any of them can stay null when its setter is
 * never called.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class MyOrderParam extends BaseParam {
	public MyOrderParam(Context context) {
		super(context);
	}

	private String pay_id;
	private String orderId;
	/**
	 * _pn and _sz are Strings here, while other param classes in this package declare them as int,
	 * so callers of this class pass text, not numbers.
	 */
	private String _pn;
	private String _sz;

	public String getPay_id() {
		return pay_id;
	}

	public void setPay_id(String pay_id) {
		this.pay_id = pay_id;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String get_pn() {
		return _pn;
	}

	public void set_pn(String _pn) {
		this._pn = _pn;
	}

	public String get_sz() {
		return _sz;
	}

	public void set_sz(String _sz) {
		this._sz = _sz;
	}

}
