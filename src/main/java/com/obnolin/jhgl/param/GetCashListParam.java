/*
 * Request parameters combining an int cate_id, a sort String, a latlng String and the ints _pn and
 * _sz, on top of the common BaseParam fields.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class GetCashListParam extends BaseParam {
	public GetCashListParam(Context context) {
		super(context);
	}

	/**
	 * The three int fields read 0 until set, whereas sort and latlng stay null.
	 */
	private int _pn;
	private int _sz;
	private int cate_id;
	private String sort;
	private String latlng;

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

	public int getCate_id() {
		return cate_id;
	}

	public void setCate_id(int cate_id) {
		this.cate_id = cate_id;
	}

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public String getLatlng() {
		return latlng;
	}

	public void setLatlng(String latlng) {
		this.latlng = latlng;
	}

}
