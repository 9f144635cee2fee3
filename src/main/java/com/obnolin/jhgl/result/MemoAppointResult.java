/*
 * Extends BaseResult with a single MemoAppointData payload, returned exactly as setData stored it.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.MemoAppointData;

public class MemoAppointResult extends BaseResult {

	private MemoAppointData data;

	public MemoAppointData getData() {
		return data;
	}

	public void setData(MemoAppointData data) {
		this.data = data;
	}

}
