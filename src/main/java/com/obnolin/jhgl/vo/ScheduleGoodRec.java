/*
 * Wraps a single Rec object; unset, getRec returns null.
 */
package com.obnolin.jhgl.vo;

public class ScheduleGoodRec {
	private Rec rec;

	public Rec getRec() {
		return rec;
	}

	public void setRec(Rec rec) {
		this.rec = rec;
	}
	
}
