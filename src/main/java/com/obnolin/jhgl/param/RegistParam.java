/*
 * Carries user_name, phone, pwd, confirm_pwd and user_city_id for one request, all as Strings that
 * stay null until their setters run.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class RegistParam extends BaseParam {
	public RegistParam(Context context) {
		super(context);
	}

	private String user_name;
	private String phone;
	/**
	 * pwd and confirm_pwd are stored separately; nothing in this class checks that they are equal.
	 */
	private String pwd;
	private String confirm_pwd;
	/**
	 * user_city_id is held as text, not as a number, and no format check happens here.
	 */
	private String user_city_id;

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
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

	public String getUser_city_id() {
		return user_city_id;
	}

	public void setUser_city_id(String user_city_id) {
		this.user_city_id = user_city_id;
	}

}
