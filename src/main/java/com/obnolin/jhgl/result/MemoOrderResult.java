/*
 * Extends BaseResult with one MemoOrderData payload, null until setData is called.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.MemoOrderData;

public class MemoOrderResult extends BaseResult {

	private MemoOrderData data;

	public MemoOrderData getData() {
		return data;
	}

	public void setData(MemoOrderData data) {
		this.data = data;
	}


	
}
