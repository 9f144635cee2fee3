/*
 * Wraps a single list of CateTagVo, held by reference and null until set.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class CateTagData {
	
	private List<CateTagVo> list;

	public List<CateTagVo> getList() {
		return list;
	}

	public void setList(List<CateTagVo> list) {
		this.list = list;
	}

}
