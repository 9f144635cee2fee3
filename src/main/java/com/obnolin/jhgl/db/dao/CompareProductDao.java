/*
 * Reads and deletes rows of CompareProductList through ORMLite, filtering on the productid and
 * cateid columns. Each method builds a fresh query or delete builder, adds one where clause,
 * prepares it and runs it on the connection source given at construction.
 */
package com.obnolin.jhgl.db.dao;

import com.obnolin.jhgl.db.DatabaseHelper;
import com.obnolin.jhgl.vo.CompareProductList;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

/**
 * Rows are keyed by String ids.
 */
public class CompareProductDao extends BaseDaoImpl<CompareProductList, String> {

	public CompareProductDao(ConnectionSource connectionSource,
			Class<CompareProductList> dataClass) throws SQLException {
		super(connectionSource, dataClass);
	}

	public CompareProductDao(DatabaseHelper databaseHelper) throws SQLException {
		super(databaseHelper.getConnectionSource(), CompareProductList.class);
	}

	public List<CompareProductList> getProductAll() throws SQLException {
		QueryBuilder<CompareProductList, String> qb = queryBuilder();
		// Rows whose productid is null are left out, so "all" means every row that has a product
		// id.
		qb.where().isNotNull("productid");
		return query(qb.prepare());
	}

	public List<CompareProductList> getProductById(String id)
			throws SQLException {
		QueryBuilder<CompareProductList, String> qb = queryBuilder();
		// Returns a list, empty when nothing matches and holding every row when the id repeats.
		qb.where().eq("productid", id);
		return query(qb.prepare());
	}

	public List<CompareProductList> getProductByCate(String cateid)
			throws SQLException {
		QueryBuilder<CompareProductList, String> qb = queryBuilder();
		qb.where().eq("cateid", cateid);
		return query(qb.prepare());
	}

	public int delProductAll() throws SQLException {
		DeleteBuilder<CompareProductList, String> db = deleteBuilder();
		// Uses the same null filter as getProductAll, so rows without a product id survive.
		// Returns the number of rows deleted.
		db.where().isNotNull("productid");
		return delete(db.prepare());
	}

	public int delProductById(String id) throws SQLException {
		DeleteBuilder<CompareProductList, String> db = deleteBuilder();
		// Deletes every matching row, not just the first. The result is the deleted count, 0 when
		// none match.
		db.where().eq("productid", id);
		return delete(db.prepare());
	}

}
