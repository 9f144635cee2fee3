/*
 * Extends BaseResult with a ScheduleGoodRec data field, read and written through a plain getter
 * and setter.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.ScheduleGoodRec;

public class ScheduleGoodRecResult extends BaseResult {
	private ScheduleGoodRec data;

	public ScheduleGoodRec getData() {
		return data;
	}

	public void setData(ScheduleGoodRec data) {
		this.data = data;
	}

}
