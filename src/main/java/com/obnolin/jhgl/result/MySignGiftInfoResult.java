/*
 * Adds one MySignGiftInfoVo payload to BaseResult, returned exactly as setData stored it.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.MySignGiftInfoVo;

public class MySignGiftInfoResult extends BaseResult {

	private MySignGiftInfoVo data;

	public MySignGiftInfoVo getData() {
		return data;
	}

	public void setData(MySignGiftInfoVo data) {
		this.data = data;
	}

}
