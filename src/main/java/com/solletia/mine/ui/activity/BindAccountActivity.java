/*
 * Keeps one flag per payment account, which the click handlers and status rows read. On each
 * resume, SettingPresenter refreshes the WeChat flag and AlipayAuthInfoPresenter refreshes the
 * Alipay flag. Each callback sets its flag and redraws its row, so a row shows the last answer
 * received. Tapping a bound Alipay row asks for confirmation and then unbinds; tapping an unbound
 * one opens the bind form.
 */
package com.solletia.mine.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.databinding.ActivityBindAccountBinding;
import com.solletia.mine.model.AuthInfoVo;
import com.solletia.mine.model.PayBindType;
import com.solletia.mine.presenter.AlipayAuthInfoPresenter;
import com.solletia.mine.presenter.SettingPresenter;
import com.solletia.mine.ui.view.IAlipayAuthInfoView;
import com.solletia.mine.ui.view.SettingView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 绑定账号
 * Shows whether WeChat and Alipay are bound to the account. Alipay is bound through the in-app
 * form (BindAlipayActivity) and can be unbound here; both states are fetched again on resume.
 */
public class BindAccountActivity extends JHBaseTitleActivity<ActivityBindAccountBinding> implements SettingView, IAlipayAuthInfoView {

    private SettingPresenter mSettingPresenter;
    private AlipayAuthInfoPresenter mAlipayAuthInfoPresenter;
    private boolean mWxBound;
    private boolean mAlipayBound;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("绑定账号");
        mViewBinder.tvBindWeixn.setText("微信");
        mViewBinder.tvBindAlipay.setText("支付宝");
        // SettingPresenter takes this view when it is built and reports through the SettingView
        // callbacks below. AlipayAuthInfoPresenter is handed the view on each call instead.
        mSettingPresenter = new SettingPresenter(this);
        mAlipayAuthInfoPresenter = new AlipayAuthInfoPresenter();
        mViewBinder.rlBindWeixin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // mWxBound stays false until the first status answer arrives, so an early tap
                // shows the install toast.
                if (mWxBound) {
                    showLongToast("已绑定微信");
                } else {
                    // Binding needs an authorization code from the WeChat app, which this build
                    // does not carry.
                    showLongToast("请先安装微信客户端");
                }
            }
        });
        mViewBinder.rlBindAlipay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (mAlipayBound) {
                    confirmUnbindAlipay();
                } else {
                    JHRoute.start("/hbh_app/mine/BindAlipayActivity");
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so a bind finished in BindAlipayActivity shows up on
        // return.
        mSettingPresenter.getWxBindStatus();
        mAlipayAuthInfoPresenter.getAlipayBindStatus(this);
    }

    private void confirmUnbindAlipay() {
        new CommonDialog.Builder(mContext)
                .setContent("确定解除绑定支付宝账号？")
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .setPositiveButton("解除绑定", (dialog, which) -> {
                    dialog.dismiss();
                    // The flag changes only when onUnBindAlipaySuccess reports back. Until then
                    // the row still reads as bound.
                    mSettingPresenter.unBindAlipay();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .show();
    }

    private void showWxStatus() {
        mViewBinder.tvBindwxStatus.setText(mWxBound ? "已绑定" : "未绑定");
        // The arrow is hidden once WeChat is bound, because a tap then only shows a toast. The
        // Alipay arrow stays visible in both states, because that row leads either to binding or
        // to unbinding.
        mViewBinder.tvRightArrow.setVisibility(mWxBound ? View.GONE : View.VISIBLE);
    }

    private void showAlipayStatus() {
        mViewBinder.tvBindaliStatus.setText(mAlipayBound ? "已绑定" : "未绑定");
        mViewBinder.tvRightArrowAlipay.setVisibility(View.VISIBLE);
    }

    @Override
    public void getWxBindStatuSuccess(Boolean bean) {
        // A null Boolean counts as unbound.
        mWxBound = bean != null && bean;
        showWxStatus();
    }

    @Override
    public void onBindSuccess(PayBindType bindBean) {
        // Any type other than WEICHAT is treated as Alipay.
        if (bindBean == PayBindType.WEICHAT) {
            mWxBound = true;
            showWxStatus();
        } else {
            mAlipayBound = true;
            showAlipayStatus();
        }
        showLongToast("绑定成功");
    }

    @Override
    public void onWxBinded() {
        showLongToast("该微信已绑定其他账号");
    }

    @Override
    public void onUnBindAlipaySuccess() {
        mAlipayBound = false;
        showAlipayStatus();
        showLongToast("已解除绑定");
    }

    @Override
    public void onGetSignStrSuccess(String signStr) {
        // The Alipay client authorization is not part of this build; binding goes through the
        // in-app form instead.
        JHRoute.start("/hbh_app/mine/BindAlipayActivity");
    }

    @Override
    public void getAlipayBindStatuSuccess(AuthInfoVo result) {
        // Uses the same test as BalanceActivity: bound only when the auth info has a non-empty
        // user id.
        mAlipayBound = result != null && result.getAuthInfoDTO() != null && !isEmpty(result.getAuthInfoDTO().getUserId());
        showAlipayStatus();
    }

    @Override
    public void onGetAlipayAuthInfoFailure(Throwable throwable) {
        // A failed lookup shows Alipay as unbound, so a tap then opens the bind form rather than
        // the unbind dialog.
        mAlipayBound = false;
        showAlipayStatus();
    }
}
