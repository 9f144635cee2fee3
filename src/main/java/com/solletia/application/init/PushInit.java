/*
 * Fills a fresh PushConfig field by field and only then passes it with the application to
 * PushHelper.init, so the push client gets the complete configuration at once.
 */
package com.solletia.application.init;

import android.os.Build;

import com.solletia.component.utils.AbSystemTool;
import com.solletia.componentservice.api.BaseHttpUrl;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.push.PushHelper;
import com.solletia.push.contants.EnvironmentMode;
import com.solletia.push.contants.PushConfig;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;

/**
 * 推送初始化（application-hbh:PushInit）：按构建类型选择推送环境，推送服务与业务接口使用同一主机，
 * 带上设备信息与本地保存的推送开关，然后启动个推。
 */
public class PushInit extends SimpleAppInit {

    @Override
    public void onCreate() {
        super.onCreate();
        PushConfig config = new PushConfig();
        String buildType = ((BaseApplication) mApplication).getBuildType();
        // Only the exact string "release" selects RELEASE; HbhApplication returns "beta" for debug
        // builds, which lands on BETA, as would any other value.
        config.setMode("release".equals(buildType) ? EnvironmentMode.RELEASE : EnvironmentMode.BETA);
        config.setBaseUrl(BaseHttpUrl.BASE_URL);
        config.setApplicationId(mApplication.getPackageName());
        config.setAppVersion(AbSystemTool.getAppVersion());
        config.setAndroidVersion(Build.VERSION.RELEASE);
        config.setDeviceName(Build.MODEL);
        config.setManufacturerName(Build.MANUFACTURER);
        config.setPushSwitchStatus(UserInfoPreference.getInstance().getPushStatus());
        // Logged in means a stored user with a non-empty access token, the same test ImInit uses
        // before its YunXin login.
        config.setLogin(BaseApplication.mUserInfoVo != null
                && !android.text.TextUtils.isEmpty(BaseApplication.mUserInfoVo.getAccess_token()));
        PushHelper.getInstance().init(mApplication, config);
    }
}
