/*
 * Groups the data of one gift detail: the GiftDetailSingleVo itself, a list of ExchangeUserVo
 * entries, a MyScoreBean, a StoreInfoBean and three strings. It only stores references, so each
 * getter returns the exact object that was set, or null before that.
 */
package com.obnolin.jhgl.vo;

import java.util.ArrayList;

public class GiftDetailVo {
	
	private ArrayList<ExchangeUserVo> exchange_users;
	
	private GiftDetailSingleVo gift;
	
	private MyScoreBean my_score;
	
	private StoreInfoBean store;
	
	/**
	 * The leading underscore carries into the accessor names, giving get_vurl/set_vurl and
	 * get_vkey/set_vkey.
	 */
	private String _vurl;

	private String _vkey;
	
	private String getscore_link;

	
	public String getGetscore_link() {
		return getscore_link;
	}


	public void setGetscore_link(String getscore_link) {
		this.getscore_link = getscore_link;
	}


	public ArrayList<ExchangeUserVo> getExchange_users() {
		return exchange_users;
	}


	public void setExchange_users(ArrayList<ExchangeUserVo> exchange_users) {
		this.exchange_users = exchange_users;
	}


	public GiftDetailSingleVo getGift() {
		return gift;
	}


	public void setGift(GiftDetailSingleVo gift) {
		this.gift = gift;
	}


	public MyScoreBean getMy_score() {
		return my_score;
	}


	public void setMy_score(MyScoreBean my_score) {
		this.my_score = my_score;
	}


	public StoreInfoBean getStore() {
		return store;
	}


	public void setStore(StoreInfoBean store) {
		this.store = store;
	}



	public String get_vurl() {
		return _vurl;
	}


	public void set_vurl(String _vurl) {
		this._vurl = _vurl;
	}


	public String get_vkey() {
		return _vkey;
	}


	public void set_vkey(String _vkey) {
		this._vkey = _vkey;
	}
	
	
}
