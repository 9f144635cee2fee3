/*
 * Pairs BaseResult with one MyCollectListVo payload, stored by reference through setData.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.MyCollectListVo;

public class MyCollectListResult extends BaseResult {

	private MyCollectListVo data;

	public MyCollectListVo getData() {
		return data;
	}

	public void setData(MyCollectListVo data) {
		this.data = data;
	}

}
