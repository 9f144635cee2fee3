/*
 * Wraps a list of Soft entries inside Data, where each entry holds icon, title, idesc and link
 * strings. SoftData has no fields and serves only as the enclosing name for Soft.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class SoftResult extends BaseResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public static class SoftData implements Serializable {
		private static final long serialVersionUID = 1L;

		public static class Soft implements Serializable {
			private static final long serialVersionUID = 1L;
			private String icon;
			private String title;
			private String idesc;
			private String link;

			public String getIcon() {
				return icon;
			}

			public void setIcon(String icon) {
				this.icon = icon;
			}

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

	}

	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * The element type is the nested SoftResult.SoftData.Soft, not a top-level class. getList
		 * returns this same list, and it must be a serializable List for the enclosing result to
		 * serialize.
		 */
		private List<SoftResult.SoftData.Soft> list;

		public List<SoftResult.SoftData.Soft> getList() {
			return list;
		}

		public void setList(List<SoftResult.SoftData.Soft> list) {
			this.list = list;
		}

	}

}
