package com.obnolin.jhgl.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.obnolin.jhgl.db.dao.StoreBookList;
import com.obnolin.jhgl.vo.CompareProductList;
import com.obnolin.jhgl.vo.MapVo;
import com.obnolin.jhgl.vo.StoreDateList;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
	public DatabaseHelper(Context context){
		// Schema version 1. onUpgrade does nothing, so raising this number alone neither adds nor
		// changes tables.
		super(context, "jhgl.db", null , 1);
	}


	@Override
	public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
		createTables(db, connectionSource);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
	}

	/**
	 * Creates only the tables that are missing. All four calls share one try; an exception is
	 * printed and rethrown, so the creation fails as a whole.
	 */
	private void createTables(SQLiteDatabase db, ConnectionSource connectionSource){
		try{
			TableUtils.createTableIfNotExists(connectionSource, StoreDateList.class); //店铺浏览记录
			TableUtils.createTableIfNotExists(connectionSource, CompareProductList.class); //对比商品
			TableUtils.createTableIfNotExists(connectionSource, StoreBookList.class);
			TableUtils.createTableIfNotExists(connectionSource, MapVo.class);
		}catch(Exception e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
}
