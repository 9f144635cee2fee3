package com.solletia.loginv2.servicelmpl;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.componentservice.constant.AppConstants;
import com.solletia.componentservice.service.LoginService;
import com.zalvetia.sdk.AuthSdkState;
import com.zalvetia.sdk.OneKeyLoginManager;

/**
 * @desc: 登录模块对外服务（ARouter provider "/hbh_login/LoginService"），由 LoginInit 在启动时调用
 */
public class LoginServiceImpl implements LoginService {

    private Context mContext;

    @Override
    public void init(Context context) {
        // ARouter creates the provider once and passes the context it was initialised with.
        mContext = context == null ? null : context.getApplicationContext();
    }

    /**
     * 初始化一键登录SDK
     * Hands the application context to the one-key login SDK and drops any stale pre-fetch, so
     * the guide page can open the authorisation page later. Skipped when the server turned
     * one-key login off ("quick_login_flag", true when never set).
     */
    @Override
    public void initQuickLoginSdk() {
        if (mContext == null) {
            return;
        }
        if (!AbSharedPreferencesUtil.getBoolean(AppConstants.QUICK_LOGIN_FLAG, true)) {
            return;
        }
        OneKeyLoginManager.getInstance().clearScripCache(mContext);
        // Agreement links tapped on the authorisation page open in the app's privacy page.
        AuthSdkState.privacyClickListener = (title, url) -> ARouter.getInstance()
                .build("/hbh_login/PrivacyWebViewActivity")
                .withString("KEY_WEB_URL", url)
                .navigation();
        AuthSdkState.initCount++;
        AuthSdkState.isInitialized = true;
    }
}
