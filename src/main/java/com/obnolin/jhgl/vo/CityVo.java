/*
 * Holds a city's name, an sname string and an int city_id.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class CityVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String sname;
	/**
	 * city_id defaults to 0 when never set; no range is enforced.
	 */
	private int city_id;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSname() {
		return sname;
	}

	public void setSname(String sname) {
		this.sname = sname;
	}

	public int getCity_id() {
		return city_id;
	}

	public void setCity_id(int city_id) {
		this.city_id = city_id;
	}

}
