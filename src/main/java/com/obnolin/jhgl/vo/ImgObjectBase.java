/*
 * Holds an image as three strings, img_url, img_id and small; ImgObject extends it without new
 * fields, and MemoDetailVo and MemoRemarkVo hold lists of it.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class ImgObjectBase implements Serializable {
	private static final long serialVersionUID = 1L;

	private String img_url;
	private String img_id;
	private String small;

	public String getImg_url() {
		return img_url;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}

	public String getImg_id() {
		return img_id;
	}

	public void setImg_id(String img_id) {
		this.img_id = img_id;
	}

	public String getSmall() {
		return small;
	}

	public void setSmall(String small) {
		this.small = small;
	}

}
