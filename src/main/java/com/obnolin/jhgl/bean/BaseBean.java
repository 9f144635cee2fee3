/*
 * Base for hand-parsed JSON beans: parseJsonInBaseBean copies the shared err and etag keys, then
 * gives the same object to the subclass's parseJson and passes its return value back.
 */
package com.obnolin.jhgl.bean;

import org.json.JSONObject;

/**
 * 手工解析 JSON 的实体基类：parseJsonInBaseBean 先读出公共的 err、etag，再交给子类的 parseJson。
 */
public abstract class BaseBean<T> implements IBaseBean<T> {

	private String err;
	private String etag;
	private T data;

	public String getErr() {
		return err;
	}

	public void setErr(String err) {
		this.err = err;
	}

	public String getEtag() {
		return etag;
	}

	public void setEtag(String etag) {
		this.etag = etag;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}

	@Override
	public T parseJsonInBaseBean(JSONObject json) {
		if (json != null) {
			err = json.optString("err", null);
			etag = json.optString("etag", null);
		}
		// parseJson is called even when json is null, so every subclass's parseJson must accept
		// null.
		return parseJson(json);
	}
}
