/*
 * Response wrapper carrying a CateTagData payload in data beside the BaseResult fields.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.CateTagData;

public class CateTagResult extends BaseResult {

	private CateTagData data;

	public CateTagData getData() {
		return data;
	}

	public void setData(CateTagData data) {
		this.data = data;
	}
	
}
