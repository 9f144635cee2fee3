// Stand-in for DBFlow 4.x (not served by the registry): only what this project calls.
package com.raizlabs.android.dbflow.config;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the generated holders: their constructors create the database definitions, and each
 * definition registers its tables here through {@link #putDatabaseForTable}.
 */
public abstract class DatabaseHolder {
    protected final Map<Class<?>, DatabaseDefinition> databaseDefinitionMap = new LinkedHashMap<>();
    protected final Map<Class<?>, DatabaseDefinition> databaseClassLookupMap = new LinkedHashMap<>();

    public void putDatabaseForTable(Class<?> table, DatabaseDefinition databaseDefinition) {
        databaseClassLookupMap.put(table, databaseDefinition);
        databaseDefinitionMap.put(databaseDefinition.getAssociatedDatabaseClassFile(), databaseDefinition);
    }

    public DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return databaseClassLookupMap.get(table);
    }

    public DatabaseDefinition getDatabase(Class<?> databaseClass) {
        return databaseDefinitionMap.get(databaseClass);
    }

    public Collection<DatabaseDefinition> getDatabaseDefinitions() {
        return databaseDefinitionMap.values();
    }

    /** Copies another holder's registrations into this one. */
    void add(DatabaseHolder holder) {
        databaseDefinitionMap.putAll(holder.databaseDefinitionMap);
        databaseClassLookupMap.putAll(holder.databaseClassLookupMap);
    }
}
