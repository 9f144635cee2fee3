/*
 * Reads named Cursor columns through default methods, giving 0 or an empty string when the column
 * is absent.
 */
package com.solletia.album.data;

import android.database.Cursor;

public interface ILoaderManager {

    default long getLong(Cursor cursor, String key) {
        int index = hasColumn(cursor, key);
        return index != -1 ? cursor.getLong(index) : 0;
    }

    default int getInt(Cursor cursor, String key) {
        int index = hasColumn(cursor, key);
        return index != -1 ? cursor.getInt(index) : 0;
    }

    default String getString(Cursor cursor, String key) {
        int index = hasColumn(cursor, key);
        return index != -1 ? cursor.getString(index) : "";
    }

    /**
     * Returns the index itself, which is -1 when the column is missing; every getter above tests
     * for -1.
     */
    default int hasColumn(Cursor cursor, String columnName) {
        return cursor.getColumnIndex(columnName);
    }
}
