/*
 * BaseResult whose data holds a status string, a message and a Tips block with two tip strings,
 * cancel_tips and score_tips.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;

/**
 * 接口返回结果：data 为返回的数据
 */
public class HeXiaoResult extends BaseResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * Null until set; check it before reading either tip.
		 */
		private Tips tips;
		/**
		 * Textual status; compare with equals.
		 */
		private String status;
		private String msg;

		public Tips getTips() {
			return tips;
		}

		public void setTips(Tips tips) {
			this.tips = tips;
		}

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

		public static class Tips implements Serializable {
			private static final long serialVersionUID = 1L;
			private String cancel_tips;
			private String score_tips;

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

}
