/*
 * Request parameters holding one int topic_id next to the common BaseParam fields.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class GonglueTopicParam extends BaseParam {
	public GonglueTopicParam(Context context) {
		super(context);
	}

	/**
	 * Reads 0 until set.
	 */
	private int topic_id;

	public int getTopic_id() {
		return topic_id;
	}

	public void setTopic_id(int topic_id) {
		this.topic_id = topic_id;
	}

}
