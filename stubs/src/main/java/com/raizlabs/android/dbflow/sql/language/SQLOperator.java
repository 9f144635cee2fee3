// Stand-in for DBFlow 4.x (not served by the registry): only what this project calls.
package com.raizlabs.android.dbflow.sql.language;

/** A condition that writes itself into a WHERE or SET clause. */
public interface SQLOperator {
    void appendConditionToQuery(StringBuilder query);
}
