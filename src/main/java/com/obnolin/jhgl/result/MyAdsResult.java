package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.GuessVo;

import java.util.List;

/**
 * Extends BaseResult with a MyAds payload holding three independent lists of GuessVo, ads_1 to
 * ads_3, each set and read on its own.
 */
public class MyAdsResult extends BaseResult {

	private MyAds data;

	public MyAds getData() {
		return data;
	}

	public void setData(MyAds data) {
		this.data = data;
	}

	public class MyAds {
		/**
		 * Each list is null until its own setter runs, and setting one leaves the other two
		 * untouched.
		 */
		private List<GuessVo> ads_1;
		private List<GuessVo> ads_2;
		private List<GuessVo> ads_3;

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

		public List<GuessVo> getAds_3() {
			return ads_3;
		}

		public void setAds_3(List<GuessVo> ads_3) {
			this.ads_3 = ads_3;
		}
		
	}
}
