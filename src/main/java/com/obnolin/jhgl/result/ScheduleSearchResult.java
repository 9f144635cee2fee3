/*
 * Extends BaseResult with a ScheduleSearch data field, read and written through a plain getter and
 * setter.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.ScheduleSearch;

public class ScheduleSearchResult extends BaseResult {
	private ScheduleSearch data;

	public ScheduleSearch getData() {
		return data;
	}

	public void setData(ScheduleSearch data) {
		this.data = data;
	}

}
