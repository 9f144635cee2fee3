/*
 * Serves as both a parsed item and an ORMLite row in table MapVo, with id as primary key, a select
 * flag and a name.
 */
package com.obnolin.jhgl.vo;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 筛选条件的一项（字段名与返回 JSON 的键相同），也存入本地表
 */
@DatabaseTable(tableName = "MapVo")
public class MapVo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key of the table, so items sharing an id map to the same row.
	 */
	@DatabaseField(id = true)
	private String id;
	@DatabaseField
	private boolean select;
	@DatabaseField
	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
