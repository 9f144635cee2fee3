/*
 * Adds a single HotelListData payload to BaseResult; getData returns null until setData has run.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.HotelListData;

public class HotelListResult extends BaseResult {

	private HotelListData data;

	public HotelListData getData() {
		return data;
	}

	public void setData(HotelListData data) {
		this.data = data;
	}


	
}
