/*
 * Carries old_pwd, pwd and confirm_pwd as three independent String fields, each null until set;
 * nothing in this class compares pwd with confirm_pwd.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class PwdParam extends BaseParam {
	public PwdParam(Context context) {
		super(context);
	}

	private String old_pwd;
	private String pwd;
	private String confirm_pwd;

	public String getOld_pwd() {
		return old_pwd;
	}

	public void setOld_pwd(String old_pwd) {
		this.old_pwd = old_pwd;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getConfirm_pwd() {
		return confirm_pwd;
	}

	public void setConfirm_pwd(String confirm_pwd) {
		this.confirm_pwd = confirm_pwd;
	}

}
