/*
 * Carries only a reserve_id, a primitive int that reads 0 until setReserve_id is called and can
 * never be null.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class ModifyOrderParam2 extends BaseParam {
	public ModifyOrderParam2(Context context) {
		super(context);
	}

	private int reserve_id;

	public int getReserve_id() {
		return reserve_id;
	}

	public void setReserve_id(int reserve_id) {
		this.reserve_id = reserve_id;
	}

}
