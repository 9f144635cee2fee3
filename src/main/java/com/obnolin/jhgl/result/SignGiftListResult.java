/*
 * Extends BaseResult with a SignGiftListVo data field, read and written through a plain getter and
 * setter.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.SignGiftListVo;

public class SignGiftListResult extends BaseResult {
	private SignGiftListVo data;

	public SignGiftListVo getData() {
		return data;
	}

	public void setData(SignGiftListVo data) {
		this.data = data;
	}

}
