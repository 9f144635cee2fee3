// Stand-in for DBFlow 4.x (not served by the registry): only what this project calls.
package com.raizlabs.android.dbflow.sql.language.property;

/** A column usable in queries, e.g. for ORDER BY. */
public interface IProperty {
    /** The quoted column name. */
    String getQuery();
}
