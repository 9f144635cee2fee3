/*
 * Holds status, activation and uid, all as strings; status and uid must be compared with equals,
 * not ==, and each is null until set.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class FrogetVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String status;
	private String activation;
	private String uid;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getActivation() {
		return activation;
	}

	public void setActivation(String activation) {
		this.activation = activation;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

}
