/*
 * Response wrapper carrying a CehuaData payload in data beside the BaseResult fields.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.CehuaData;

public class CehuaResult extends BaseResult {

	private CehuaData data;

	public CehuaData getData() {
		return data;
	}

	public void setData(CehuaData data) {
		this.data = data;
	}
	
	
}
