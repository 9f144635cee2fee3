/*
 * Carries one String, uid, which stays null until setUid is called and is held as text.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class UnReadNumParam extends BaseParam {
	public UnReadNumParam(Context context) {
		super(context);
	}

	private String uid;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

}
