/*
 * Request parameters carrying a serie_id int alongside the common BaseParam fields.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class CarAddCartParam extends BaseParam {
	public CarAddCartParam(Context context) {
		super(context);
	}

	/**
	 * 0 until set, as int fields cannot be null.
	 */
	private int serie_id;

	public int getSerie_id() {
		return serie_id;
	}

	public void setSerie_id(int serie_id) {
		this.serie_id = serie_id;
	}

}
