/*
 * Wraps a GiftHomeImgListVo as the data payload of a BaseResult, with plain accessors.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.GiftHomeImgListVo;

public class GiftHomeResult extends BaseResult{
	
	private GiftHomeImgListVo data;

	public GiftHomeImgListVo getData() {
		return data;
	}

	public void setData(GiftHomeImgListVo data) {
		this.data = data;
	}

}
