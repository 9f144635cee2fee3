package com.solletia.mv.album.db;

import com.raizlabs.android.dbflow.annotation.Database;

/**
 * 相册数据库
 */
@Database(name = AlbumDatabase.NAME, version = AlbumDatabase.VERSION)
public class AlbumDatabase {

    /***
     * 数据库名称
     */
    public static final String NAME = "AlbumDatabase";

    /***
     * 数据库版本
     */
    public static final int VERSION = 1;
}
