/*
 * Response wrapper carrying a CateCarHomeAll payload in data on top of the BaseResult fields.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.CateCarHomeAll;

public class CateCarHomeAllResult extends BaseResult {

	private CateCarHomeAll data;

	public CateCarHomeAll getData() {
		return data;
	}

	public void setData(CateCarHomeAll data) {
		this.data = data;
	}
	
}
