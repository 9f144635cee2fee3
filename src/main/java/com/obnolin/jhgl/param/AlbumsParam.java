/*
 * Request parameters carrying a store id, an album id, _pn and _sz, along with the common fields
 * BaseParam fills in.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class AlbumsParam extends BaseParam {
	public AlbumsParam(Context context) {
		super(context);
	}

	/**
	 * A String, unlike album_id, so it stays null until set.
	 */
	private String store_id;
	/**
	 * _pn, _sz and album_id are ints, so each reads 0 until its setter runs.
	 */
	private int _pn;
	private int _sz;
	private int album_id;

	public String getStore_id() {
		return store_id;
	}

	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}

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

	public int getAlbum_id() {
		return album_id;
	}

	public void setAlbum_id(int album_id) {
		this.album_id = album_id;
	}

}
