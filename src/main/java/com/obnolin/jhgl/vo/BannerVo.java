/*
 * Holds one banner entry: title, link, description, two image strings and an integer relation id,
 * each with a getter and setter.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

public class BannerVo implements Serializable {

	/**
	 * Fixed version number for Java serialization; while it stays the same, streams written before
	 * a field change still load, and the new fields are left at their defaults.
	 */
	private static final long serialVersionUID = 20150121L;
	private String title;
	private String link;
	private String idesc;
	private String img_rule;
	private String img_url;
	private int relation_id;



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

	public String getIdesc() {
		return idesc;
	}

	public void setIdesc(String idesc) {
		this.idesc = idesc;
	}

	public String getImg_rule() {
		return img_rule;
	}

	public void setImg_rule(String img_rule) {
		this.img_rule = img_rule;
	}

	public String getImg_url() {
		return img_url;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}

	public int getRelation_id() {
		return relation_id;
	}

	public void setRelation_id(int relation_id) {
		this.relation_id = relation_id;
	}

}
