/*
 * Holds seven string fields for one item, such as its title, link, image url and price, each
 * passed through its accessors unchanged.
 */
package com.obnolin.jhgl.vo;

public class ScheduleInfo {
	private String title;
	private String link;
	private String idesc;
	/**
	 * img_url and img_rule are separate fields, so changing one leaves the other as it was.
	 */
	private String img_url;
	private String img_rule;
	/**
	 * price is a string, so callers must parse it before doing arithmetic; null when unset.
	 */
	private String price;
	private String btn_name;
	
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
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getBtn_name() {
		return btn_name;
	}
	public void setBtn_name(String btn_name) {
		this.btn_name = btn_name;
	}
	
}
