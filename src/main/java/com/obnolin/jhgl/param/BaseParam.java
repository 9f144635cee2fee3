/*
 * Builds the shared part of every request object: the constructor copies city, token and guid from
 * the private prefs file and stamps the current time, and each subclass adds its own fields.
 * Signing must come first and fill app_usign from the raw token; only then may setEncodeAccess
 * rewrite the token.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.obnolin.jhgl.utils.PackageMangerUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 请求参数的基类，带有每个请求都要提交的公共参数（取自 prefs "userInfo"）。
 * 子类的字段即接口参数；值为 null 的字段不提交。app_usign 由 RequestUtil.setAppUsign 签名后写入。
 */
public class BaseParam {
	private String city_id;
	/**
	 * app_id and api_version have no setters, so every request carries these fixed values.
	 */
	private String app_id = "YOUR_APP_ID";
	private String api_version = "new";
	/**
	 * Stamped once in the constructor, so an object kept and reused later still carries its
	 * creation time.
	 */
	private String client_timestamp;
	private String access_token;
	private String client_guid;
	private String client_version;
	private String app_usign;

	public BaseParam(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
		// A missing cityId yields the String "0", never null.
		city_id = "" + prefs.getInt("cityId", 0);
		client_timestamp = "" + System.currentTimeMillis();
		// Both read null when the key is missing from prefs.
		access_token = prefs.getString("access_token", null);
		client_guid = prefs.getString("client_guid", null);
		client_version = PackageMangerUtil.getAppVersionName(context);
	}

	public String getCity_id() {
		return city_id;
	}

	/**
	 * null 表示不提交城市
	 */
	public void setCity_id(String city_id) {
		this.city_id = city_id;
	}

	public String getAccess_token() {
		return access_token;
	}

	public String getApp_usign() {
		return app_usign;
	}

	public void setApp_usign(String app_usign) {
		this.app_usign = app_usign;
	}

	/**
	 * GET 请求签名之后对 access_token 做 URL 编码（空格编码为 %20），签名使用的是原值
	 */
	public void setEncodeAccess() {
		// A null token is left as it is.
		if (access_token != null) {
			try {
				// For example "a b+c" becomes "a+b%2Bc" from URLEncoder and then "a%20b%2Bc"; run
				// this only once per object, since a second pass would turn each % into %25.
				access_token = URLEncoder.encode(access_token, "utf-8").replaceAll("\\+", "%20");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 参数的 JSON 形式（用于日志）
	 */
	public String tojson() {
		// Gson also writes the inherited BaseParam fields and, by default, leaves out null fields.
		return new Gson().toJson(this);
	}
}
