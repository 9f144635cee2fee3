/*
 * Holds one schedule entry as three strings: a schedule id, the hall_times text and a status, each
 * with a plain getter and setter and no parsing.
 */
package com.obnolin.jhgl.vo;

public class HallTimeVo {
	private String schedule_id;
	private String hall_times;
	private String status;
	public String getSchedule_id() {
		return schedule_id;
	}
	public void setSchedule_id(String schedule_id) {
		this.schedule_id = schedule_id;
	}
	public String getHall_times() {
		return hall_times;
	}
	public void setHall_times(String hall_times) {
		this.hall_times = hall_times;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
}
