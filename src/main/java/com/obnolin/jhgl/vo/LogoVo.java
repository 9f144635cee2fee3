/*
 * Holds one entry of five strings: title, link, image address, image id and coupon id, each passed
 * through unchanged by its accessors and null until set.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class LogoVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String title;
	private String link;
	private String img_url;
	/**
	 * A string, like JsonVo's coupon_id, so values can be passed between the two without
	 * conversion.
	 */
	private String coupon_id;
	private String img_id;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getImg_url() {
		return img_url;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}

	public String getCoupon_id() {
		return coupon_id;
	}

	public void setCoupon_id(String coupon_id) {
		this.coupon_id = coupon_id;
	}

	public String getImg_id() {
		return img_id;
	}

	public void setImg_id(String img_id) {
		this.img_id = img_id;
	}

}
