/*
 * Plants a Timber DebugTree in onCreate whose log override forwards messages only when mIsDebug is
 * set, so in other builds Timber calls produce no output.
 */
package com.solletia.componentservice.application.init;

import com.sankuai.erp.component.appinit.api.SimpleAppInit;

import timber.log.Timber;

public class LogInit extends SimpleAppInit {
    @Override
    public void onCreate() {
        Timber.plant(new Timber.DebugTree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                if (mIsDebug) super.log(priority, tag, message, t);
            }
        });
    }
}
