/*
 * Wraps a single MemoTagVo list behind one accessor pair; unset, it reads as null.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class MemoTagsData {
	private List<MemoTagVo> list;

	public List<MemoTagVo> getList() {
		return list;
	}

	public void setList(List<MemoTagVo> list) {
		this.list = list;
	}
	
}
