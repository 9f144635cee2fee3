/*
 * Carries one String, umtag_id, which stays null until setUmtag_id is called and is held as text
 * rather than a number.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class UmtagIdParam extends BaseParam {
	public UmtagIdParam(Context context) {
		super(context);
	}

	private String umtag_id;

	public String getUmtag_id() {
		return umtag_id;
	}

	public void setUmtag_id(String umtag_id) {
		this.umtag_id = umtag_id;
	}

}
