/*
 * Adds one HallList payload to BaseResult; the getter returns whatever setData last stored, or
 * null.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.HallList;

public class HotelHallDetailResult extends BaseResult {

	private HallList data;

	public HallList getData() {
		return data;
	}

	public void setData(HallList data) {
		this.data = data;
	}


	
}
