/*
 * Carries one primitive int, unread, which starts at 0 when setUnread is never called and cannot
 * be null.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class NoticeListParam extends BaseParam {
	public NoticeListParam(Context context) {
		super(context);
	}

	private int unread;

	public int getUnread() {
		return unread;
	}

	public void setUnread(int unread) {
		this.unread = unread;
	}

}
