/*
 * Wraps a FrogetVo as a BaseResult's data payload, null until setData runs.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.FrogetVo;

public class FrogetResult extends BaseResult {
	
	private FrogetVo data;

	public FrogetVo getData() {
		return data;
	}

	public void setData(FrogetVo data) {
		this.data = data;
	}

}
