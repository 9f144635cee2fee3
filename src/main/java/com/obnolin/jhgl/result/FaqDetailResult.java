/*
 * Wraps a FaqDetailData as a BaseResult's data payload, with a plain getter and setter.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.FaqDetailData;

public class FaqDetailResult extends BaseResult {

	private FaqDetailData data;

	public FaqDetailData getData() {
		return data;
	}

	public void setData(FaqDetailData data) {
		this.data = data;
	}

}
