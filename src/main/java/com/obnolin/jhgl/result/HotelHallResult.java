/*
 * Pairs BaseResult with one HallData payload, null until setData is called.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.HallData;

public class HotelHallResult extends BaseResult {

	private HallData data;

	public HallData getData() {
		return data;
	}

	public void setData(HallData data) {
		this.data = data;
	}


	
}
