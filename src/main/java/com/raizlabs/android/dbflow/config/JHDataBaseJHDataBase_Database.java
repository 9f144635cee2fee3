/*
 * Describes the DBFlow database for JHDataBase: the constructor registers the tracker-event table
 * adapter with the holder, and the overrides report the database name, version and disabled
 * options.
 */
package com.raizlabs.android.dbflow.config;

import com.solletia.tracker.db.JHDataBase;
import com.solletia.tracker.db.TrackerEventData_Table;

/**
 * This is generated code. Please do not modify
 */
public final class JHDataBaseJHDataBase_Database extends DatabaseDefinition {
    public JHDataBaseJHDataBase_Database(DatabaseHolder holder) {
        // Without this registration, DBFlow has no adapter for the tracker-event model in this
        // database.
        addModelAdapter(new TrackerEventData_Table(this), holder);
    }

    @Override
    public final Class<?> getAssociatedDatabaseClassFile() {
        return JHDataBase.class;
    }

    @Override
    public final String getDatabaseName() {
        return "JH_DB";
    }

    @Override
    public final int getDatabaseVersion() {
        // Changing this number makes DBFlow treat the database as needing migration.
        return 1;
    }

    @Override
    public final boolean isForeignKeysSupported() {
        return false;
    }

    @Override
    public final boolean areConsistencyChecksEnabled() {
        return false;
    }

    @Override
    public final boolean backupEnabled() {
        return false;
    }
}
