/*
 * Holds three text values, score, sign_days and prize_name, each null until its setter runs.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class QianDaoInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String score;
	/**
	 * A day count stored as a String, so parse it before adding to it, since "3" + 1 concatenates
	 * to "31".
	 */
	private String sign_days;
	private String prize_name;

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getSign_days() {
		return sign_days;
	}

	public void setSign_days(String sign_days) {
		this.sign_days = sign_days;
	}

	public String getPrize_name() {
		return prize_name;
	}

	public void setPrize_name(String prize_name) {
		this.prize_name = prize_name;
	}

}
