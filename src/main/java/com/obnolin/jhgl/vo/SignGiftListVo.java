package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class SignGiftListVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private ArrayList<SignGiftDetailVo> gifts;

	public ArrayList<SignGiftDetailVo> getGifts() {
		return gifts;
	}

	public void setGifts(ArrayList<SignGiftDetailVo> gifts) {
		this.gifts = gifts;
	}

}
