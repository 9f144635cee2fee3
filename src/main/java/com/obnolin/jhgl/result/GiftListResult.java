/*
 * Wraps a GiftListVo as a BaseResult's data payload, null until set.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.GiftListVo;

public class GiftListResult extends BaseResult {
	
	private GiftListVo data;

	public GiftListVo getData() {
		return data;
	}

	public void setData(GiftListVo data) {
		this.data = data;
	}

}
