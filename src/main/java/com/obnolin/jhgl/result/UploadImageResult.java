/*
 * Holds a response payload whose Data mixes upload fields (img_id, origin), a status and msg with
 * a list of Rule entries, and the list, counter and text fields seen in the other results. It adds
 * value, text, select, order_id, a String named datas and a nested DataVo named data. The
 * enclosing result has its own data field of type Data, so the name appears at two levels. All
 * access goes through getters and setters that store and return references unchanged.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class UploadImageResult extends BaseResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
		private String img_id;
		private String origin;
		/**
		 * status and msg are free strings; nothing here checks or interprets them.
		 */
		private String status;
		private String msg;
		private List<Rule> rules;
		private String list;
		private int bbs_qiandao;
		private Cnt cnt;
		private String letter;
		private String notice;
		private String shuo;
		private String value;
		private String text;
		/**
		 * A primitive boolean read through getSelect rather than an is-prefixed getter; it
		 * defaults to false.
		 */
		private boolean select;
		private String order_id;
		/**
		 * A String, separate from the DataVo field named data declared just below it.
		 */
		private String datas;
		/**
		 * Reached as result.getData().getData(). The outer call returns Data and the inner one
		 * returns DataVo, so a null check is needed at each step.
		 */
		private DataVo data;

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

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getMsg() {
			return msg;
		}

		public void setMsg(String msg) {
			this.msg = msg;
		}

		public List<Rule> getRules() {
			return rules;
		}

		public void setRules(List<Rule> rules) {
			this.rules = rules;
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

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public String getText() {
			return text;
		}

		public void setText(String text) {
			this.text = text;
		}

		public boolean getSelect() {
			return select;
		}

		public void setSelect(boolean select) {
			this.select = select;
		}

		public String getOrder_id() {
			return order_id;
		}

		public void setOrder_id(String order_id) {
			this.order_id = order_id;
		}

		public String getDatas() {
			return datas;
		}

		public void setDatas(String datas) {
			this.datas = datas;
		}

		public DataVo getData() {
			return data;
		}

		public void setData(DataVo data) {
			this.data = data;
		}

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

		/**
		 * Declares no fields, so an instance signals only presence.
		 */
		public static class DataVo implements Serializable {
			private static final long serialVersionUID = 1L;

		}

		/**
		 * Each Rule pairs a title with a link, both kept as the strings given.
		 */
		public static class Rule implements Serializable {
			private static final long serialVersionUID = 1L;
			private String title;
			private String link;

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

		}

	}

}
