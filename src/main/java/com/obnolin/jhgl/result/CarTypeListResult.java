/*
 * Response wrapper carrying a CarTypeList payload in data on top of the BaseResult fields.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.CarTypeList;

public class CarTypeListResult extends BaseResult {
	private CarTypeList data;

	public CarTypeList getData() {
		return data;
	}

	public void setData(CarTypeList data) {
		this.data = data;
	}
}
