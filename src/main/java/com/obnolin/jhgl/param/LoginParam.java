/*
 * Carries the username and password of a login request as two plain String fields, each null until
 * its setter runs, and passes the Context straight to BaseParam.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class LoginParam extends BaseParam {
	public LoginParam(Context context) {
		super(context);
	}

	private String username;
	private String password;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
