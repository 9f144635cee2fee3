/*
 * Response wrapper whose only added field is an AddShuoData payload, exposed through getData and
 * setData.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.AddShuoData;

public class AddShuoResult extends BaseResult {
	private AddShuoData data;

	public AddShuoData getData() {
		return data;
	}

	public void setData(AddShuoData data) {
		this.data = data;
	}

	

}
