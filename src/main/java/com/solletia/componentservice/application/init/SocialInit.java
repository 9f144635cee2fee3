/*
 * Asynchronous init step that fetches the component registered under the simple name
 * "PlatformService" and, if one is present, calls its initPlatform. init ignores its parameter,
 * and initPlatform passes the inherited mApplication field.
 */
package com.solletia.componentservice.application.init;

import android.app.Application;

import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.componentservice.service.PlatformService;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;

public class SocialInit extends SimpleAppInit {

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

        initPlatform();
    }

    private void initPlatform() {
        Object o = ComponentManager.getInstance().getService(PlatformService.class.getSimpleName());
        if (null != o) {
            ((PlatformService) o).initPlatform(mApplication);
        }
    }

}
