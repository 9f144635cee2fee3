/*
 * Extends BaseResult with one HotelHomeData payload, stored by setData and returned unchanged by
 * getData.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.HotelHomeData;

public class HotelHomeResult extends BaseResult {

	private HotelHomeData data;

	public HotelHomeData getData() {
		return data;
	}

	public void setData(HotelHomeData data) {
		this.data = data;
	}


	
}
