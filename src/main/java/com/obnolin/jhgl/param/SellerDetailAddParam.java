/*
 * Carries store_id as a boxed Integer, so unlike the int store_id elsewhere it can be null when
 * setStore_id is never called.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class SellerDetailAddParam extends BaseParam {
	public SellerDetailAddParam(Context context) {
		super(context);
	}

	private Integer store_id;

	public Integer getStore_id() {
		return store_id;
	}

	public void setStore_id(Integer store_id) {
		this.store_id = store_id;
	}

}
