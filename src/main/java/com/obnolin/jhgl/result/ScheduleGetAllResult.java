/*
 * Extends BaseResult with a ScheduleGetAll data field, read and written through a plain getter and
 * setter.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.ScheduleGetAll;

public class ScheduleGetAllResult extends BaseResult {
	private ScheduleGetAll data;

	public ScheduleGetAll getData() {
		return data;
	}

	public void setData(ScheduleGetAll data) {
		this.data = data;
	}

}
