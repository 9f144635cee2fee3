/*
 * Extends BaseResult with a StatusMsgVo data field, exposed through a plain getter and setter.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.StatusMsgVo;

public class StatusMsgResult extends BaseResult {
	private StatusMsgVo data;

	public StatusMsgVo getData() {
		return data;
	}

	public void setData(StatusMsgVo data) {
		this.data = data;
	}

}
