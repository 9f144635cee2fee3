/*
 * Extends BaseResult with an ActiveResponse data field, read and written through a plain getter
 * and setter.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.ActiveResponse;

public class RecommendActivePResult extends BaseResult {
	private ActiveResponse data;

	public ActiveResponse getData() {
		return data;
	}

	public void setData(ActiveResponse data) {
		this.data = data;
	}

}
