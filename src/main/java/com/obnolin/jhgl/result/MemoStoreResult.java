/*
 * Pairs BaseResult with a single MemoStoreData payload, stored by reference and returned
 * unchanged.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.MemoStoreData;

public class MemoStoreResult extends BaseResult {

	private MemoStoreData data;

	public MemoStoreData getData() {
		return data;
	}

	public void setData(MemoStoreData data) {
		this.data = data;
	}

	

	
}
