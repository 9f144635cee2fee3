/*
 * Carries a primitive int to_uid, which starts at 0 and cannot be null, and a String content_ss,
 * which stays null until setContent_ss is called.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class SendMessageParam extends BaseParam {
	public SendMessageParam(Context context) {
		super(context);
	}

	private int to_uid;
	private String content_ss;

	public int getTo_uid() {
		return to_uid;
	}

	public void setTo_uid(int to_uid) {
		this.to_uid = to_uid;
	}

	public String getContent_ss() {
		return content_ss;
	}

	public void setContent_ss(String content_ss) {
		this.content_ss = content_ss;
	}

}
