/*
 * Holds an order list reply as plain mutable beans. OrderListResult2 adds one OrderListData to
 * whatever BaseResult carries, and OrderListData pairs a List of OrderData with a separate cnt.
 * Each OrderData holds one order's values plus a List of CarTypeVo. Values are stored and returned
 * exactly as given, with no checks, conversion or copying, so every reference field reads null and
 * cnt reads 0 until it is set. OrderListData, OrderData and CarData are non-static inner classes,
 * so creating one needs an existing OrderListResult2, as in outer.new OrderData().
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.CarTypeVo;

import java.io.Serializable;
import java.util.List;

public class OrderListResult2 extends BaseResult{
	/**
	 * Stays null until setData is called, so callers reading getData().getData() must handle a
	 * missing payload first.
	 */
	private OrderListData data;
	public OrderListData getData() {
		return data;
	}
	public void setData(OrderListData data) {
		this.data = data;
	}
	
	/**
	 * Being a non-static inner class, an instance keeps a hidden reference to the OrderListResult2
	 * that created it and cannot be built without one.
	 */
	public class OrderListData {
		/**
		 * This field is public and also has accessors, so code can reach the same List either way;
		 * neither path copies it, and changes through one are seen through the other.
		 */
		public List<OrderData> data;
		/**
		 * Kept apart from the list and never derived from data.size(); for example, cnt may be 20
		 * while the list holds 10 entries, and it reads 0 if never set.
		 */
		private int cnt;
		public int getCnt() {
			return cnt;
		}
		public void setCnt(int cnt) {
			this.cnt = cnt;
		}
		public List<OrderData> getData() {
			return data;
		}
		public void setData(List<OrderData> data) {
			this.data = data;
		}
		
	}
	
	/**
	 * One order entry. Each scalar value, amounts and times included, is a String, so an amount
	 * such as "128.00" stays text and must be parsed by the reader before any arithmetic or
	 * comparison.
	 */
	public class OrderData implements Serializable{
		private static final long serialVersionUID = 1L;

		/**
		 * Flag-like values such as is_service, is_dp and pay_status are Strings rather than
		 * booleans, so callers compare text and get null when the value was never set.
		 */
		private String is_service;
		private String remark_id;
		private String total_mall_price;
		private String phone;
		private String order_status;
		private String order_id;
		private String status;
		private String type;
		private String is_dp;
		private String pay_status;
		private String breach_money;
		
		private String breach_note;
		private String status_desc;
		private String total_book_price;
		private String allow_modify_status;
		private String origin_book_price;
		private String confirm_time;
		private String wedding_date;
		private String flower_money;
		private String order_price;
		private String return_type;
		private String add_time;
		private String conpon_money;
		private String store_name;
		/**
		 * Typed as CarTypeVo from the vo package, not as the CarData class declared later in this
		 * file, so the two types are not interchangeable here.
		 */
		private List<CarTypeVo> car_lists;
		private String create_time;
		public String getRemark_id() {
			return remark_id;
		}
		public void setRemark_id(String remark_id) {
			this.remark_id = remark_id;
		}
		public String getOrder_id() {
			return order_id;
		}
		public void setOrder_id(String order_id) {
			this.order_id = order_id;
		}
		public String getStore_name() {
			return store_name;
		}
		public void setStore_name(String store_name) {
			this.store_name = store_name;
		}
		public String getOrder_status() {
			return order_status;
		}
		public void setOrder_status(String order_status) {
			this.order_status = order_status;
		}
		public String getCreate_time() {
			return create_time;
		}
		public void setCreate_time(String create_time) {
			this.create_time = create_time;
		}
		public String getIs_dp() {
			return is_dp;
		}
		public void setIs_dp(String is_dp) {
			this.is_dp = is_dp;
		}
		public String getReturn_type() {
			return return_type;
		}
		public void setReturn_type(String return_type) {
			this.return_type = return_type;
		}
		public String getIs_service() {
			return is_service;
		}
		public void setIs_service(String is_service) {
			this.is_service = is_service;
		}
		public String getStatus_desc() {
			return status_desc;
		}
		public void setStatus_desc(String status_desc) {
			this.status_desc = status_desc;
		}
		public String getType() {
			return type;
		}
		public void setType(String type) {
			this.type = type;
		}
		public String getOrder_price() {
			return order_price;
		}
		public void setOrder_price(String order_price) {
			this.order_price = order_price;
		}
		public String getPhone() {
			return phone;
		}
		public void setPhone(String phone) {
			this.phone = phone;
		}
		public String getWedding_date() {
			return wedding_date;
		}
		public void setWedding_date(String wedding_date) {
			this.wedding_date = wedding_date;
		}
		public String getTotal_mall_price() {
			return total_mall_price;
		}
		public void setTotal_mall_price(String total_mall_price) {
			this.total_mall_price = total_mall_price;
		}
		public String getTotal_book_price() {
			return total_book_price;
		}
		public void setTotal_book_price(String total_book_price) {
			this.total_book_price = total_book_price;
		}
		public String getAdd_time() {
			return add_time;
		}
		public void setAdd_time(String add_time) {
			this.add_time = add_time;
		}
		public String getConfirm_time() {
			return confirm_time;
		}
		public void setConfirm_time(String confirm_time) {
			this.confirm_time = confirm_time;
		}
		public String getPay_status() {
			return pay_status;
		}
		public void setPay_status(String pay_status) {
			this.pay_status = pay_status;
		}
		public String getBreach_money() {
			return breach_money;
		}
		public void setBreach_money(String breach_money) {
			this.breach_money = breach_money;
		}
		public String getBreach_note() {
			return breach_note;
		}
		public void setBreach_note(String breach_note) {
			this.breach_note = breach_note;
		}
		public String getFlower_money() {
			return flower_money;
		}
		public void setFlower_money(String flower_money) {
			this.flower_money = flower_money;
		}
		public String getConpon_money() {
			return conpon_money;
		}
		public void setConpon_money(String conpon_money) {
			this.conpon_money = conpon_money;
		}
		public String getOrigin_book_price() {
			return origin_book_price;
		}
		public void setOrigin_book_price(String origin_book_price) {
			this.origin_book_price = origin_book_price;
		}
		public String getStatus() {
			return status;
		}
		public void setStatus(String status) {
			this.status = status;
		}
		public String getAllow_modify_status() {
			return allow_modify_status;
		}
		public void setAllow_modify_status(String allow_modify_status) {
			this.allow_modify_status = allow_modify_status;
		}
		/**
		 * Returns the stored List reference itself, so adding or removing cars through it changes
		 * this order's data directly.
		 */
		public List<CarTypeVo> getCar_lists() {
			return car_lists;
		}
		public void setCar_lists(List<CarTypeVo> car_lists) {
			this.car_lists = car_lists;
		}

	}
	
	/**
	 * Describes one car with all values as Strings; like the other nested classes it is non-static
	 * and needs an enclosing OrderListResult2 to be created.
	 */
	public class CarData {
		private String corder_car_id;
		private String serie_id; // 车型id
		private String color; // 车型颜色
		private String face_img; // 表面代表车型图片
		/**
		 * book_price and mall_price are separate text values, and nothing here relates them, so
		 * comparing the two means parsing both first.
		 */
		private String book_price; // 车型价格
		private String mall_price; // 一车一团的价格
		private String brand_type_name; // 车型名称
		private String car_type; // 车的类型

		public String getCorder_car_id() {
			return corder_car_id;
		}

		public void setCorder_car_id(String corder_car_id) {
			this.corder_car_id = corder_car_id;
		}

		public String getSerie_id() {
			return serie_id;
		}

		public void setSerie_id(String serie_id) {
			this.serie_id = serie_id;
		}

		public String getColor() {
			return color;
		}

		public void setColor(String color) {
			this.color = color;
		}

		public String getFace_img() {
			return face_img;
		}

		public void setFace_img(String face_img) {
			this.face_img = face_img;
		}

		public String getBook_price() {
			return book_price;
		}

		public void setBook_price(String book_price) {
			this.book_price = book_price;
		}

		public String getMall_price() {
			return mall_price;
		}

		public void setMall_price(String mall_price) {
			this.mall_price = mall_price;
		}

		public String getBrand_type_name() {
			return brand_type_name;
		}

		public void setBrand_type_name(String brand_type_name) {
			this.brand_type_name = brand_type_name;
		}

		public String getCar_type() {
			return car_type;
		}

		public void setCar_type(String car_type) {
			this.car_type = car_type;
		}

	}
}
