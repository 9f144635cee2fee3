/*
 * Request parameters with no fields of their own, so only the common BaseParam fields apply.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class CarTypeListParam extends BaseParam {
	public CarTypeListParam(Context context) {
		super(context);
	}


}
