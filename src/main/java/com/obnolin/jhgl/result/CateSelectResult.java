/*
 * Response wrapper carrying a single CateSelectData payload in data beside the BaseResult fields.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.CateSelectData;

public class CateSelectResult extends BaseResult {

	private CateSelectData data;

	public CateSelectData getData() {
		return data;
	}

	public void setData(CateSelectData data) {
		this.data = data;
	}
	
}
