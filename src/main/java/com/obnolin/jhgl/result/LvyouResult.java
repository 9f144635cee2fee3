/*
 * Pairs BaseResult with one LvyouData payload, null until setData is called.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.LvyouData;

public class LvyouResult extends BaseResult {

	private LvyouData data;

	public LvyouData getData() {
		return data;
	}

	public void setData(LvyouData data) {
		this.data = data;
	}


	
}
