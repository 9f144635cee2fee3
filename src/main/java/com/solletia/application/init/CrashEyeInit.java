/*
 * Crash-reporting startup step that runs off the main thread and turns on Crasheye only for
 * release builds, tagging reports with the app channel.
 */
package com.solletia.application.init;

import com.solletia.component.utils.ChannelUtil;
import com.solletia.componentservice.application.BaseApplication;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;
import com.xsj.crasheye.Crasheye;

public class CrashEyeInit extends SimpleAppInit {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void asyncOnCreate() {
        // 仅在 release 包中初始化崩溃上报
        String buildType = ((BaseApplication) mApplication).getBuildType();
        // Debug and other build types skip setup entirely, so no crashes are reported from them.
        if ("release".equals(buildType)) {
            Crasheye.init(mApplication, "YOUR_CRASHEYE_APP_KEY");
            Crasheye.setChannelID(ChannelUtil.getChannel());
        }
    }

    @Override
    public boolean needAsyncInit() {
        return true;
    }
}
