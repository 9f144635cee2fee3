/*
 * BaseResult whose data is a list of Prices entries directly, with no wrapper object in between.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class CarPriceResut extends BaseResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<CarPriceResut.Prices> data;

	public List<CarPriceResut.Prices> getData() {
		return data;
	}

	public void setData(List<CarPriceResut.Prices> data) {
		this.data = data;
	}

	/**
	 * Has getters but no setters, so Java callers can read these values but not assign them.
	 */
	public static class Prices implements Serializable {
		private static final long serialVersionUID = 1L;
		private String img;
		private String date;
		/**
		 * Price and date are Strings, so any arithmetic or sorting needs parsing first.
		 */
		private String price;

		public String getImg() {
			return img;
		}

		public String getDate() {
			return date;
		}

		public String getPrice() {
			return price;
		}

	}

}
