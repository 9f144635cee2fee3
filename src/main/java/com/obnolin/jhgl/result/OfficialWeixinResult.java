/*
 * Serializable response holder whose Data carries a list of Official entries, each with a title,
 * an icon and an idesc String. Official is nested in OfficialData, which has no fields of its own
 * and only encloses it, so the element type is written out as
 * OfficialWeixinResult.OfficialData.Official. Every setter stores its argument as given and every
 * getter returns the stored reference.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class OfficialWeixinResult extends BaseResult implements Serializable {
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
		/**
		 * The getter returns this exact list, so a caller that adds or removes entries changes
		 * this Data as well.
		 */
		private List<OfficialWeixinResult.OfficialData.Official> list;

		public List<OfficialWeixinResult.OfficialData.Official> getList() {
			return list;
		}

		public void setList(List<OfficialWeixinResult.OfficialData.Official> list) {
			this.list = list;
		}

		public static class ListItem implements Serializable {
			private static final long serialVersionUID = 1L;

		}

	}

	/**
	 * Has no fields, so its only role is to enclose Official.
	 */
	public static class OfficialData implements Serializable {
		private static final long serialVersionUID = 1L;

		public static class Official implements Serializable {
			private static final long serialVersionUID = 1L;
			private String title;
			private String icon;
			private String idesc;

			public String getTitle() {
				return title;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			public String getIcon() {
				return icon;
			}

			public void setIcon(String icon) {
				this.icon = icon;
			}

			public String getIdesc() {
				return idesc;
			}

			public void setIdesc(String idesc) {
				this.idesc = idesc;
			}

		}

	}

}
