/*
 * Fills in fixed labels, watches the view model's real-name data and then requests it once with an
 * empty parameter map. Each result either shows an error toast or fills in the name, the ID number
 * and the status line.
 */
package com.solletia.mine.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.databinding.ActivityAuthenticatedByRealNameBinding;
import com.solletia.mine.model.AlipayVo;
import com.solletia.mine.vm.MineViewModel;

import java.util.HashMap;

/**
 * 已实名认证
 * Opened from the profile page once the user is verified; shows the verified name and ID card
 * number as the server returns them.
 */
public class AuthenticatedByRealNameActivity extends JHBaseTitleActivity<ActivityAuthenticatedByRealNameBinding> {

    private MineViewModel mMineViewModel;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("实名认证");
        mViewBinder.tvAuthenticated.setText("您已通过实名认证");
        mViewBinder.tvNameKey.setText("真实姓名");
        mViewBinder.tvIdCardKey.setText("身份证号");
        // initData uses this view model, so initViews must run before initData.
        mMineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        mMineViewModel.getRealNameAuthenticationData().observe(this, event -> {
            // An error or an empty payload keeps the preset labels and leaves the name and ID rows
            // as they were.
            if (event.hasError() || event.getData() == null) {
                showLongToast("获取认证信息失败，请稍后重试");
                return;
            }
            AlipayVo alipayVo = event.getData();
            setText(mViewBinder.tvName, alipayVo.getLegalizeName());
            setText(mViewBinder.tvIdCard, alipayVo.getLegalizeIdcard());
            // Replaces the preset text. Only a sign of exactly 1 counts as verified, so 0 or any
            // other value shows the not-verified line.
            mViewBinder.tvAuthenticated.setText(alipayVo.getLegalizeSign() == 1 ? "您已通过实名认证" : "您尚未完成实名认证");
        });
    }

    @Override
    public void initData() {
        mMineViewModel.requestRealNameAuthenticationData(new HashMap<>(), 0);
    }
}
