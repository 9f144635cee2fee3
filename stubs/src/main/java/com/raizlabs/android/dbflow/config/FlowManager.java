// Stand-in for DBFlow 4.x (not served by the registry): only what this project calls.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/** Entry point: loads the database holders, opens every database and finds the adapter of a model class. */
public final class FlowManager {
    /** The holder the annotation processor writes for the app module, loaded when present. */
    private static final String DEFAULT_HOLDER = "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";

    private static final DatabaseHolder holder = new DatabaseHolder() { };
    private static Context context;

    private FlowManager() {
    }

    public static synchronized void init(FlowConfig config) {
        context = config.getContext();
        try {
            loadHolder(Class.forName(DEFAULT_HOLDER).asSubclass(DatabaseHolder.class));
        } catch (ClassNotFoundException ignored) {
            // The app module declares no tables of its own.
        }
        for (Class<? extends DatabaseHolder> holderClass : config.getDatabaseHolders()) {
            loadHolder(holderClass);
        }
        // Opens every registered database during init, which DBFlow does only when the config sets
        // openDatabasesOnInit.
        for (DatabaseDefinition database : holder.getDatabaseDefinitions()) {
            database.getWritableDatabase();
        }
    }

    private static void loadHolder(Class<? extends DatabaseHolder> holderClass) {
        try {
            holder.add(holderClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create database holder " + holderClass.getName(), e);
        }
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init was not called");
        }
        return context;
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition database = holder.getDatabaseForTable(table);
        if (database == null) {
            // An unregistered model gives IllegalArgumentException here, where DBFlow throws its
            // InvalidDBConfiguration, so code catching that type will not catch this one.
            throw new IllegalArgumentException("Model " + table.getName()
                    + " is not registered with a database. Did you call FlowManager.init with its holder?");
        }
        return database;
    }

    public static synchronized DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition database = holder.getDatabase(databaseClass);
        if (database == null) {
            throw new IllegalArgumentException("Database " + databaseClass.getName() + " is not registered");
        }
        return database;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return getDatabaseForTable(table).getWritableDatabase();
    }
}
