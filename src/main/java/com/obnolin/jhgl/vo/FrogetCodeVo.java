/*
 * Carries a single user name string, which stays null until set.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class FrogetCodeVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String uname;

	public String getUname() {
		return uname;
	}

	public void setUname(String uname) {
		this.uname = uname;
	}

}
