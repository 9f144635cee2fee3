/*
 * Extends BaseResult with one HunbohuiUrlVo payload, null until setData is called.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.HunbohuiUrlVo;

public class HunbohuiUrlResult extends BaseResult {

	private HunbohuiUrlVo data;

	public HunbohuiUrlVo getData() {
		return data;
	}

	public void setData(HunbohuiUrlVo data) {
		this.data = data;
	}


}
