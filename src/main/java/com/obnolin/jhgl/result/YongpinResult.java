/*
 * Response model whose data field is typed as YongpinData from the vo package. A nested Data class
 * describing two GuessVo lists (ads_1, ads_2) and per-item img_url holders sits alongside it, but
 * the field and its accessors use YongpinData.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.YongpinData;
import com.obnolin.jhgl.vo.GuessVo;
import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class YongpinResult extends BaseResult implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Typed YongpinData, not the nested Data below; setData accepts only that type.
	 */
	private YongpinData data;

	public YongpinData getData() {
		return data;
	}

	public void setData(YongpinData data) {
		this.data = data;
	}

	/**
	 * Two independent ad lists; either may be null if never set.
	 */
	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
		private List<GuessVo> ads_1;
		private List<GuessVo> ads_2;

		public List<GuessVo> getAds_1() {
			return ads_1;
		}

		public void setAds_1(List<GuessVo> ads_1) {
			this.ads_1 = ads_1;
		}

		public List<GuessVo> getAds_2() {
			return ads_2;
		}

		public void setAds_2(List<GuessVo> ads_2) {
			this.ads_2 = ads_2;
		}

		/**
		 * Each item holds only an image URL string.
		 */
		public static class Ads_1Item implements Serializable {
			private static final long serialVersionUID = 1L;
			private String img_url;

			public String getImg_url() {
				return img_url;
			}

			public void setImg_url(String img_url) {
				this.img_url = img_url;
			}

		}

		public static class Ads_2Item implements Serializable {
			private static final long serialVersionUID = 1L;
			private String img_url;

			public String getImg_url() {
				return img_url;
			}

			public void setImg_url(String img_url) {
				this.img_url = img_url;
			}

		}

	}

}
