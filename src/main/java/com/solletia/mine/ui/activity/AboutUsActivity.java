package com.solletia.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solletia.component.http.HttpResult;
import com.solletia.componentservice.api.BaseHttpUrl;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.databinding.ActivityAboutUsBinding;
import com.solletia.mine.presenter.CheckVersionPresenter;
import com.solletia.mine.ui.view.ICheckVersionView;
import com.solletia.update.UpdateDialogActivity;
import com.solletia.update.base.bean.VersionVo;

import java.util.Calendar;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 关于我们
 * Shows the installed version, checks the server for a newer one on request and opens the user
 * agreement.
 */
public class AboutUsActivity extends JHBaseTitleActivity<ActivityAboutUsBinding> implements ICheckVersionView {

    /**
     * version_status values of UpdateDialogActivity: 0 up to date, 1 update, 2 forced update.
     */
    private static final int STATUS_LATEST = 0;
    private static final int STATUS_UPDATE = 1;
    private static final int STATUS_FORCE_UPDATE = 2;

    private CheckVersionPresenter mCheckVersionPresenter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("关于我们");
        // Created before the click listener that uses it is set.
        mCheckVersionPresenter = new CheckVersionPresenter();
        mViewBinder.tvVersion.setText("版本号：V" + BuildConfig.VERSION_NAME);
        mViewBinder.tvCopyRight.setText("Copyright © " + Calendar.getInstance().get(Calendar.YEAR) + " 婚博会 All Rights Reserved");
        // DebouncingOnClickListener drops taps that come right after another, so one burst of taps
        // sends one check.
        mViewBinder.tvCheckVersion.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                mCheckVersionPresenter.checkVersion(AboutUsActivity.this, BuildConfig.VERSION_NAME);
            }
        });
        mViewBinder.tvUserAgreement.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                CiwHelper.startActivity(mBaseActivity, BaseHttpUrl.AGREEMENT_USER);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCheckVersionSuccess(HttpResult<VersionVo> result) {
        VersionVo versionVo = result == null ? null : result.getData();
        int status;
        // Missing data or an update flag of 0 or less both count as up to date.
        if (versionVo == null || versionVo.getUpdate() <= 0) {
            status = STATUS_LATEST;
        } else {
            // e.g. update 1 with is_force 1 gives 2 (forced), with is_force 0 gives 1.
            status = versionVo.getIs_force() > 0 ? STATUS_FORCE_UPDATE : STATUS_UPDATE;
        }
        Intent intent = new Intent(mContext, UpdateDialogActivity.class);
        intent.putExtra("version_status", status);
        // The version data goes along only when there is some; status 0 may arrive without it.
        if (versionVo != null) {
            intent.putExtra("update_data", versionVo);
        }
        startActivity(intent);
    }

    @Override
    public void onCheckVersionFailure(Throwable throwable) {
        // Shows the error's own message when it has one, otherwise the generic retry text.
        showLongToast(throwable != null && !isEmpty(throwable.getMessage()) ? throwable.getMessage() : "检查更新失败，请稍后重试");
    }
}
