// Stand-in for DBFlow 4.x (not served by the registry): only what this project calls.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

/** "SELECT ... FROM table" or "DELETE FROM table"; where(...) adds the conditions. */
public class From<T> {
    private final String statement;
    private final Class<T> table;
    private final boolean count;

    From(String statement, Class<T> table, boolean count) {
        this.statement = statement;
        this.table = table;
        this.count = count;
    }

    public Where<T> where(SQLOperator... conditions) {
        String tableName = FlowManager.getModelAdapter(table).getTableName();
        return new Where<>(statement + " FROM " + tableName, table, statement.startsWith("SELECT"), count)
                .and(conditions);
    }
}
