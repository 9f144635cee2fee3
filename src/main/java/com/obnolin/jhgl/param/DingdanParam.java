/*
 * Request parameters that combine a store id, a type and a score type, all Strings, with an int
 * _pn and the common BaseParam fields.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class DingdanParam extends BaseParam {
	public DingdanParam(Context context) {
		super(context);
	}

	private String store_id;
	private String type;
	private String score_type;
	/**
	 * Unlike the Strings above, this int cannot be null and reads 0 until set; no _sz goes with it
	 * here.
	 */
	private int _pn;

	public String getStore_id() {
		return store_id;
	}

	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getScore_type() {
		return score_type;
	}

	public void setScore_type(String score_type) {
		this.score_type = score_type;
	}

	public int get_pn() {
		return _pn;
	}

	public void set_pn(int _pn) {
		this._pn = _pn;
	}

}
