/*
 * Wraps a GiftDetailVo as a BaseResult's data payload, null until set.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.GiftDetailVo;

public class GiftDetailResult  extends BaseResult {
	private GiftDetailVo data;

	public GiftDetailVo getData() {
		return data;
	}

	public void setData(GiftDetailVo data) {
		this.data = data;
	}
}
