/*
 * Adds a single CaseData payload to BaseResult; it stays null until setData is called.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.CaseData;

public class HotelCaseResult extends BaseResult {

	private CaseData data;

	public CaseData getData() {
		return data;
	}

	public void setData(CaseData data) {
		this.data = data;
	}


	
}
