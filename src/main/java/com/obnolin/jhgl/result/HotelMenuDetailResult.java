/*
 * Extends BaseResult with one MenuDetailData payload, returned by getData exactly as setData
 * stored it.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.MenuDetailData;

public class HotelMenuDetailResult extends BaseResult {

	private MenuDetailData data;

	public MenuDetailData getData() {
		return data;
	}

	public void setData(MenuDetailData data) {
		this.data = data;
	}


}
