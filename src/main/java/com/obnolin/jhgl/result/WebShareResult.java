/*
 * Unlike the other result classes here, holds its values directly on the result rather than in a
 * nested Data object. It has seven strings (is_ajax, target, content, url, callback, title,
 * img_url), each with a plain getter and setter. is_ajax is a String rather than a boolean, so
 * each caller decides how to interpret it.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;

/**
 * 接口返回结果：data 为返回的数据
 */
public class WebShareResult extends BaseResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private String is_ajax;
	private String target;
	private String content;
	private String url;
	private String callback;
	private String title;
	private String img_url;

	public String getIs_ajax() {
		return is_ajax;
	}

	public void setIs_ajax(String is_ajax) {
		this.is_ajax = is_ajax;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getCallback() {
		return callback;
	}

	public void setCallback(String callback) {
		this.callback = callback;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImg_url() {
		return img_url;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}

}
