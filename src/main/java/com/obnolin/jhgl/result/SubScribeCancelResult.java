/*
 * Extends BaseResult with a SubScribeCancelData data field, exposed through a plain getter and
 * setter.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.SubScribeCancelData;

public class SubScribeCancelResult extends BaseResult {
	private SubScribeCancelData data;

	public SubScribeCancelData getData() {
		return data;
	}

	public void setData(SubScribeCancelData data) {
		this.data = data;
	}

}
