/*
 * Lists StoreDateList rows through ORMLite, built either from a given connection source or from
 * the one held by DatabaseHelper.
 */
package com.obnolin.jhgl.db.dao;

import com.obnolin.jhgl.db.DatabaseHelper;
import com.obnolin.jhgl.vo.StoreDateList;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

public class StoreDao extends BaseDaoImpl<StoreDateList, Integer>{

	public StoreDao(ConnectionSource connectionSource,
			Class<StoreDateList> dataClass) throws SQLException {
		super(connectionSource, dataClass);
	}
	public StoreDao(DatabaseHelper databaseHelper) throws SQLException {
	    super(databaseHelper.getConnectionSource(), StoreDateList.class);
	}
	
	public List<StoreDateList> getOrder() throws SQLException {
		QueryBuilder<StoreDateList, Integer> qb = queryBuilder();
        // false sorts descending, so the row with the largest time value is first. No where clause
        // or limit is added, so the whole table comes back.
        qb.orderBy("time", false);
		return query(qb.prepare());
	}
}
