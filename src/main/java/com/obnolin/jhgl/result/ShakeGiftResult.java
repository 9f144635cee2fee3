/*
 * Extends BaseResult with a ShakeResultVo data field, read and written through a plain getter and
 * setter.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.ShakeResultVo;

public class ShakeGiftResult extends BaseResult {
	private ShakeResultVo data;

	public ShakeResultVo getData() {
		return data;
	}

	public void setData(ShakeResultVo data) {
		this.data = data;
	}

}
