/*
 * Wraps a FaqData as the data payload of a BaseResult.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.FaqData;

public class FaqResult extends BaseResult {
	
	private FaqData data;

	public FaqData getData() {
		return data;
	}

	public void setData(FaqData data) {
		this.data = data;
	}

}
