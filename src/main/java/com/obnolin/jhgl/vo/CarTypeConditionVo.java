/*
 * Holds one filter condition: a parameter name, a group type string, an integer select type and a
 * list of CarConditionVo options, all exposed through plain getters and setters with no checks.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class CarTypeConditionVo {
	
	private String param_name;
	private String group_type;//多选单选
	/**
	 * As an int, select_type reads 0 until set, which is neither the 1 nor the 2 described on its
	 * getter.
	 */
	private int select_type;
	private List<CarConditionVo> data;
	public String getParam_name() {
		return param_name;
	}
	public void setParam_name(String param_name) {
		this.param_name = param_name;
	}
	public String getGroup_type() {
		return group_type;
	}
	public void setGroup_type(String group_type) {
		this.group_type = group_type;
	}
	
	/**
	 * 1为子类，2为自定义车牌
	 */
	public int getSelect_type() {
		return select_type;
	}
	public void setSelect_type(int select_type) {
		this.select_type = select_type;
	}
	public List<CarConditionVo> getData() {
		return data;
	}
	public void setData(List<CarConditionVo> data) {
		this.data = data;
	}
	
	

}
