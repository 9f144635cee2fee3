/*
 * Synchronous init step that, unless BaseApplication.IS_INIT is set, loads the saved user info
 * into the static BaseApplication.mUserInfoVo and then calls AppExtPlugin.initDeviceId.
 */
package com.solletia.componentservice.application.init;

import com.solletia.componentservice.application.AppExtPlugin;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;

public class UserInfoInit extends SimpleAppInit {

    @Override
    public void onCreate() {
        init();
    }

    @Override
    public void asyncOnCreate() {
    }

    @Override
    public boolean needAsyncInit() {
        return false;
    }

    public void init() {
        if (BaseApplication.IS_INIT) return;

        BaseApplication.mUserInfoVo = UserInfoPreference.getInstance().initUserInfo();
        AppExtPlugin.initDeviceId();
    }
}
