/*
 * Collects a name and an ID card number, keeps the submit button enabled only while the name is
 * non-empty and the ID number passes RegexUtils.isIdCard, and sends both only after the user
 * confirms them in a dialog. Text changes in either field run checkParams, which writes a flag on
 * MineViewModel; an observer on that flag toggles the button. The submit result comes back through
 * getPostRealNameAuthentication: any failure shows a failure dialog, and success shows
 * AuthenticationOkDialog with finish as its callback.
 */
package com.solletia.mine.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelProvider;

import com.solletia.component.utils.RegexUtils;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.databinding.ActivityRealNameAuthenticationBinding;
import com.solletia.mine.dialog.AuthenticationOkDialog;
import com.solletia.mine.ui.dialog.CertificationTipsDialog;
import com.solletia.mine.ui.dialog.ConfirmIdentityDialog;
import com.solletia.mine.vm.MineViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

/**
 * 实名认证
 *
 */
public class RealNameAuthenticationActivity extends JHBaseTitleActivity<ActivityRealNameAuthenticationBinding> {

    /**
     * Taken from ViewModelProvider(this), so it is scoped to this activity; it carries the loading
     * state, the button flag and the submit result.
     */
    private MineViewModel mMineViewModel;

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentAll(getWindow(), true);
        mTitleBar.setTitle("实名认证");
        mMineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        // Must follow the view model assignment above, since initObserve subscribes to its
        // LiveData.
        initObserve();
        mViewBinder.tvPostBtn.setOnClickListener(view -> {
            ConfirmIdentityDialog confirmIdentityDialog = new ConfirmIdentityDialog(RealNameAuthenticationActivity.this);
            confirmIdentityDialog.setContent("姓名：" + mViewBinder.etName.getText().toString()
                    + "\n身份证号：" + mViewBinder.etIdCard.getText().toString());
            // The request is sent only from the confirm dialog's callback, so tapping the button
            // alone sends nothing.
            confirmIdentityDialog.setOnClickCall(() -> {
                mMineViewModel.postRealNameAuthentication(getAuthParams(), 0);
            });
            confirmIdentityDialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mViewBinder.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both watchers call the same check, which reads both fields, so editing either
                // one re-evaluates the whole form.
                checkParams();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mViewBinder.etIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkParams();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initObserve() {
        // The loading flag drives the shared request dialog: true shows it, false dismisses it.
        mMineViewModel.getDataLoading().observe(this, aBoolean -> {
            if (aBoolean) {
                mRequestDialog.showDialog();
            } else {
                mRequestDialog.dismissDialog();
            }
        });
        mMineViewModel.isCanPostRealNameAuthentication.observe(this, aBoolean -> {
            mViewBinder.tvPostBtn.setEnabled (aBoolean);
        });
        mMineViewModel.getPostRealNameAuthentication().observe(this, booleanEvent -> {
            // An error, a null result and a false result all count as failure; for example, a
            // response with no error but data false shows the default mismatch message.
            if (booleanEvent.hasError() || booleanEvent.getData() == null || !booleanEvent.getData()) {
                String message = "姓名与身份证不一致\n请确认后重新提交";
                // The server's message replaces the default only when both the error and its
                // message are non-null.
                if (booleanEvent.getError() != null && booleanEvent.getError().getMessage() != null) {
                    message = booleanEvent.getError().getMessage();
                }
                CertificationTipsDialog certificationTipsDialog = new CertificationTipsDialog(this);
                certificationTipsDialog.setTitle("认证失败");
                certificationTipsDialog.setContent(message);
                certificationTipsDialog.setOkBtnText("确认");
                certificationTipsDialog.show();
            } else {
                new AuthenticationOkDialog(this, this::finish)
                        .show();
            }
        });
    }

    private void checkParams() {
        // The name is not trimmed, so a single space counts as filled; an empty field disables
        // submission.
        boolean name = mViewBinder.etName.getText() != null && mViewBinder.etName.getText().length() > 0;
        boolean idCard = RegexUtils.isIdCard(mViewBinder.etIdCard.getText().toString());
        // Runs on the UI thread from the text watchers, so setValue is allowed here.
        mMineViewModel.isCanPostRealNameAuthentication.setValue(name && idCard);
    }

    /**
     * Built when the user confirms, so it carries what the fields hold at that moment under the
     * request keys legalizeName and legalizeIdcard.
     */
    private HashMap<String,Object> getAuthParams(){
        HashMap<String,Object> params = new HashMap<>();
        params.put("legalizeName",mViewBinder.etName.getText().toString());;
        params.put("legalizeIdcard",mViewBinder.etIdCard.getText().toString());
        return params;
    }

    /**
     * Nothing is loaded up front; all work starts from user input.
     */
    @Override
    public void initData() {

    }
}
