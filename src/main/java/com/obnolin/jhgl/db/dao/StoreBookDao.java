/*
 * Lists StoreBookList rows through ORMLite, built either from a given connection source or from
 * the one held by DatabaseHelper.
 */
package com.obnolin.jhgl.db.dao;

import com.obnolin.jhgl.db.DatabaseHelper;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

public class StoreBookDao extends BaseDaoImpl<StoreBookList, Integer>{

	public StoreBookDao(ConnectionSource connectionSource,
			Class<StoreBookList> dataClass) throws SQLException {
		super(connectionSource, dataClass);
	}
	public StoreBookDao(DatabaseHelper databaseHelper) throws SQLException {
	    super(databaseHelper.getConnectionSource(), StoreBookList.class);
	}
	
	public List<StoreBookList> getOrder() throws SQLException {
		QueryBuilder<StoreBookList, Integer> qb = queryBuilder();
        // false means descending, so rows with the largest time value come first. With no filter
        // or limit, every row is returned.
        qb.orderBy("time", false);
		return query(qb.prepare());
	}
}
