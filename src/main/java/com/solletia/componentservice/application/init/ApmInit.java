/*
 * Asynchronous init step that installs DoraemonKit only when mIsDebug is set and always passes the
 * application to BuildTypeUtil.initFlipper.
 */
package com.solletia.componentservice.application.init;

import android.app.Application;

import com.didichuxing.doraemonkit.DoraemonKit;
import com.solletia.componentservice.utils.BuildTypeUtil;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;

public class ApmInit extends SimpleAppInit {

    @Override
    public void onCreate() {
    }

    @Override
    public void asyncOnCreate() {
        init(mApplication);
    }

    private void init(Application application) {
        if (mIsDebug) DoraemonKit.install(application);

        BuildTypeUtil.initFlipper(application);
    }

    @Override
    public boolean needAsyncInit() {
        return true;
    }
}
