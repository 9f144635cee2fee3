/*
 * Extends BaseResult with a single MyOrderListVo payload; getData returns null until setData has
 * run.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.MyOrderListVo;

public class MyOrderListResult extends BaseResult {

	private MyOrderListVo data;

	public MyOrderListVo getData() {
		return data;
	}

	public void setData(MyOrderListVo data) {
		this.data = data;
	}

	
}
