/*
 * Holds a client id and an about-us text as two plain strings; each setter stores its argument
 * unchanged, so either may be null.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class AppInstallVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String client_id;
	private String about_us;

	public String getClient_id() {
		return client_id;
	}

	public void setClient_id(String client_id) {
		this.client_id = client_id;
	}

	public String getAbout_us() {
		return about_us;
	}

	public void setAbout_us(String about_us) {
		this.about_us = about_us;
	}

}
