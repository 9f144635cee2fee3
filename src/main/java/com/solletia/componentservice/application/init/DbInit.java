/*
 * Synchronous init step that starts DBFlow's FlowManager in onCreate with a config built from the
 * application, with the generated lib_tracker database holder registered so that DBFlow knows that
 * holder's databases.
 */
package com.solletia.componentservice.application.init;

import android.app.Application;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.lib_trackerGeneratedDatabaseHolder;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;

public class DbInit extends SimpleAppInit {
    @Override
    public void onCreate() {
        init(mApplication);
    }

    @Override
    public void asyncOnCreate() {
    }

    @Override
    public boolean needAsyncInit() {
        return false;
    }

    private void init(Application application) {
        FlowManager.init(new FlowConfig.Builder(application).addDatabaseHolder(lib_trackerGeneratedDatabaseHolder.class).build());
    }
}
