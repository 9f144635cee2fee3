/*
 * Extends BaseResult with a LuDanData payload whose only list, xc_ad, holds LuDanDetail entries of
 * five strings each. LuDanDetail sits two levels deep as a non-static inner class. Creating one
 * therefore needs a LuDanData instance, which itself is built from a LuDanResult.
 */
package com.obnolin.jhgl.result;

import java.util.List;

public class LuDanResult extends BaseResult {

	private LuDanData data;

	public LuDanData getData() {
		return data;
	}

	public void setData(LuDanData data) {
		this.data = data;
	}

	public class LuDanData {
		/**
		 * Null until setXc_ad is called; the setter keeps the given list reference rather than
		 * copying it.
		 */
		private List<LuDanDetail> xc_ad;

		public List<LuDanDetail> getXc_ad() {
			return xc_ad;
		}

		public void setXc_ad(List<LuDanDetail> xc_ad) {
			this.xc_ad = xc_ad;
		}

		public class LuDanDetail {
			private String title;
			private String link;
			private String idesc;
			private String img_url;
			private String img_rule;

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

			public String getImg_rule() {
				return img_rule;
			}

			public void setImg_rule(String img_rule) {
				this.img_rule = img_rule;
			}

		}
	}
}
