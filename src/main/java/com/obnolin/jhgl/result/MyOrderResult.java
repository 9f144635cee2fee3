/*
 * Declares no fields or methods beyond its serialVersionUID, so all of its state comes from
 * BaseResult.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;

/**
 * 接口返回结果：data 为返回的数据
 */
public class MyOrderResult extends BaseResult implements Serializable {
	private static final long serialVersionUID = 1L;


}
