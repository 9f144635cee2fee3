/*
 * Describes one small item with id, price, title, url, unit, content, an int type, an Origin
 * holding a url, and a list of string items. ContentItem and ItemItem declare only a serialization
 * id, while the content and item fields are typed String and List<String>.
 */
package com.obnolin.jhgl.vo;

import java.math.BigDecimal;
import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class CarLittleVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	/**
	 * BigDecimal keeps decimal prices exact: new BigDecimal("19.90") plus new BigDecimal("0.10")
	 * gives 20.00, with none of the binary rounding double would add.
	 */
	private BigDecimal price;
	private String title;
	private String url;
	private String unit;
	private String content;
	/**
	 * type defaults to 0 when never set.
	 */
	private int type;
	private Origin origin;
	private List<String> item;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public Origin getOrigin() {
		return origin;
	}

	public void setOrigin(Origin origin) {
		this.origin = origin;
	}

	public List<String> getItem() {
		return item;
	}

	public void setItem(List<String> item) {
		this.item = item;
	}

	/**
	 * Separate from ContentVo.Origin, which also holds width and height.
	 */
	public static class Origin implements Serializable {
		private static final long serialVersionUID = 1L;
		private String url;

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}

	}

	public static class ContentItem implements Serializable {
		private static final long serialVersionUID = 1L;

	}

	public static class ItemItem implements Serializable {
		private static final long serialVersionUID = 1L;

	}

}
