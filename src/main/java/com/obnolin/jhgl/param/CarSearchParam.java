/*
 * Request parameters with one int serie_type plus the common BaseParam fields.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class CarSearchParam extends BaseParam {
	public CarSearchParam(Context context) {
		super(context);
	}

	/**
	 * Reads 0 until set.
	 */
	private int serie_type;

	public int getSerie_type() {
		return serie_type;
	}

	public void setSerie_type(int serie_type) {
		this.serie_type = serie_type;
	}

}
