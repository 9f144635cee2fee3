/*
 * Pairs BaseResult with a single JiazhuangData payload, returned by getData exactly as setData
 * stored it.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.JiazhuangData;

public class JiazhuangResult extends BaseResult {

	private JiazhuangData data;

	public JiazhuangData getData() {
		return data;
	}

	public void setData(JiazhuangData data) {
		this.data = data;
	}

	
}
