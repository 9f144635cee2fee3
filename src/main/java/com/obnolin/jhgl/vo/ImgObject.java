/*
 * Adds nothing to ImgObjectBase except its own serialization version.
 */
package com.obnolin.jhgl.vo;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）：带小图地址的图片
 */
public class ImgObject extends ImgObjectBase {
	private static final long serialVersionUID = 1L;

}
