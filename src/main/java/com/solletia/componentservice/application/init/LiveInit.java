/*
 * Asynchronous init step that looks up the component registered under the simple name
 * "LiveService" and, when one is registered, has it initialize the live SDK with the application;
 * when none is registered nothing happens.
 */
package com.solletia.componentservice.application.init;

import android.app.Application;

import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.componentservice.service.LiveService;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;

public class LiveInit extends SimpleAppInit {
    @Override
    public void onCreate() {
    }

    @Override
    public void asyncOnCreate() {
        init(mApplication);
    }

    @Override
    public boolean needAsyncInit() {
        return true;
    }

    private void init(Application application) {
        Object o = ComponentManager.getInstance().getService(LiveService.class.getSimpleName());
        if (null != o) ((LiveService) o).initLiveSdk(application);
    }
}
