/*
 * Pairs BaseResult with one HolelOrderData payload, stored by reference and null until setData is
 * called.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.HolelOrderData;

public class HotelOrderResult extends BaseResult {

	private HolelOrderData data;

	public HolelOrderData getData() {
		return data;
	}

	public void setData(HolelOrderData data) {
		this.data = data;
	}

	
}
