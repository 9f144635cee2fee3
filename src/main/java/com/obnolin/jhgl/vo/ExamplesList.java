/*
 * Carries one example entry: image address, title, creation time and hall name as strings, plus a
 * numeric id.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class ExamplesList implements Serializable {
	private static final long serialVersionUID = 1L;

	private String img;
	private String example_title;
	/**
	 * create_time is a string, not a parsed date, so ordering or formatting needs conversion by
	 * the caller.
	 */
	private String create_time;
	private String hall_name;
	/**
	 * example_id is a primitive int, so an absent value reads as 0 rather than null.
	 */
	private int example_id;

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getExample_title() {
		return example_title;
	}

	public void setExample_title(String example_title) {
		this.example_title = example_title;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getHall_name() {
		return hall_name;
	}

	public void setHall_name(String hall_name) {
		this.hall_name = hall_name;
	}

	public int getExample_id() {
		return example_id;
	}

	public void setExample_id(int example_id) {
		this.example_id = example_id;
	}

}
