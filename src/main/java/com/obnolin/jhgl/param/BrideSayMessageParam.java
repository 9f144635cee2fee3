/*
 * Request parameters holding _pn and _size with the common BaseParam fields.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class BrideSayMessageParam extends BaseParam {
	public BrideSayMessageParam(Context context) {
		super(context);
	}

	/**
	 * Both are Strings, unlike the int _pn and _sz of most other params, so they stay null until
	 * set.
	 */
	private String _pn;
	private String _size;

	public String get_pn() {
		return _pn;
	}

	public void set_pn(String _pn) {
		this._pn = _pn;
	}

	public String get_size() {
		return _size;
	}

	public void set_size(String _size) {
		this._size = _size;
	}

}
