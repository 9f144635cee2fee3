/*
 * Extends BaseResult with a ScheduleFreeAppoint data field, exposed through a plain getter and
 * setter.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.ScheduleFreeAppoint;

public class ScheduleFreeAppointResult extends BaseResult {
	private ScheduleFreeAppoint data;

	public ScheduleFreeAppoint getData() {
		return data;
	}

	public void setData(ScheduleFreeAppoint data) {
		this.data = data;
	}

}
