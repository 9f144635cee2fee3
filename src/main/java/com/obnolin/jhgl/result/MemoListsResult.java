/*
 * Pairs BaseResult with a single MemoListsData payload, stored and returned by reference.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.MemoListsData;

public class MemoListsResult extends BaseResult {

	private MemoListsData data;

	public MemoListsData getData() {
		return data;
	}

	public void setData(MemoListsData data) {
		this.data = data;
	}

	
}
