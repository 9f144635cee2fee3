/*
 * Extends BaseResult with a list of ScheduleInfo held under the name excl rather than data,
 * exposed through a plain getter and setter.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.ScheduleInfo;

import java.util.List;

public class ScheduleSingleEnjoyResult extends BaseResult {
	private List<ScheduleInfo> excl;

	public List<ScheduleInfo> getExcl() {
		return excl;
	}

	public void setExcl(List<ScheduleInfo> excl) {
		this.excl = excl;
	}

}
