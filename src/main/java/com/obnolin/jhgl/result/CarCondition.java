/*
 * Pairs a series name with a list of CarTypeConditionVo selection parameters, stored and read
 * through the accessors.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.CarTypeConditionVo;
import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class CarCondition implements Serializable {
	private static final long serialVersionUID = 1L;

	private String serie_name;
	/**
	 * Null until set; a null list and an empty list are distinct states for callers.
	 */
	private List<CarTypeConditionVo> select_param;

	public String getSerie_name() {
		return serie_name;
	}

	public void setSerie_name(String serie_name) {
		this.serie_name = serie_name;
	}

	public List<CarTypeConditionVo> getSelect_param() {
		return select_param;
	}

	public void setSelect_param(List<CarTypeConditionVo> select_param) {
		this.select_param = select_param;
	}

}
