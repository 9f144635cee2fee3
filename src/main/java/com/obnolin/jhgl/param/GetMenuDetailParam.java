/*
 * Request parameters carrying one int menu_id with the common BaseParam fields.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class GetMenuDetailParam extends BaseParam {
	public GetMenuDetailParam(Context context) {
		super(context);
	}

	/**
	 * Reads 0 until set.
	 */
	private int menu_id;

	public int getMenu_id() {
		return menu_id;
	}

	public void setMenu_id(int menu_id) {
		this.menu_id = menu_id;
	}

}
