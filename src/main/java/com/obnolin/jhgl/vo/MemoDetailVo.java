/*
 * Holds a remark string, a list of ImgObjectBase pictures and a list of MemoSellerVo entries
 * holding store name and price.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class MemoDetailVo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Spelled umeno_remark in the field and both accessors; name-based binding must use that
	 * spelling.
	 */
	private String umeno_remark;
	private List<ImgObjectBase> pic_ids;
	private List<MemoSellerVo> um_extra;

	public String getUmeno_remark() {
		return umeno_remark;
	}

	public void setUmeno_remark(String umeno_remark) {
		this.umeno_remark = umeno_remark;
	}

	public List<ImgObjectBase> getPic_ids() {
		return pic_ids;
	}

	public void setPic_ids(List<ImgObjectBase> pic_ids) {
		this.pic_ids = pic_ids;
	}

	public List<MemoSellerVo> getUm_extra() {
		return um_extra;
	}

	public void setUm_extra(List<MemoSellerVo> um_extra) {
		this.um_extra = um_extra;
	}

	/**
	 * Pic_id holds only img_id, while pic_ids elements are ImgObjectBase, which also carry img_url
	 * and small.
	 */
	public static class Pic_id implements Serializable {
		private static final long serialVersionUID = 1L;
		private String img_id;

		public String getImg_id() {
			return img_id;
		}

		public void setImg_id(String img_id) {
			this.img_id = img_id;
		}

	}

}
