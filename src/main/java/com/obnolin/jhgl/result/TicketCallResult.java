/*
 * Extends BaseResult with a TicketCallVo data field, read and written through a plain getter and
 * setter.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.TicketCallVo;

public class TicketCallResult extends BaseResult {
	private TicketCallVo data;

	public TicketCallVo getData() {
		return data;
	}

	public void setData(TicketCallVo data) {
		this.data = data;
	}

}
