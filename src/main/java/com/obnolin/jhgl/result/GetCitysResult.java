/*
 * Wraps a list of CityVo as the data payload; the list is null, not empty, until set.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.CityVo;

import java.util.List;

public class GetCitysResult extends BaseResult {
	
	private List<CityVo> data;

	public List<CityVo> getData() {
		return data;
	}

	public void setData(List<CityVo> data) {
		this.data = data;
	}

}
