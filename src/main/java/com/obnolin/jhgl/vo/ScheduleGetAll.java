/*
 * Groups a ScheduleCate list, a ScheduleInfo list and one Rec object; ScheduleGoodRec holds the
 * same Rec field, with no shared base type.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class ScheduleGetAll {
	private List<ScheduleCate> cate;
	private List<ScheduleInfo> excl;
	private Rec rec;
	
	public Rec getRec() {
		return rec;
	}
	public void setRec(Rec rec) {
		this.rec = rec;
	}
	public List<ScheduleInfo> getExcl() {
		return excl;
	}
	public void setExcl(List<ScheduleInfo> excl) {
		this.excl = excl;
	}
	public List<ScheduleCate> getCate() {
		return cate;
	}
	public void setCate(List<ScheduleCate> cate) {
		this.cate = cate;
	}
}
