/*
 * Extends BaseResult with a single MyAppointmentData payload, null until setData is called and
 * otherwise returned unchanged.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.MyAppointmentData;

public class MyAppointmentResult extends BaseResult {

	private MyAppointmentData data;

	public MyAppointmentData getData() {
		return data;
	}

	public void setData(MyAppointmentData data) {
		this.data = data;
	}

	
}
