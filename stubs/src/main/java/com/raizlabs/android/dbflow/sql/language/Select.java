// Stand-in for DBFlow 4.x (not served by the registry): only what this project calls.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/** The SELECT part of a query; from(...) names the table. */
public class Select {
    private final String statement;
    private final boolean count;

    Select(IProperty[] properties, boolean count) {
        StringBuilder columns = new StringBuilder();
        for (IProperty property : properties) {
            if (columns.length() > 0) {
                columns.append(',');
            }
            columns.append(property.getQuery());
        }
        String list = columns.length() == 0 ? "*" : columns.toString();
        this.statement = count ? "SELECT COUNT(" + list + ")" : "SELECT " + list;
        this.count = count;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(statement, table, count);
    }
}
