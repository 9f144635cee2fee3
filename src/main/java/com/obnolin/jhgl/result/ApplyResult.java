/*
 * Response wrapper holding a single ApplyVo payload in data, exposed by its getter and setter.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.ApplyVo;

public class ApplyResult extends BaseResult {
	private ApplyVo data;

	public ApplyVo getData() {
		return data;
	}

	public void setData(ApplyVo data) {
		this.data = data;
	}

}
