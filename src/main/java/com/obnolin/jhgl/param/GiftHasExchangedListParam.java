/*
 * Request parameters holding _pn and _sz with the common BaseParam fields.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class GiftHasExchangedListParam extends BaseParam {
	public GiftHasExchangedListParam(Context context) {
		super(context);
	}

	/**
	 * Both are Strings here, so unlike the int pairs elsewhere they stay null until set.
	 */
	private String _pn;
	private String _sz;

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
