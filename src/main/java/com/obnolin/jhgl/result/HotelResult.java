/*
 * Extends BaseResult with a list of HotelVo; the setter keeps the given list reference rather than
 * copying it.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.HotelVo;

import java.util.List;

public class HotelResult extends BaseResult {

	private List<HotelVo> data;

	public List<HotelVo> getData() {
		return data;
	}

	public void setData(List<HotelVo> data) {
		this.data = data;
	}

	
}
