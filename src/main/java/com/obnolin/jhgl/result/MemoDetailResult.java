/*
 * Extends BaseResult with one MemoDetailVo payload; getData returns null until setData has run.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.MemoDetailVo;

public class MemoDetailResult extends BaseResult {

	private MemoDetailVo data;

	public MemoDetailVo getData() {
		return data;
	}

	public void setData(MemoDetailVo data) {
		this.data = data;
	}

	
}
