/*
 * Extends BaseResult with a data field holding a List of ScheduleDetailVo; the list is stored and
 * returned exactly as given.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.ScheduleDetailVo;

import java.util.List;

public class ScheduleDetailResult extends BaseResult {
	private List<ScheduleDetailVo> data;

	public List<ScheduleDetailVo> getData() {
		return data;
	}

	public void setData(List<ScheduleDetailVo> data) {
		this.data = data;
	}

}
