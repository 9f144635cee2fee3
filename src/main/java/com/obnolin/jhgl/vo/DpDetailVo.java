/*
 * Holds a detail record made of a score, a text body and pictures, each picture a nested Pic with
 * a small image address and an image id; accessors store and return references as given.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class DpDetailVo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Kept as a string, so any numeric use needs parsing first; it is null until set.
	 */
	private String score;
	private String content;
	private List<Pic> pics;

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public List<Pic> getPics() {
		return pics;
	}

	public void setPics(List<Pic> pics) {
		this.pics = pics;
	}

	public static class Pic implements Serializable {
		private static final long serialVersionUID = 1L;
		private String small;
		private String img_id;

		public String getSmall() {
			return small;
		}

		public void setSmall(String small) {
			this.small = small;
		}

		public String getImg_id() {
			return img_id;
		}

		public void setImg_id(String img_id) {
			this.img_id = img_id;
		}

	}

}
