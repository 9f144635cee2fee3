/*
 * Declares the DBFlow database, stored under the name JH_DB at schema version 1.
 */
package com.solletia.tracker.db;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = JHDataBase.DB_NAME, version = JHDataBase.DB_VERSION)
public class JHDataBase {

    public static final String DB_NAME = "JH_DB";

    public static final int DB_VERSION = 1;
}
