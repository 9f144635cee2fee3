/*
 * Response wrapper carrying a CateShuoData payload in data beside the BaseResult fields.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.CateShuoData;

public class CateShuoResult extends BaseResult{

	private CateShuoData data;

	public CateShuoData getData() {
		return data;
	}

	public void setData(CateShuoData data) {
		this.data = data;
	}
}
