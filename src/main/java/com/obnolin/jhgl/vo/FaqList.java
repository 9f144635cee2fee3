/*
 * Holds one FAQ entry: its id, store id, title, content, status, recommend flag and creation time.
 */
package com.obnolin.jhgl.vo;

public class FaqList {
	
	private String faq_id;
	private String store_id;
	private String faq_title;
	/**
	 * faq_content is typed Object, so readers must check its runtime type before use, and the
	 * setter accepts any value, null included.
	 */
	private Object faq_content;
	/**
	 * status and is_recomend are plain strings, and no set of allowed values is enforced here.
	 */
	private String status; 
	private String is_recomend;
	private String create_time;

	public String getFaq_id() {
		return faq_id;
	}
	public void setFaq_id(String faq_id) {
		this.faq_id = faq_id;
	}
	public String getStore_id() {
		return store_id;
	}
	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}
	public String getFaq_title() {
		return faq_title;
	}
	public void setFaq_title(String faq_title) {
		this.faq_title = faq_title;
	}
	public Object getFaq_content() {
		return faq_content;
	}
	public void setFaq_content(Object faq_content) {
		this.faq_content = faq_content;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getIs_recomend() {
		return is_recomend;
	}
	public void setIs_recomend(String is_recomend) {
		this.is_recomend = is_recomend;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	
	
	
}
