/*
 * Carries store_id and latlng, both as Strings that stay null until set; the class neither parses
 * nor checks the latlng text.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class SellerDetailParam extends BaseParam {
	public SellerDetailParam(Context context) {
		super(context);
	}

	private String store_id;
	private String latlng;

	public String getStore_id() {
		return store_id;
	}

	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}

	public String getLatlng() {
		return latlng;
	}

	public void setLatlng(String latlng) {
		this.latlng = latlng;
	}

}
