/*
 * Extends BaseResult with a ShenLingXianJinQuanData payload. That payload is a non-static inner
 * class carrying status and msg strings plus two URL strings, ticket_url and jie_url, each with a
 * getter and setter.
 */
package com.obnolin.jhgl.result;

public class ShenLingXianJinQuanResult extends BaseResult {
	private ShenLingXianJinQuanData data;

	public ShenLingXianJinQuanData getData() {
		return data;
	}

	public void setData(ShenLingXianJinQuanData data) {
		this.data = data;
	}

	public class ShenLingXianJinQuanData {
		/**
		 * Status is text rather than a number or boolean, so no numeric or boolean conversion
		 * happens here.
		 */
		private String status;
		private String msg;
		private String ticket_url;
		private String jie_url;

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

		public String getTicket_url() {
			return ticket_url;
		}

		public void setTicket_url(String ticket_url) {
			this.ticket_url = ticket_url;
		}

		public String getJie_url() {
			return jie_url;
		}

		public void setJie_url(String jie_url) {
			this.jie_url = jie_url;
		}
	}
}
