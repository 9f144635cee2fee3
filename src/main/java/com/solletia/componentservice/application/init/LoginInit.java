/*
 * Asynchronous init step that, unless the user refused the agreement, resolves the LoginService at
 * ARouter path /hbh_login/LoginService and starts its quick-login SDK. ARouter navigation needs
 * ARouter.init to have run, as RouterInit does.
 */
package com.solletia.componentservice.application.init;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.service.LoginService;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;

public class LoginInit extends SimpleAppInit {


    @Override
    public void onCreate() {
    }

    @Override
    public void asyncOnCreate() {
        init();
    }

    @Override
    public boolean needAsyncInit() {
        return true;
    }

    public void init() {
        if (BaseApplication.AGREEMENT_REFUSE) return;

        Object loginService = ARouter.getInstance().build("/hbh_login/LoginService").navigation();
        ((LoginService) loginService).initQuickLoginSdk();
    }
}
