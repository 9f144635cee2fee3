/*
 * Adds a single MemoRemarkVo payload to BaseResult, returned unchanged by getData.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.MemoRemarkVo;

public class MemoRemarkResult extends BaseResult {

	private MemoRemarkVo data;

	public MemoRemarkVo getData() {
		return data;
	}

	public void setData(MemoRemarkVo data) {
		this.data = data;
	}

	

	
}
