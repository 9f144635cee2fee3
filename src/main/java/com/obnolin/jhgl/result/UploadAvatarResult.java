/*
 * Holds a response payload with one Data object made of string fields, an int bbs_qiandao and a
 * nested Cnt of two int counters. It has the same field names and types as the Data in
 * UnReadOrderResult, declared in a different order. The two are still separate types, so
 * converting one into the other needs a field-by-field copy.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;

/**
 * 接口返回结果：data 为返回的数据
 */
public class UploadAvatarResult extends BaseResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private Data data;

	public Data getData() {
		return data;
	}

	/**
	 * Keeps the passed reference; null is accepted and makes getData return null.
	 */
	public void setData(Data data) {
		this.data = data;
	}

	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
		private String img_id;
		private String origin;
		private String list;
		/**
		 * Reads as 0 when never set.
		 */
		private int bbs_qiandao;
		private Cnt cnt;
		private String letter;
		private String notice;
		private String shuo;

		public String getImg_id() {
			return img_id;
		}

		public void setImg_id(String img_id) {
			this.img_id = img_id;
		}

		public String getOrigin() {
			return origin;
		}

		public void setOrigin(String origin) {
			this.origin = origin;
		}

		public String getList() {
			return list;
		}

		public void setList(String list) {
			this.list = list;
		}

		public int getBbs_qiandao() {
			return bbs_qiandao;
		}

		public void setBbs_qiandao(int bbs_qiandao) {
			this.bbs_qiandao = bbs_qiandao;
		}

		public Cnt getCnt() {
			return cnt;
		}

		public void setCnt(Cnt cnt) {
			this.cnt = cnt;
		}

		public String getLetter() {
			return letter;
		}

		public void setLetter(String letter) {
			this.letter = letter;
		}

		public String getNotice() {
			return notice;
		}

		public void setNotice(String notice) {
			this.notice = notice;
		}

		public String getShuo() {
			return shuo;
		}

		public void setShuo(String shuo) {
			this.shuo = shuo;
		}

		/**
		 * The counters are plain ints with no range check, so negative values are stored as given.
		 */
		public static class Cnt implements Serializable {
			private static final long serialVersionUID = 1L;
			private int order_cnt;
			private int reserve_cnt;

			public int getOrder_cnt() {
				return order_cnt;
			}

			public void setOrder_cnt(int order_cnt) {
				this.order_cnt = order_cnt;
			}

			public int getReserve_cnt() {
				return reserve_cnt;
			}

			public void setReserve_cnt(int reserve_cnt) {
				this.reserve_cnt = reserve_cnt;
			}

		}

	}

}
