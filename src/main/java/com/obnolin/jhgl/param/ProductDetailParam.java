/*
 * Carries product_id and store_id as Strings, which stay null until set, and acticle_id and
 * activity_id as primitive ints, which start at 0 and cannot be null.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class ProductDetailParam extends BaseParam {
	public ProductDetailParam(Context context) {
		super(context);
	}

	/**
	 * store_id is a String here, unlike the int store_id of StoreIdParam and ScheduleDetailParam,
	 * so callers pass it as text.
	 */
	private String product_id;
	private String store_id;
	private int acticle_id;
	private int activity_id;

	public String getProduct_id() {
		return product_id;
	}

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	public String getStore_id() {
		return store_id;
	}

	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}

	public int getActicle_id() {
		return acticle_id;
	}

	public void setActicle_id(int acticle_id) {
		this.acticle_id = acticle_id;
	}

	public int getActivity_id() {
		return activity_id;
	}

	public void setActivity_id(int activity_id) {
		this.activity_id = activity_id;
	}

}
