/*
 * Models the response for collected car series as BaseResult fields, then a HuncheDT page with an
 * integer total and a list of HuncheList entries. Each entry describes one series with an image, a
 * name, several price strings, a type, the time it was added and the count of cars under it. Each
 * entry also carries a selection flag that starts false.
 */
package com.obnolin.jhgl.result;

import java.util.List;

public class CollectHuncheResult extends BaseResult {

	private HuncheDT data;

	public HuncheDT getData() {
		return data;
	}

	public void setData(HuncheDT data) {
		this.data = data;
	}

	public class HuncheDT {
		private int total;
		/**
		 * The field is named list while its accessors are getLists and setLists, so bean
		 * introspection reports a property called lists, not list.
		 */
		private List<HuncheList> list;

		public int getTotal() {
			return total;
		}

		public List<HuncheList> getLists() {
			return list;
		}

		public void setTotal(int total) {
			this.total = total;
		}

		public void setLists(List<HuncheList> lists) {
			this.list = lists;
		}

		public class HuncheList {
			/**
			 * 车系id
			 */
			private String serie_id;

			/**
			 * 图片
			 */
			private String face_img;

			/**
			 * 车系名
			 */
			private String serie_name;

			/**
			 * 价格
			 */
			private String mall_price;

			/**
			 * 价格
			 */
			private String book_price;

			/**
			 * 市场价格
			 */
			private String market_price;

			/**
			 * 车型
			 */
			private String serie_type;

			/**
			 * 加入时间
			 */
			private String add_time;

			/**
			 * 车系下车型总数
			 */
			private int car_num;

			/**
			 * Defaults to false on each new entry and is changed only through setSelected. It is
			 * not among the commented payload fields.
			 */
			private boolean isSelected = false;

			public boolean isSelected() {
				return isSelected;
			}

			public void setSelected(boolean isSelected) {
				this.isSelected = isSelected;
			}

			public String getSerie_id() {
				return serie_id;
			}

			public String getFace_img() {
				return face_img;
			}

			public String getSerie_name() {
				return serie_name;
			}

			/**
			 * Prices, like the add time, are kept as Strings. mall_price and book_price are
			 * separate values even though they share the same field comment.
			 */
			public String getMall_price() {
				return mall_price;
			}

			public String getBook_price() {
				return book_price;
			}

			public String getMarket_price() {
				return market_price;
			}

			public String getSerie_type() {
				return serie_type;
			}

			public String getAdd_time() {
				return add_time;
			}

			public int getCar_num() {
				return car_num;
			}

			public void setSerie_id(String serie_id) {
				this.serie_id = serie_id;
			}

			public void setFace_img(String face_img) {
				this.face_img = face_img;
			}

			public void setSerie_name(String serie_name) {
				this.serie_name = serie_name;
			}

			public void setMall_price(String mall_price) {
				this.mall_price = mall_price;
			}

			public void setBook_price(String book_price) {
				this.book_price = book_price;
			}

			public void setMarket_price(String market_price) {
				this.market_price = market_price;
			}

			public void setSerie_type(String serie_type) {
				this.serie_type = serie_type;
			}

			public void setAdd_time(String add_time) {
				this.add_time = add_time;
			}

			public void setCar_num(int car_num) {
				this.car_num = car_num;
			}
		}
	}
}
