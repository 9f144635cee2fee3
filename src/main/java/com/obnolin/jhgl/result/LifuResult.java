/*
 * Extends BaseResult with a single LifuData payload, stored and returned unchanged.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.LifuData;

public class LifuResult extends BaseResult {

	private LifuData data;

	public LifuData getData() {
		return data;
	}

	public void setData(LifuData data) {
		this.data = data;
	}

	
}
