/*
 * Synchronous init step, skipped when BaseApplication.IS_INIT is set, that starts ARouter and then
 * JumpHelp with the application.
 */
package com.solletia.componentservice.application.init;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.componentservice.application.BaseApplication;
import com.norrorio.lib.jump.api.JumpHelp;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;

public class RouterInit extends SimpleAppInit {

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

    public void init(Application application) {
        if (BaseApplication.IS_INIT) return;

        // ARouter's log and debug switches only take effect when set before ARouter.init.
        if (mIsDebug) {
            ARouter.openLog();
            ARouter.openDebug();
        }

        ARouter.init(application);

        JumpHelp.init(application);
    }

}
