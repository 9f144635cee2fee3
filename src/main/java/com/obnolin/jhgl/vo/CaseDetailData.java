/*
 * Carries one case's detail: follow state, id, cover image, title, wedding date, hall id and name,
 * a list of ContentVo blocks and a ShareContent. Follow state is a string, and the NO_FOLLOW and
 * IS_FOLLOW constants give the two values defined for it.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

/**
 * 案例返回数据
 */
public class CaseDetailData {
	/**
	 * Stays null until set, which matches neither constant, so compare with
	 * IS_FOLLOW.equals(is_follow) rather than calling equals on the field, which would throw a
	 * NullPointerException.
	 */
	private String is_follow;
	/**
	 * 是否关注 false-未关注 true-已关注
	 */
	public String getIs_follow() {
		return is_follow;
	}

	public void setIs_follow(String is_follow) {
		this.is_follow = is_follow;
	}

	/**
	 * 表示未关注
	 */
	public static final String NO_FOLLOW = "false";
	/**
	 * 表示已关注
	 */
	public static final String IS_FOLLOW = "true";

	private String example_id;

	public String getExample_id() {
		return example_id;
	}

	public void setExample_id(String example_id) {
		this.example_id = example_id;
	}

	/**
	 * 封面图片 
	 */
	private String cover_img;
	/**
	 * 案例标题 
	 */
	private String example_title;
	/**
	 * 结婚日期 2014-08-08
	 */
	private String wedding_date;
	/**
	 * 酒店ID
	 */
	private String hall_id;
	/**
	 * 酒店名称
	 */
	private String hall_name;
	
	/**
	 * getContent returns this list itself, so a caller that adds to it changes this object's
	 * content.
	 */
	private List<ContentVo> content;
	
	private ShareContent share_content;
	
	
	
	
	
	
	public String getCover_img() {
		return cover_img;
	}

	public void setCover_img(String cover_img) {
		this.cover_img = cover_img;
	}

	public String getExample_title() {
		return example_title;
	}

	public void setExample_title(String example_title) {
		this.example_title = example_title;
	}

	public String getWedding_date() {
		return wedding_date;
	}

	public void setWedding_date(String wedding_date) {
		this.wedding_date = wedding_date;
	}

	public String getHall_id() {
		return hall_id;
	}

	public void setHall_id(String hall_id) {
		this.hall_id = hall_id;
	}

	public String getHall_name() {
		return hall_name;
	}

	public void setHall_name(String hall_name) {
		this.hall_name = hall_name;
	}

	public List<ContentVo> getContent() {
		return content;
	}

	public void setContent(List<ContentVo> content) {
		this.content = content;
	}

	public ShareContent getShare_content() {
		return share_content;
	}

	public void setShare_content(ShareContent share_content) {
		this.share_content = share_content;
	}
	

}
