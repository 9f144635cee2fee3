/*
 * Describes one memo entry with string fields, an ImgObjectBase list and a MemoSellerVo list; only
 * umtag_type gets a default when read.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes both lists, so their elements must be serializable
 * too, or writing fails with NotSerializableException.
 */
public class MemoListsDetailVo implements Serializable{
	private String umtag_id;
	private String umtag_name;
	private String umtag_type;
	private String callback_type;
	private String reward_score;
	private String create_time;
	private String update_time;
	private String umemo_tip;
	private List<ImgObjectBase> pic_ids;
	private List<MemoSellerVo> um_extra;
	/**
	 * Maps a missing value to an empty string: a null field yields "" while "2" yields "2". The
	 * other getters return null as stored.
	 */
	public String getUmtag_type() {
		return umtag_type==null?"":umtag_type;
	}
	public void setUmtag_type(String umtag_type) {
		this.umtag_type = umtag_type;
	}
	/**
	 * This pair reads and writes field um_extra under the bean property name umemo_extra, so
	 * property-based tools see umemo_extra while field-based ones see um_extra.
	 */
	public List<MemoSellerVo> getUmemo_extra() {
		return um_extra;
	}
	public void setUmemo_extra(List<MemoSellerVo> umemo_extra) {
		this.um_extra = umemo_extra;
	}
	public String getUmtag_id() {
		return umtag_id;
	}
	public void setUmtag_id(String umtag_id) {
		this.umtag_id = umtag_id;
	}
	public String getUmtag_name() {
		return umtag_name;
	}
	public void setUmtag_name(String umtag_name) {
		this.umtag_name = umtag_name;
	}
	public String getCallback_type() {
		return callback_type;
	}
	public void setCallback_type(String callback_type) {
		this.callback_type = callback_type;
	}
	public String getReward_score() {
		return reward_score;
	}
	public void setReward_score(String reward_score) {
		this.reward_score = reward_score;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public String getUpdate_time() {
		return update_time;
	}
	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}
	public String getUmemo_tip() {
		return umemo_tip;
	}
	public void setUmemo_tip(String umemo_tip) {
		this.umemo_tip = umemo_tip;
	}
	public List<ImgObjectBase> getPic_ids() {
		return pic_ids;
	}
	public void setPic_ids(List<ImgObjectBase> pic_ids) {
		this.pic_ids = pic_ids;
	}
}
