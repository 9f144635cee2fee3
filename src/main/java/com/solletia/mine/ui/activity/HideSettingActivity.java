/*
 * Shows a hidden settings screen with one switch for a proxy flag and a confirm button. The switch
 * starts in the state read from AbSystemTool.isProxy(). Tapping it flips that flag, drops the HTTP
 * client, finishes every activity, changes the API host and reopens the app through its loading
 * page. Confirm simply closes the screen.
 */
package com.solletia.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.solletia.R;
import com.solletia.component.helper.ActivityManager;
import com.solletia.component.http.ApiManagerStack;
import com.solletia.component.http.OkHttpUtils;
import com.solletia.component.utils.AbSystemTool;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.tracker.lifecycle.PageName;

@PageName("special_setting")
public class HideSettingActivity extends JHBaseTitleActivity{
    @BindView(R.id.sw_ga_proxy)
    Switch swGaProxy;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    public int layoutId() {
        return R.layout.activity_hide_setting;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("隐藏功能");
        btnConfirm.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 23, null));
    }

    @Override
    public void initData() {
        // The stored flag is read only here at setup; after a toggle the activity stack is
        // finished, so the switch is not re-synced in this class.
        swGaProxy.setChecked(AbSystemTool.isProxy());
    }

    @OnClick({R.id.sw_ga_proxy,
            R.id.btn_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_confirm) {
            finish();
        } else if (id == R.id.sw_ga_proxy) {
            // Toggle the proxy, drop the HTTP client and restart the app from the loading page
            AbSystemTool.setProxy(!AbSystemTool.isProxy());
            // The flag is written before the client is dropped, the activities are finished and
            // the host is changed, so each later step runs with the new value already stored.
            OkHttpUtils.stopHttpInstance();
            ActivityManager.create().finishAllActivity();
            ApiManagerStack.getInstance().ipHostChange();
            // With all activities finished, the app is re-entered through the loading path taken
            // from the jump config.
            JHRoute.start(AppManager.getInstance().getJumpConfig().getLoadingPath());
        }
    }
}
