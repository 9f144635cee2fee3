/*
 * Gathers many optional identifiers in one object, cate_id as an int and every other one as a
 * string; each is set and read independently with no cross-field checks, so callers fill only the
 * ids they need.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class JsonVo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Unlike its neighbours, cate_id is a primitive int: an absent value reads as 0 and cannot be
	 * told apart from an explicit 0, while the string ids read null when absent.
	 */
	private int cate_id;
	private String tag_id;
	private String shuo_type;
	private String subject_id;
	private String coupon_id;
	/**
	 * uid is a string here, while LetterListVo.User holds uid as an int, so values passed between
	 * them need conversion.
	 */
	private String uid;
	private String serie_id;
	private String store_id;
	private String product_id;
	private String activity_id;
	private String example_id;
	/**
	 * Spelled acticle_id in the field and both accessors, so code that binds by name must use this
	 * spelling.
	 */
	private String acticle_id;
	private String topic_id;
	private String gift_id;

	public int getCate_id() {
		return cate_id;
	}

	public void setCate_id(int cate_id) {
		this.cate_id = cate_id;
	}

	public String getTag_id() {
		return tag_id;
	}

	public void setTag_id(String tag_id) {
		this.tag_id = tag_id;
	}

	public String getShuo_type() {
		return shuo_type;
	}

	public void setShuo_type(String shuo_type) {
		this.shuo_type = shuo_type;
	}

	public String getSubject_id() {
		return subject_id;
	}

	public void setSubject_id(String subject_id) {
		this.subject_id = subject_id;
	}

	public String getCoupon_id() {
		return coupon_id;
	}

	public void setCoupon_id(String coupon_id) {
		this.coupon_id = coupon_id;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getSerie_id() {
		return serie_id;
	}

	public void setSerie_id(String serie_id) {
		this.serie_id = serie_id;
	}

	public String getStore_id() {
		return store_id;
	}

	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}

	public String getProduct_id() {
		return product_id;
	}

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	public String getActivity_id() {
		return activity_id;
	}

	public void setActivity_id(String activity_id) {
		this.activity_id = activity_id;
	}

	public String getExample_id() {
		return example_id;
	}

	public void setExample_id(String example_id) {
		this.example_id = example_id;
	}

	public String getActicle_id() {
		return acticle_id;
	}

	public void setActicle_id(String acticle_id) {
		this.acticle_id = acticle_id;
	}

	public String getTopic_id() {
		return topic_id;
	}

	public void setTopic_id(String topic_id) {
		this.topic_id = topic_id;
	}

	public String getGift_id() {
		return gift_id;
	}

	public void setGift_id(String gift_id) {
		this.gift_id = gift_id;
	}

}
