/*
 * Holds an access_token string, a token_expire_time long whose unit is not set here, and a UserVo,
 * each stored and returned unchanged by its accessors.
 */
package com.obnolin.jhgl.vo;

public class LoginData {
	private String access_token;
	private long token_expire_time;
	private UserVo user;

	public String getAccess_token() {
		return access_token;
	}

	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}

	public long getToken_expire_time() {
		return token_expire_time;
	}

	public void setToken_expire_time(long token_expire_time) {
		this.token_expire_time = token_expire_time;
	}

	public UserVo getUser() {
		return user;
	}

	public void setUser(UserVo user) {
		this.user = user;
	}

}
