/*
 * Extends BaseResult with a SimpleListData data field, read and written through a plain getter and
 * setter.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.SimpleListData;

public class SimpleListResult extends BaseResult {
	private SimpleListData data;

	public SimpleListData getData() {
		return data;
	}

	public void setData(SimpleListData data) {
		this.data = data;
	}

}
