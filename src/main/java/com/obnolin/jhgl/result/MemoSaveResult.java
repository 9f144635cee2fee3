/*
 * Extends BaseResult with one MemoSaveVo payload, null until setData runs.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.MemoSaveVo;

public class MemoSaveResult extends BaseResult {

	private MemoSaveVo data;

	public MemoSaveVo getData() {
		return data;
	}

	public void setData(MemoSaveVo data) {
		this.data = data;
	}

	
}
