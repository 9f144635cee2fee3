/*
 * Describes a menu by name and price strings plus a list of nested ImgItem entries, each holding a
 * single banner string.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class MenuVo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Each element is an ImgItem, not ImgObjectBase, so only banner is available per picture.
	 */
	private List<ImgItem> img;
	private String menu_name;
	/**
	 * Same string type as MenuList's menu_price, so values move between the two without
	 * conversion.
	 */
	private String menu_price;

	public List<ImgItem> getImg() {
		return img;
	}

	public void setImg(List<ImgItem> img) {
		this.img = img;
	}

	public String getMenu_name() {
		return menu_name;
	}

	public void setMenu_name(String menu_name) {
		this.menu_name = menu_name;
	}

	public String getMenu_price() {
		return menu_price;
	}

	public void setMenu_price(String menu_price) {
		this.menu_price = menu_price;
	}

	public static class ImgItem implements Serializable {
		private static final long serialVersionUID = 1L;
		private String banner;

		public String getBanner() {
			return banner;
		}

		public void setBanner(String banner) {
			this.banner = banner;
		}

	}

}
