/*
 * Serves as the base of the response classes, holding the err and etag Strings. It does not
 * implement Serializable, so Java serialization of a subclass leaves both fields out, and they
 * come back null.
 */
package com.obnolin.jhgl.result;

/**
 * 所有接口返回结果的基类：err 为错误码（成功时为 "hapn.ok"），etag 为数据版本标记。
 */
public class BaseResult {

	private String err;
	private String etag;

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
}
