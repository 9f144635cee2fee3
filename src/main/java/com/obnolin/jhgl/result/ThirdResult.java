/*
 * Extends BaseResult with a ThirdData payload, a non-static inner class holding an access token, a
 * token expiry kept as a string and a UserVo, each reachable through a getter and setter.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.UserVo;

public class ThirdResult extends BaseResult {
	private ThirdData data;

	public ThirdData getData() {
		return data;
	}

	public void setData(ThirdData data) {
		this.data = data;
	}

	public class ThirdData {
		private String access_token;

		public String getAccess_token() {
			return access_token;
		}

		public void setAccess_token(String access_token) {
			this.access_token = access_token;
		}

		public String getToken_expire_time() {
			return token_expire_time;
		}

		public void setToken_expire_time(String token_expire_time) {
			this.token_expire_time = token_expire_time;
		}

		public UserVo getUser() {
			return user;
		}

		public void setUser(UserVo user) {
			this.user = user;
		}


		/**
		 * The expiry is kept as text, so this class does no time parsing or comparison.
		 */
		private String token_expire_time;
		private UserVo user;
		private String user_mark_name;

		private String third_token;

		private String perfect_bind;
		private String from;
	}

}
