// Stand-in for DBFlow 4.x (not served by the registry): only what this project calls.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

/** A cursor whose getters read by column name and fall back to a default for a missing or NULL column. */
public class FlowCursor extends CursorWrapper {

    public FlowCursor(Cursor cursor) {
        super(cursor);
    }

    private int index(String columnName) {
        int index = getColumnIndex(columnName);
        return index != -1 && !isNull(index) ? index : -1;
    }

    public long getLongOrDefault(String columnName) {
        int index = index(columnName);
        return index == -1 ? 0L : getLong(index);
    }

    public int getIntOrDefault(String columnName) {
        int index = index(columnName);
        return index == -1 ? 0 : getInt(index);
    }

    public String getStringOrDefault(String columnName) {
        int index = index(columnName);
        return index == -1 ? null : getString(index);
    }
}
