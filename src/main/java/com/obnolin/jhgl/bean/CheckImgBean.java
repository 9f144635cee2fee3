/*
 * Holds selection state for the whole process, shared by every caller of getImgBean; the getters
 * hand out the live lists, so pages add and remove entries in place, and nothing here ever clears
 * them.
 */
package com.obnolin.jhgl.bean;

import com.obnolin.jhgl.vo.CateSelect;

import java.util.ArrayList;
import java.util.List;

/**
 * 选图、选标签页面之间共享的选择状态（单例，用 getImgBean 取得）：
 * Limit 为本次还可选的图片张数，listImg 为已选图片的路径，idList 为已上传图片的 id，selects 为已选标签，position 为标签分类的选中位置。
 */
public class CheckImgBean {

	private static final CheckImgBean INSTANCE = new CheckImgBean();

	private final List<String> listImg = new ArrayList<String>();

	private final List<String> idList = new ArrayList<String>();

	private final List<CateSelect> selects = new ArrayList<CateSelect>();

	/** 本次还可以选的图片张数 */
	public static int Limit = 9;

	/** 标签分类的选中位置 */
	public int position;

	private CheckImgBean() {
	}

	public static CheckImgBean getImgBean() {
		return INSTANCE;
	}

	public List<String> getListImg() {
		return listImg;
	}

	public List<String> getIdList() {
		return idList;
	}

	public List<CateSelect> getSelects() {
		return selects;
	}
}
