/*
 * Wraps a single GuessVo list, lead, exposed through a plain getter and setter.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class LeadData {
	 private List<GuessVo> lead;

	public List<GuessVo> getLead() {
		return lead;
	}

	public void setLead(List<GuessVo> lead) {
		this.lead = lead;
	}
}
