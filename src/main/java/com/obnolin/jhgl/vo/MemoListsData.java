/*
 * Wraps a single MemoListsDetailVo list behind one accessor pair; unset, it reads as null.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class MemoListsData {
	private List<MemoListsDetailVo> list;

	public List<MemoListsDetailVo> getList() {
		return list;
	}

	public void setList(List<MemoListsDetailVo> list) {
		this.list = list;
	}

}
