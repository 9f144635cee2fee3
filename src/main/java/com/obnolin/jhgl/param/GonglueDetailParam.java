/*
 * Request parameters carrying fcate_id, setting and cate_id, all Strings, alongside the common
 * BaseParam fields.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class GonglueDetailParam extends BaseParam {
	public GonglueDetailParam(Context context) {
		super(context);
	}

	/**
	 * cate_id is a String here, unlike the int cate_id of CateIdParam; each field stays null until
	 * set.
	 */
	private String fcate_id;
	private String setting;
	private String cate_id;

	public String getFcate_id() {
		return fcate_id;
	}

	public void setFcate_id(String fcate_id) {
		this.fcate_id = fcate_id;
	}

	public String getSetting() {
		return setting;
	}

	public void setSetting(String setting) {
		this.setting = setting;
	}

	public String getCate_id() {
		return cate_id;
	}

	public void setCate_id(String cate_id) {
		this.cate_id = cate_id;
	}

}
