/*
 * Extends BaseResult with a SubScribeListData data field, exposed through a plain getter and
 * setter.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.SubScribeListData;

public class SubScribeListResult extends BaseResult {
	private SubScribeListData data;

	public SubScribeListData getData() {
		return data;
	}

	public void setData(SubScribeListData data) {
		this.data = data;
	}

}
