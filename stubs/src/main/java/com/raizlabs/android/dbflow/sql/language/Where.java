// Stand-in for DBFlow 4.x (not served by the registry): only what this project calls.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.queriable.AsyncQuery;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/** A complete statement with its WHERE, ORDER BY, LIMIT and OFFSET parts, and the ways to run it. */
public class Where<T> {
    private final String statement;
    private final Class<T> table;
    private final boolean select;
    private final boolean count;
    private final List<SQLOperator> conditions = new ArrayList<>();
    private final List<String> orderBy = new ArrayList<>();
    private int limit = -1;
    private int offset = -1;

    Where(String statement, Class<T> table, boolean select, boolean count) {
        this.statement = statement;
        this.table = table;
        this.select = select;
        this.count = count;
    }

    public Where<T> and(SQLOperator... conditions) {
        for (SQLOperator condition : conditions) {
            this.conditions.add(condition);
        }
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orderBy.add(property.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    public Where<T> limit(int limit) {
        this.limit = limit;
        return this;
    }

    public Where<T> offset(int offset) {
        this.offset = offset;
        return this;
    }

    public String getQuery() {
        StringBuilder query = new StringBuilder(statement);
        if (!conditions.isEmpty()) {
            query.append(" WHERE ");
            for (int i = 0; i < conditions.size(); i++) {
                if (i > 0) {
                    query.append(" AND ");
                }
                conditions.get(i).appendConditionToQuery(query);
            }
        }
        if (!orderBy.isEmpty()) {
            query.append(" ORDER BY ").append(String.join(",", orderBy));
        }
        if (limit >= 0 || offset >= 0) {
            // SQLite accepts OFFSET only after a LIMIT; -1 means no limit.
            query.append(" LIMIT ").append(limit);
            if (offset >= 0) {
                query.append(" OFFSET ").append(offset);
            }
        }
        return query.toString();
    }

    private DatabaseWrapper database() {
        return FlowManager.getWritableDatabaseForTable(table);
    }

    /** Runs a SELECT and returns its cursor; any other statement is executed and null is returned. */
    public FlowCursor query() {
        return query(database());
    }

    public FlowCursor query(DatabaseWrapper wrapper) {
        if (select) {
            return wrapper.rawQuery(getQuery(), null);
        }
        wrapper.execSQL(getQuery());
        return null;
    }

    public void execute() {
        // DBFlow notifies table-change listeners after it runs an UPDATE or DELETE; this stub only
        // runs the statement and notifies no one.
        FlowCursor cursor = query();
        if (cursor != null) {
            cursor.close();
        }
    }

    public List<T> queryList() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<T> result = new ArrayList<>();
        FlowCursor cursor = query();
        if (cursor == null) {
            return result;
        }
        try {
            while (cursor.moveToNext()) {
                result.add(adapter.loadFromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /** The first row, or null. */
    public T querySingle() {
        // A limit that is already set is kept, so all of its rows are loaded; DBFlow always sets
        // LIMIT 1 before it reads the first row.
        if (limit < 0) {
            limit = 1;
        }
        List<T> list = queryList();
        return list.isEmpty() ? null : list.get(0);
    }

    /** The COUNT(*) of a selectCountOf() query, or the number of rows of any other SELECT. */
    public long count() {
        return count(database());
    }

    public long count(DatabaseWrapper wrapper) {
        FlowCursor cursor = query(wrapper);
        if (cursor == null) {
            return 0;
        }
        try {
            if (count) {
                return cursor.moveToFirst() ? cursor.getLong(0) : 0;
            }
            // A plain SELECT gives its row count here, whereas DBFlow reads the first column of
            // the first row as a long.
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        return count(wrapper) > 0;
    }

    public AsyncQuery<T> async() {
        return new AsyncQuery<>(this);
    }
}
