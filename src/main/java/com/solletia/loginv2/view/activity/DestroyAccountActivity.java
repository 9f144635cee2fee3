/*
 * Shows the signed-in account with its phone number masked and, after a confirm dialog, asks the
 * view model to delete the account. The request dialog opens on confirm and closes when a result
 * is observed. Only a successful true result signs out locally, opens the login page when login is
 * forced, and closes this page. An error or a false result leaves the user on the page.
 */
package com.solletia.loginv2.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.login.R;
import com.solletia.login.base.Event;
import com.solletia.login.databinding.LoginActivityDestroyAccountBinding;
import com.solletia.loginv2.vm.LoginViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

/**
 * @desc: 注销账号（"/hbh_login/DestroyAccountActivity"，从个人资料页进入）
 */
public class DestroyAccountActivity extends JHBaseTitleActivity<LoginActivityDestroyAccountBinding> {

    private LoginViewModel mViewModel;

    @Override
    public void getIntentData(Intent intent) {
        // initViews observes this view model, so this method has to run before it.
        mViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle(getString(R.string.account_remove));
        UserInfoVo userInfo = UserInfoPreference.getInstance().getCurrentUserInfo();
        // A missing user or phone number gives an empty masked value.
        String phone = userInfo == null ? null : userInfo.getPhone();
        mViewBinder.tvAccount.setText("当前账号：" + maskPhone(phone));
        mViewBinder.tvDesc.setText("注销后，该账号的个人资料、订单、收藏、优惠券等信息将被清除且无法恢复，"
                + "同一手机号可重新注册为新账号。");
        AbViewUtils.setOnclickLis(mViewBinder.tvLogout, v -> confirmDestroy());
        mViewModel.getMDestroyAccountData().observe(this, new Observer<Event<Boolean>>() {
            @Override
            public void onChanged(Event<Boolean> event) {
                // Dismissed before the handled check, so the spinner closes even when the result
                // was already consumed.
                dismissRequestDialog();
                // Each result is handled once, so a configuration change does not repeat it.
                if (event.getDataIfNotHandled() == null) {
                    return;
                }
                // Errors and false results only close the dialog, and the user can confirm again.
                if (!event.hasError() && Boolean.TRUE.equals(event.getData())) {
                    onDestroyed();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    private void confirmDestroy() {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent("确定注销当前账号吗？注销后无法恢复");
        dialog.setNegativeButtonText(getString(R.string.service_cancel));
        dialog.setNegativeButtonListener((d, which) -> {
            d.dismiss();
            SensorsDataAutoTrackHelper.trackDialog(d, which);
        });
        dialog.setPositiveButtonText(getString(R.string.account_remove));
        dialog.setPositiveButtonListener((d, which) -> {
            d.dismiss();
            HashMap<String, Object> params = new HashMap<>();
            // The uid is read when the user confirms, from the same user store as the displayed
            // account.
            params.put("uid", UserInfoPreference.getInstance().getUserId());
            showRequestDialog();
            mViewModel.postDestroyAccount(params, 0);
            SensorsDataAutoTrackHelper.trackDialog(d, which);
        });
        dialog.show();
    }

    /**
     * The account is gone on the server: sign out locally the same way the settings page does,
     * then leave.
     */
    private void onDestroyed() {
        showToast("账号已注销");
        // Local sign-out runs before any navigation to the login page and before finish().
        BaseLibConfig.mIExtPlugin.exitLogin();
        if (BaseApplication.isForceLogin) {
            ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().getLoginPath()).navigation();
        }
        // Same event as signing out in the settings, so pages showing the user refresh.
        post(102);
        finish();
    }

    /**
     * 138****1234; anything that is not an 11-digit number is shown unchanged.
     */
    private static String maskPhone(String phone) {
        if (AbStringUtils.isNullOrEmpty(phone)) {
            return "";
        }
        if (phone.length() == 11) {
            // Any 11-character string is masked, for example "12345678901" becomes "123****8901":
            // the first three characters, four stars, then the rest from index 7.
            return phone.substring(0, 3) + "****" + phone.substring(7);
        }
        return phone;
    }
}
