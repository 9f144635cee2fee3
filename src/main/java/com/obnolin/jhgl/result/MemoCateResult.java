/*
 * Adds a list of CateVo to BaseResult; the list reference is stored as given, not copied.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.CateVo;

import java.util.List;

public class MemoCateResult extends BaseResult {

	private List<CateVo> data;

	public List<CateVo> getData() {
		return data;
	}

	public void setData(List<CateVo> data) {
		this.data = data;
	}

	
}
