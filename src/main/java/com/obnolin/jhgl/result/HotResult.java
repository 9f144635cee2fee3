/*
 * Pairs the BaseResult fields with one HotVo payload, null until setData runs.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.HotVo;

public class HotResult extends BaseResult {

	private HotVo data;

	public HotVo getData() {
		return data;
	}

	public void setData(HotVo data) {
		this.data = data;
	}

	
}
