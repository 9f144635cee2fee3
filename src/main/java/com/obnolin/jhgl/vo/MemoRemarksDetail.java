/*
 * Carries one remark record as strings plus a list of image ids, with no defaults, so unset fields
 * read as null.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class MemoRemarksDetail {
	private String uremark_id;
	private String urtag_id;
	private String urtag_name;
	private String create_time;
	private String uremark_tip;
	/**
	 * Unlike MemoListsDetailVo, whose pic_ids holds ImgObjectBase objects, this list holds plain
	 * strings, so the two can't be swapped without converting each entry.
	 */
	private List<String> pic_ids;
	public String getUremark_id() {
		return uremark_id;
	}
	public void setUremark_id(String uremark_id) {
		this.uremark_id = uremark_id;
	}
	public String getUrtag_id() {
		return urtag_id;
	}
	public void setUrtag_id(String urtag_id) {
		this.urtag_id = urtag_id;
	}
	public String getUrtag_name() {
		return urtag_name;
	}
	public void setUrtag_name(String urtag_name) {
		this.urtag_name = urtag_name;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public String getUremark_tip() {
		return uremark_tip;
	}
	public void setUremark_tip(String uremark_tip) {
		this.uremark_tip = uremark_tip;
	}
	public List<String> getPic_ids() {
		return pic_ids;
	}
	public void setPic_ids(List<String> pic_ids) {
		this.pic_ids = pic_ids;
	}

}
