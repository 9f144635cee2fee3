/*
 * Holds one entry's creation time, reply count and topic title, all as strings.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class QaVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String create_time;
	/**
	 * The reply count is kept as text, so numeric sorting needs parsing first; compared as
	 * strings, "10" sorts before "9".
	 */
	private String reply_num;
	private String topic_title;

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getReply_num() {
		return reply_num;
	}

	public void setReply_num(String reply_num) {
		this.reply_num = reply_num;
	}

	public String getTopic_title() {
		return topic_title;
	}

	public void setTopic_title(String topic_title) {
		this.topic_title = topic_title;
	}

}
