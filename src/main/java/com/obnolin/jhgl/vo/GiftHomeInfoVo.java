/*
 * Holds three independent strings, img_url, img_rule and link; accessors pass each through
 * unchanged, no value is checked or derived, and each stays null until set.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class GiftHomeInfoVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String img_url;
	private String img_rule;
	private String link;

	public String getImg_url() {
		return img_url;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}

	public String getImg_rule() {
		return img_rule;
	}

	public void setImg_rule(String img_rule) {
		this.img_rule = img_rule;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

}
