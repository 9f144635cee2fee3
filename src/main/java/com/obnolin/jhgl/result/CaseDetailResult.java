/*
 * Response wrapper carrying one CaseDetailData payload in data on top of the BaseResult fields.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.CaseDetailData;

public class CaseDetailResult extends BaseResult{

	private CaseDetailData data;

	public CaseDetailData getData() {
		return data;
	}

	public void setData(CaseDetailData data) {
		this.data = data;
	}
	
	
}
