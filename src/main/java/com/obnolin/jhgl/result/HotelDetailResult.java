/*
 * Extends BaseResult with one HotelDetailData payload, stored and returned as given by the setter
 * and getter.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.HotelDetailData;

public class HotelDetailResult extends BaseResult {
	
	private HotelDetailData data;

	public HotelDetailData getData() {
		return data;
	}

	public void setData(HotelDetailData data) {
		this.data = data;
	}

	

}
