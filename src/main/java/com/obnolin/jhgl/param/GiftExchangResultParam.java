/*
 * Request parameters pairing a gift id with _vcode and _vkey, all Strings, on top of the common
 * BaseParam fields.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class GiftExchangResultParam extends BaseParam {
	public GiftExchangResultParam(Context context) {
		super(context);
	}

	/**
	 * All three Strings stay null until set.
	 */
	private String gift_id;
	private String _vcode;
	private String _vkey;

	public String getGift_id() {
		return gift_id;
	}

	public void setGift_id(String gift_id) {
		this.gift_id = gift_id;
	}

	public String get_vcode() {
		return _vcode;
	}

	public void set_vcode(String _vcode) {
		this._vcode = _vcode;
	}

	public String get_vkey() {
		return _vkey;
	}

	public void set_vkey(String _vkey) {
		this._vkey = _vkey;
	}

}
