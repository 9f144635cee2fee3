// Stand-in for DBFlow 4.x (not served by the registry): only what this project calls.
package com.raizlabs.android.dbflow.sql.language;

/** Starting points of the query builder. */
public final class SQLite {
    private SQLite() {
    }

    /** SELECT * (or the given columns). */
    public static Select select(com.raizlabs.android.dbflow.sql.language.property.IProperty... properties) {
        return new Select(properties, false);
    }

    /** SELECT COUNT(*). */
    public static Select selectCountOf(com.raizlabs.android.dbflow.sql.language.property.IProperty... properties) {
        return new Select(properties, true);
    }

    public static <T> From<T> delete(Class<T> table) {
        return new From<>("DELETE", table, false);
    }

    public static <T> Update<T> update(Class<T> table) {
        return new Update<>(table);
    }
}
