/*
 * Extends BaseResult with a ShoushiVo data field, exposed through a plain getter and setter.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.ShoushiVo;

public class ShoushiResult extends BaseResult {
	private ShoushiVo data;

	public ShoushiVo getData() {
		return data;
	}

	public void setData(ShoushiVo data) {
		this.data = data;
	}

}
