/*
 * Request parameters carrying a uid, a password with its confirmation and an activation value, all
 * Strings, on top of the common BaseParam fields.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class FrogetParam extends BaseParam {
	public FrogetParam(Context context) {
		super(context);
	}

	private String uid;
	/**
	 * pwd and confirm_pwd are stored as given; nothing in this class compares them.
	 */
	private String pwd;
	private String confirm_pwd;
	/**
	 * Null until set, like every field in this class.
	 */
	private String activation;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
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

	public String getActivation() {
		return activation;
	}

	public void setActivation(String activation) {
		this.activation = activation;
	}

}
