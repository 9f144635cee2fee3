/*
 * Describes one item by title, description, image address and link, plus a nested Extra holding a
 * titlecolor string.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class GuessVo2 implements Serializable {
	private static final long serialVersionUID = 1L;

	private String title;
	/**
	 * Null until set, so calling getExtra().getTitlecolor() without a check throws
	 * NullPointerException when no Extra was assigned.
	 */
	private Extra extra;
	private String idesc;
	private String img_url;
	private String link;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Extra getExtra() {
		return extra;
	}

	public void setExtra(Extra extra) {
		this.extra = extra;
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

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public static class Extra implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * Kept as a raw string; no format is checked here.
		 */
		private String titlecolor;

		public String getTitlecolor() {
			return titlecolor;
		}

		public void setTitlecolor(String titlecolor) {
			this.titlecolor = titlecolor;
		}

	}

}
