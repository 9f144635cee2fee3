/*
 * Holds a status string, a message and a nested Tips object with cancel counts and hint texts, all
 * set and read through plain accessors; tips stays null until setTips is called.
 */
package com.obnolin.jhgl.vo;

public class ZhanHuiCancle {
	private String status;
	private String msg;
	private Tips tips;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public Tips getTips() {
		return tips;
	}

	public void setTips(Tips tips) {
		this.tips = tips;
	}

	/**
	 * Tips is a non-static inner class, so it is built as outer.new Tips() from a ZhanHuiCancle
	 * instance; its counts are Strings and need parsing before any arithmetic.
	 */
	public class Tips {
		/**
		 * 总可撤展次数。
		 */
		private String cancel_total;
		/**
		 * 剩余可撤展次数。
		 */
		private String cancel_left;
		/**
		 * 提示语。
		 */
		private String cancel_tips;
		/**
		 * 积分使用提示。
		 */
		private String score_tips;

		public String getCancel_total() {
			return cancel_total;
		}

		public void setCancel_total(String cancel_total) {
			this.cancel_total = cancel_total;
		}

		public String getCancel_left() {
			return cancel_left;
		}

		public void setCancel_left(String cancel_left) {
			this.cancel_left = cancel_left;
		}

		public String getCancel_tips() {
			return cancel_tips;
		}

		public void setCancel_tips(String cancel_tips) {
			this.cancel_tips = cancel_tips;
		}

		public String getScore_tips() {
			return score_tips;
		}

		public void setScore_tips(String score_tips) {
			this.score_tips = score_tips;
		}

	}

}
