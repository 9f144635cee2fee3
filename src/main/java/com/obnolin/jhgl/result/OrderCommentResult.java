/*
 * Pairs BaseResult with a single OrderCommentVo payload, stored and returned unchanged by
 * reference.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.OrderCommentVo;

public class OrderCommentResult extends BaseResult {

	private OrderCommentVo data;

	public OrderCommentVo getData() {
		return data;
	}

	public void setData(OrderCommentVo data) {
		this.data = data;
	}

	
}
