/*
 * Carries a store_id and an opt value, both primitive ints that start at 0 when their setters are
 * never called and neither of which can be null.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class MyCollectCancelParam extends BaseParam {
	public MyCollectCancelParam(Context context) {
		super(context);
	}

	private int store_id;
	private int opt;

	public int getStore_id() {
		return store_id;
	}

	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}

	public int getOpt() {
		return opt;
	}

	public void setOpt(int opt) {
		this.opt = opt;
	}

}
