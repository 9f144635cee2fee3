/*
 * Holds a community ID and a two-string score.
 */
package com.solletia.bbs.edit.vo;

import lombok.Data;

@Data
public class PushBbsResult {
	public String community_id;
	public ScoreBean score;

	/**
	 * Non-static, so creating one needs an enclosing PushBbsResult instance.
	 */
	@Data
	public class ScoreBean {
		public String score_num;

		public String score_tip;

	}
}
