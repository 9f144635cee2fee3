/*
 * Pairs one ScheduleStoreVo with a list of ScheduleDayStatus entries; both are stored and returned
 * as given, null until set.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class ScheduleSearch {
	private ScheduleStoreVo store;
	private List<ScheduleDayStatus> list;
	
	public ScheduleStoreVo getStore() {
		return store;
	}
	public void setStore(ScheduleStoreVo store) {
		this.store = store;
	}
	public List<ScheduleDayStatus> getList() {
		return list;
	}
	public void setList(List<ScheduleDayStatus> list) {
		this.list = list;
	}
	
}
