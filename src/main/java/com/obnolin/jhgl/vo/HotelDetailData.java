/*
 * Holds one store's details as plain fields: identity and contact strings, Verify and ShareContent
 * objects, several _num values, and lists of AvatarVo, CashVo, HallsList, MenusList, ExamplesList
 * and DpsList items. Each getter returns the stored value and each setter replaces it, with no
 * checks or conversions. The _num values are split between int and String types, so readers must
 * know which they hold before doing arithmetic.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class HotelDetailData {
	/**
	 * store_id is an int, so it reads 0 until set, and a stored 0 looks the same as one never
	 * supplied.
	 */
	private int store_id;
	private String store_name;
	private String logo;
	private String address;
	private String tel;
	/**
	 * distance is held as a String. Any unit or formatting comes in with the value and is not
	 * interpreted here.
	 */
	private String distance;
	/**
	 * table_num, menu_num, hall_num and dp_num are Strings, while example_num, branch_num and
	 * coupon_num are ints. For example, adding menu_num to branch_num first needs menu_num parsed,
	 * and Integer.parseInt throws NumberFormatException on a null or non-numeric value.
	 */
	private String table_num;
	private Verify verify;
	private String menu_price;
	/**
	 * latlng is a single String; nothing here splits or validates it.
	 */
	private String latlng;
	private String menu_num;
	private String hall_num;
	private String dp_num;
	private int example_num;
	private int branch_num;
	/**
	 * is_collect is an int rather than a boolean, so its values carry whatever meaning the code
	 * that sets it gives them; it defaults to 0.
	 */
	private int is_collect;
	private ShareContent share_content;
	private List<AvatarVo>  banner;
	private List<CashVo>  coupons;
	/**
	 * coupon_num is stored apart from coupons and neither setter updates the other, so coupon_num
	 * need not equal coupons.size().
	 */
	private int coupon_num;
	private List<HallsList>  halls;
	private List<MenusList>  menus;
	private List<ExamplesList>  examples;
	private List<DpsList>  dps;
	
	public int getStore_id() {
		return store_id;
	}
	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}
	public String getStore_name() {
		return store_name;
	}
	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}
	public String getLogo() {
		return logo;
	}
	public void setLogo(String logo) {
		this.logo = logo;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getTel() {
		return tel;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public String getDistance() {
		return distance;
	}
	public void setDistance(String distance) {
		this.distance = distance;
	}
	public Verify getVerify() {
		return verify;
	}
	public void setVerify(Verify verify) {
		this.verify = verify;
	}

	public int getCoupon_num() {
		return coupon_num;
	}
	public void setCoupon_num(int coupon_num) {
		this.coupon_num = coupon_num;
	}

	public String getTable_num() {
		return table_num;
	}
	public void setTable_num(String table_num) {
		this.table_num = table_num;
	}

	public String getMenu_price() {
		return menu_price;
	}
	public void setMenu_price(String menu_price) {
		this.menu_price = menu_price;
	}

	public String  getLatlng() {
		return latlng;
	}
	public void setLatlng(String  latlng) {
		this.latlng = latlng;
	}



	public String getMenu_num() {
		return menu_num;
	}
	public void setMenu_num(String menu_num) {
		this.menu_num = menu_num;
	}
	public String getHall_num() {
		return hall_num;
	}
	public void setHall_num(String hall_num) {
		this.hall_num = hall_num;
	}
	public String getDp_num() {
		return dp_num;
	}
	public void setDp_num(String dp_num) {
		this.dp_num = dp_num;
	}
	public int getExample_num() {
		return example_num;
	}
	public void setExample_num(int example_num) {
		this.example_num = example_num;
	}
	public int getBranch_num() {
		return branch_num;
	}
	public void setBranch_num(int branch_num) {
		this.branch_num = branch_num;
	}
	public int getIs_collect() {
		return is_collect;
	}
	public void setIs_collect(int is_collect) {
		this.is_collect = is_collect;
	}
	public ShareContent getShare_content() {
		return share_content;
	}
	public void setShare_content(ShareContent share_content) {
		this.share_content = share_content;
	}
	public List<AvatarVo> getBanner() {
		return banner;
	}
	public void setBanner(List<AvatarVo> banner) {
		this.banner = banner;
	}
	public List<CashVo> getCoupons() {
		return coupons;
	}
	public void setCoupons(List<CashVo> coupons) {
		this.coupons = coupons;
	}

	public List<HallsList> getHalls() {
		return halls;
	}
	public void setHalls(List<HallsList> halls) {
		this.halls = halls;
	}
	public List<MenusList> getMenus() {
		return menus;
	}
	public void setMenus(List<MenusList> menus) {
		this.menus = menus;
	}
	public List<ExamplesList> getExamples() {
		return examples;
	}
	public void setExamples(List<ExamplesList> examples) {
		this.examples = examples;
	}
	public List<DpsList> getDps() {
		return dps;
	}
	public void setDps(List<DpsList> dps) {
		this.dps = dps;
	}
	
}
