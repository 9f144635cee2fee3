/*
 * Holds one response whose payload sits in a Data object. Data carries msg, status and shuo
 * strings, a total count, an img_id and a list of ShuoItem entries, one per user with id, name,
 * image, count and update time. Each level implements Serializable, so a whole ShuoResult can be
 * written with Java serialization only if the list it holds is itself serializable.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.result.ShuoResult.ShuoItem;
import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class ShuoResult extends BaseResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	/**
	 * shuo_num and update_shuo_time are kept as Strings, so callers must parse them before
	 * counting or comparing. selected reads false until setSelected is called.
	 */
	public static class ShuoItem implements Serializable {
		private static final long serialVersionUID = 1L;
		private boolean selected;
		private String user_id;
		private String user_name;
		private String shuo_num;
		private String update_shuo_time;
		private String user_img;

		/**
		 * Naming it isSelected rather than getSelected keeps the bean property named selected,
		 * following the JavaBean rule for boolean getters.
		 */
		public boolean isSelected() {
			return selected;
		}

		public void setSelected(boolean selected) {
			this.selected = selected;
		}

		public String getUser_id() {
			return user_id;
		}

		public void setUser_id(String user_id) {
			this.user_id = user_id;
		}

		public String getUser_name() {
			return user_name;
		}

		public void setUser_name(String user_name) {
			this.user_name = user_name;
		}

		public String getShuo_num() {
			return shuo_num;
		}

		public void setShuo_num(String shuo_num) {
			this.shuo_num = shuo_num;
		}

		public String getUpdate_shuo_time() {
			return update_shuo_time;
		}

		public void setUpdate_shuo_time(String update_shuo_time) {
			this.update_shuo_time = update_shuo_time;
		}

		public String getUser_img() {
			return user_img;
		}

		public void setUser_img(String user_img) {
			this.user_img = user_img;
		}

	}

	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
		private String msg;
		private String status;
		private String shuo;
		/**
		 * list stays null until setList is called, and getList hands back that same reference with
		 * no copy, so changes made through it alter this Data.
		 */
		private List<ShuoItem> list;
		/**
		 * total is an int and reads 0 when never set, so a zero alone does not tell an empty
		 * result from one where total was never filled in.
		 */
		private int total;
		private String img_id;

		public String getMsg() {
			return msg;
		}

		public void setMsg(String msg) {
			this.msg = msg;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getShuo() {
			return shuo;
		}

		public void setShuo(String shuo) {
			this.shuo = shuo;
		}

		public List<ShuoItem> getList() {
			return list;
		}

		public void setList(List<ShuoItem> list) {
			this.list = list;
		}

		public int getTotal() {
			return total;
		}

		public void setTotal(int total) {
			this.total = total;
		}

		public String getImg_id() {
			return img_id;
		}

		public void setImg_id(String img_id) {
			this.img_id = img_id;
		}

	}

}
