/*
 * Keeps four of the tag fields that MemoListsDetailVo also carries, under the same names, as
 * strings with plain accessors.
 */
package com.obnolin.jhgl.vo;

public class MemoTagVo {
	private String umtag_id;
	private String umtag_name;
	private String callback_type;
	/**
	 * Stored as text, so reading it as a number is left to callers; null when unset.
	 */
	private String reward_score;
	
	public String getCallback_type() {
		return callback_type;
	}
	public void setCallback_type(String callback_type) {
		this.callback_type = callback_type;
	}
	public String getUmtag_id() {
		return umtag_id;
	}
	public void setUmtag_id(String umtag_id) {
		this.umtag_id = umtag_id;
	}
	public String getUmtag_name() {
		return umtag_name;
	}
	public void setUmtag_name(String umtag_name) {
		this.umtag_name = umtag_name;
	}
	public String getReward_score() {
		return reward_score;
	}
	public void setReward_score(String reward_score) {
		this.reward_score = reward_score;
	}
	
}
