/*
 * Wraps a GiftHasExchangedListVo as the data payload of a BaseResult, null until setData runs.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.GiftHasExchangedListVo;

public class GiftHasExchangedResult extends BaseResult {
	private GiftHasExchangedListVo data;

	public GiftHasExchangedListVo getData() {
		return data;
	}

	public void setData(GiftHasExchangedListVo data) {
		this.data = data;
	}
}
