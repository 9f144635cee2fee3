/*
 * Carries one notice entry: the sender name, send time, content and notice id as plain strings,
 * plus a read flag, with bean accessors named after the snake_case fields.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class NoticeListVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String send_uname;
	private String send_time;
	private String content;
	/**
	 * A primitive boolean, so an unset flag reads false, and an unread notice cannot be told apart
	 * from one whose flag was never filled.
	 */
	private boolean is_read;
	private String notice_id;

	public String getSend_uname() {
		return send_uname;
	}

	public void setSend_uname(String send_uname) {
		this.send_uname = send_uname;
	}

	public String getSend_time() {
		return send_time;
	}

	public void setSend_time(String send_time) {
		this.send_time = send_time;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public boolean isIs_read() {
		return is_read;
	}

	public void setIs_read(boolean is_read) {
		this.is_read = is_read;
	}

	public String getNotice_id() {
		return notice_id;
	}

	public void setNotice_id(String notice_id) {
		this.notice_id = notice_id;
	}

}
