/*
 * Synchronous init step whose init returns at once when the agreement was refused and otherwise
 * does no work.
 */
package com.solletia.componentservice.application.init;

import android.app.Application;

import com.solletia.componentservice.application.BaseApplication;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;

public class MapInit extends SimpleAppInit {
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
        if (BaseApplication.AGREEMENT_REFUSE) return;
    }

}
