/*
 * Maps a product picked for comparison to a local ORMLite table, with productid as the primary key
 * and name, price, logo and category id as columns. Access to the table goes through
 * CompareProductDao, named in the annotation.
 */
package com.obnolin.jhgl.vo;

import com.obnolin.jhgl.db.dao.CompareProductDao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 添加到对比表中的商品
 */
@DatabaseTable(daoClass=CompareProductDao.class,tableName="CompareProductList")
public class CompareProductList {
	
	/**
	 * With id=true, productid is the primary key, so two stored rows cannot share a productid.
	 */
	@DatabaseField(id=true)
	private String productid;
	
	@DatabaseField
	private String product_name;
	
	@DatabaseField
	private String product_price;
	
	@DatabaseField
	private String product_logo;
	
	@DatabaseField
	private String cateid;

	/**
	 * ORMLite needs a no-argument constructor to build the objects it reads back from the table.
	 */
	public CompareProductList() {

	}

	public CompareProductList(String productid, String product_name,
			String product_price, String product_logo, String cateid) {
		this.productid = productid;
		this.product_name = product_name;
		this.product_price = product_price;
		this.product_logo = product_logo;
		this.cateid = cateid;
	}

	/**
	 * Leaves cateid null, so a row saved from this constructor has no category.
	 */
	public CompareProductList(String productid, String product_name, String product_price, String product_logo) {
		this.productid = productid;
		this.product_name = product_name;
		this.product_price = product_price;
		this.product_logo = product_logo;
	}

	public String getCateid() {
		return cateid;
	}

	public void setCateid(String cateid) {
		this.cateid = cateid;
	}

	public String getProductid() {
		return productid;
	}

	public String getProduct_name() {
		return product_name;
	}

	public String getProduct_price() {
		return product_price;
	}

	public String getProduct_logo() {
		return product_logo;
	}

	public void setProductid(String productid) {
		this.productid = productid;
	}

	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}

	public void setProduct_price(String product_price) {
		this.product_price = product_price;
	}

	public void setProduct_logo(String product_logo) {
		this.product_logo = product_logo;
	}
	
	
	
	

}
