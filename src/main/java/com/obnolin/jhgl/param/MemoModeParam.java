package com.obnolin.jhgl.param;

import android.content.Context;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）：备忘录按分类取预约与订单，与 CateIdParam 同参
 */
public class MemoModeParam extends CateIdParam {

	public MemoModeParam(Context context) {
		super(context);
	}
}
