package com.solletia.mine.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.helper.ActivityManager;
import com.solletia.component.http.ApiManagerStack;
import com.solletia.component.http.OkHttpUtils;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.api.BaseHttpUrl;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.constant.AppConstants;
import com.solletia.databinding.ActivityChangeEnvironmentBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 环境切换
 * Stores the chosen environment under {@link AppConstants#CURRENT_ENV} (read by the user agent,
 * the tracker and the public-service helpers), points {@link BaseHttpUrl#BASE_URL} at that
 * environment's server, rebuilds every ApiManager and restarts the app from the loading page.
 */
public class ChangeEnvironmentActivity extends JHBaseTitleActivity<ActivityChangeEnvironmentBinding> {

    private static final String ENV_DEBUG = "debug";
    private static final String ENV_BETA = "beta";
    private static final String ENV_RELEASE = "release";

    /**
     * Server of each environment. On this machine every environment is served by the backend
     * stand-in that BaseHttpUrl was configured with at start (system property hbh.base.url).
     */
    private static final Map<String, String> ENV_BASE_URLS = new LinkedHashMap<>();

    static {
        ENV_BASE_URLS.put(ENV_DEBUG, BaseHttpUrl.BASE_URL);
        ENV_BASE_URLS.put(ENV_BETA, BaseHttpUrl.BASE_URL);
        ENV_BASE_URLS.put(ENV_RELEASE, BaseHttpUrl.BASE_URL);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("切换环境");
        mViewBinder.tvLabel.setText("当前环境：");
        String currentEnv = getCurrentEnv();
        mViewBinder.tvEnv.setText(currentEnv + "  " + BaseHttpUrl.BASE_URL);
        if (ENV_DEBUG.equals(currentEnv)) {
            mViewBinder.rbDebug.setChecked(true);
        } else if (ENV_BETA.equals(currentEnv)) {
            mViewBinder.rbBeta.setChecked(true);
        } else {
            mViewBinder.rbRelease.setChecked(true);
        }
        mViewBinder.btnConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                switchTo(getCheckedEnv());
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * The stored choice, or the build type when nothing was chosen yet.
     */
    private String getCurrentEnv() {
        String env = AbSharedPreferencesUtil.getString(AppConstants.CURRENT_ENV, "");
        if (AbStringUtils.isEmpty(env)) {
            env = AbStringUtils.isEmpty(BaseLibConfig.buildType) ? ENV_RELEASE : BaseLibConfig.buildType;
        }
        return ENV_BASE_URLS.containsKey(env) ? env : ENV_RELEASE;
    }

    private String getCheckedEnv() {
        int checkedId = mViewBinder.rgEnv.getCheckedRadioButtonId();
        if (checkedId == mViewBinder.rbDebug.getId()) {
            return ENV_DEBUG;
        } else if (checkedId == mViewBinder.rbBeta.getId()) {
            return ENV_BETA;
        }
        return ENV_RELEASE;
    }

    private void switchTo(String env) {
        if (env.equals(getCurrentEnv()) && ENV_BASE_URLS.get(env).equals(BaseHttpUrl.BASE_URL)) {
            finish();
            return;
        }
        AbSharedPreferencesUtil.putString(AppConstants.CURRENT_ENV, env);
        BaseHttpUrl.BASE_URL = ENV_BASE_URLS.get(env);
        // Same restart as the hidden proxy switch: drop the HTTP client, close every screen,
        // rebuild the Retrofit services on the new base URL and start again from loading.
        OkHttpUtils.stopHttpInstance();
        ActivityManager.create().finishAllActivity();
        ApiManagerStack.getInstance().ipHostChange();
        JHRoute.start(AppManager.getInstance().getJumpConfig().getLoadingPath());
    }
}
