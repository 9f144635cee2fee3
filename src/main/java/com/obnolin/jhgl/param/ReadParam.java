/*
 * Carries one primitive int, dialog_uid, which starts at 0 when setDialog_uid is never called and
 * cannot be null.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class ReadParam extends BaseParam {
	public ReadParam(Context context) {
		super(context);
	}

	private int dialog_uid;

	public int getDialog_uid() {
		return dialog_uid;
	}

	public void setDialog_uid(int dialog_uid) {
		this.dialog_uid = dialog_uid;
	}

}
