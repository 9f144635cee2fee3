/*
 * Models a small response with its own err field and a Data of seven String fields. Unlike the
 * other result classes it does not extend BaseResult, so it has no etag. Because this class
 * implements Serializable itself, err is included when it is serialized.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class BookHbhResult2 implements Serializable {
	private static final long serialVersionUID = 1L;

	private String err;
	private Data data;

	public String getErr() {
		return err;
	}

	public void setErr(String err) {
		this.err = err;
	}

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	/**
	 * All seven fields are Strings and null until set. Their names and types match the same fields
	 * in BookHbhResult.Data, but the classes are unrelated types, so one cannot be assigned to the
	 * other.
	 */
	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
		private String status;
		private String ticket_url;
		private String jie_url;
		private String desc;
		private String btn_text;
		private String link;
		private String img_url;

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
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

		public String getDesc() {
			return desc;
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}

		public String getBtn_text() {
			return btn_text;
		}

		public void setBtn_text(String btn_text) {
			this.btn_text = btn_text;
		}

		public String getLink() {
			return link;
		}

		public void setLink(String link) {
			this.link = link;
		}

		public String getImg_url() {
			return img_url;
		}

		public void setImg_url(String img_url) {
			this.img_url = img_url;
		}

	}

}
