/*
 * Bundles the lists for one home screen: banner and menu as BannerVo, hot_serie as
 * CarSetMenuListVo and hot_type as CarTypeVo.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class CateCarHomeAll {
	
	private List<BannerVo> banner;//banner
	/**
	 * menu reuses BannerVo, so menu items have the same shape as banners.
	 */
	private List<BannerVo> menu;//menu
	private List<CarSetMenuListVo> hot_serie;//hot_serie
	private List<CarTypeVo> hot_type;//hot_type
	public List<BannerVo> getBanner() {
		return banner;
	}
	public void setBanner(List<BannerVo> banner) {
		this.banner = banner;
	}
	public List<BannerVo> getMenu() {
		return menu;
	}
	public void setMenu(List<BannerVo> menu) {
		this.menu = menu;
	}
	public List<CarSetMenuListVo> getHot_serie() {
		return hot_serie;
	}
	public void setHot_serie(List<CarSetMenuListVo> hot_serie) {
		this.hot_serie = hot_serie;
	}
	public List<CarTypeVo> getHot_type() {
		return hot_type;
	}
	public void setHot_type(List<CarTypeVo> hot_type) {
		this.hot_type = hot_type;
	}
	

}
