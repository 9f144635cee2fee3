/*
 * Adds one MineCashDetails payload to BaseResult, returned by getData exactly as setData stored
 * it.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.MineCashDetails;

public class MineCashDetailsResult extends BaseResult {

	private MineCashDetails data;

	public MineCashDetails getData() {
		return data;
	}

	public void setData(MineCashDetails data) {
		this.data = data;
	}

	
}
