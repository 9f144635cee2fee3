// Stand-in for DBFlow 4.x (not served by the registry): only what this project calls.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** What FlowManager.init needs: the application context and the database holders to load. */
public final class FlowConfig {
    private final Context context;
    private final List<Class<? extends DatabaseHolder>> databaseHolders;

    private FlowConfig(Builder builder) {
        this.context = builder.context;
        this.databaseHolders = Collections.unmodifiableList(new ArrayList<>(builder.databaseHolders));
    }

    public Context getContext() {
        return context;
    }

    public List<Class<? extends DatabaseHolder>> getDatabaseHolders() {
        return databaseHolders;
    }

    /**
     * This builder has no openDatabasesOnInit switch, which DBFlow's builder offers;
     * FlowManager.init here opens every database anyway.
     */
    public static final class Builder {
        private final Context context;
        private final List<Class<? extends DatabaseHolder>> databaseHolders = new ArrayList<>();

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder addDatabaseHolder(Class<? extends DatabaseHolder> holderClass) {
            databaseHolders.add(holderClass);
            return this;
        }

        public FlowConfig build() {
            return new FlowConfig(this);
        }
    }
}
