/*
 * Holds a title, an idesc string and a link; all three are plain strings.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class CmsVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String title;
	private String idesc;
	/**
	 * link is kept as text and is not parsed or checked as an address.
	 */
	private String link;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getIdesc() {
		return idesc;
	}

	public void setIdesc(String idesc) {
		this.idesc = idesc;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

}
