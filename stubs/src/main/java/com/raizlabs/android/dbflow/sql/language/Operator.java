// Stand-in for DBFlow 4.x (not served by the registry): only what this project calls.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.Collection;

/** One column condition such as `status`=0 or `id` IN (1,2). Also used as an assignment in UPDATE ... SET. */
public class Operator<T> implements SQLOperator {
    private final String column;
    private final String operation;
    private final Object value;

    private Operator(String column, String operation, Object value) {
        this.column = column;
        this.operation = operation;
        this.value = value;
    }

    /** column = value (IS NULL for a null value). */
    public static <T> Operator<T> eq(String column, T value) {
        return new Operator<>(column, value == null ? " IS " : "=", value);
    }

    /** column IN (values). */
    public static <T> Operator<T> in(String column, Collection<T> values) {
        return new Operator<>(column, " IN ", values);
    }

    @Override
    public void appendConditionToQuery(StringBuilder query) {
        query.append(column).append(operation);
        if (value instanceof Collection) {
            query.append('(');
            boolean first = true;
            for (Object item : (Collection<?>) value) {
                if (!first) {
                    query.append(',');
                }
                query.append(QueryBuilder.literal(item));
                first = false;
            }
            query.append(')');
        } else {
            query.append(QueryBuilder.literal(value));
        }
    }
}
