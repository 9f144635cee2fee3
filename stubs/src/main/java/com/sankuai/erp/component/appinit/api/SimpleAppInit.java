// Stand-in for AppInit (not served by the registry): only what this project calls.
package com.sankuai.erp.component.appinit.api;

import android.app.Application;
import android.content.res.Configuration;

/** Base of every init class; AppInitManager creates it by name and calls onCreate. */
public abstract class SimpleAppInit {
    protected Application mApplication;
    protected boolean mIsDebug;

    void attach(Application application, boolean isDebug) {
        mApplication = application;
        mIsDebug = isDebug;
    }

    public void onCreate() {
    }

    /** Return true to have asyncOnCreate called after every onCreate has run. */
    public boolean needAsyncInit() {
        return false;
    }

    public void asyncOnCreate() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onLowMemory() {
    }

    public void onTerminate() {
    }

    public void onTrimMemory(int level) {
    }
}
