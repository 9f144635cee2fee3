/*
 * Lets the current user set or change a password, using the phone number from
 * BaseApplication.mUserInfoVo. initViews picks the title from mType and wires a debounced submit
 * action. One shared text watcher enables submit only when the presenter reports every field
 * filled and both the code and the password have at least six characters. Sending codes and saving
 * the password go through SetPasswordPresenter. The activity implements ISetPasswordView, whose
 * callbacks drive the get-code button text and close the screen on success.
 */
package com.solletia.mine.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;

import com.solletia.R;
import com.solletia.component.http.HttpResult;
import com.solletia.component.listeners.MyTextWatcher;
import com.solletia.component.utils.PhoneUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.mine.presenter.SetPasswordPresenter;
import com.solletia.mine.ui.view.ISetPasswordView;

import java.util.List;

/**
 * <h>设置/修改密码界面</h>
 */

public class SetPasswordActivity extends JHBaseTitleActivity implements ISetPasswordView {

    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;

    /**
     * The list order is fixed: index 0 is the phone, 1 the code and 2 the new password, and the
     * code below reads fields by these indices.
     */
    @BindViews({R.id.et_input_phone, R.id.et_input_code, R.id.et_input_new_pwd})
    List<EditText> mEditTexts;

    /**
     * Zero selects the set-password title, and any other value selects modify; it is
     * package-private so the injector can write it.
     */
    int mType;

    private SetPasswordPresenter mPresenter;

    @Override
    public int layoutId() {
        return R.layout.set_password_activity;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run before the mType check, otherwise mType keeps its default 0 and the title
        // always reads as set password.
        JHRoute.inject(this);
        mPresenter = new SetPasswordPresenter(this);
        if (mType == 0) {
            mTitleBar.setTitle(getString(R.string.set_password));
        } else {
            mTitleBar.setTitle(getString(R.string.modify_password));
        }
        mTitleBar.setRightFirstTxt(R.string.submit);
        mTitleBar.getRightFirstTextView().setTextColor(ContextCompat.getColorStateList(this, R.color.col_submit_text_selector));
        // Submit starts disabled until the watcher's check first passes.
        mTitleBar.getRightFirstTextView().setEnabled(false);
        mTitleBar.getRightFirstTextView().setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                //密码不能为纯数字或纯字母
                String code = getTextStr(mEditTexts.get(1));
                String password = getTextStr(mEditTexts.get(2)).toString();
                if (TextUtils.isNumeric(password) || TextUtils.isChar(password)) {
                    showLongToast(R.string.password_is_too_simple);
                } else {
                    // Sends the real phone number from the user info, not the masked text in field
                    // 0.
                    mPresenter.setPassword(BaseApplication.mUserInfoVo.getPhone(), code, password, SetPasswordActivity.this);
                }
            }
        });
        // Shows the masked number and disables the field, so it is display only.
        mEditTexts.get(0).setText(PhoneUtils.hideMobileCenter(BaseApplication.mUserInfoVo.getPhone()));
        mEditTexts.get(0).setEnabled(false);
        // The code is capped at 6 characters and checkEnable needs at least 6, so exactly 6 are
        // required; the password must be 6 to 20 characters.
        mEditTexts.get(1).setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        mEditTexts.get(2).setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        MyTextWatcher myTextWatcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTitleBar.getRightFirstTextView().setEnabled(checkEnable());
            }
        };
        // The same watcher instance is attached to all three fields, so any edit recomputes the
        // submit state.
        for (EditText editText : mEditTexts) {
            editText.addTextChangedListener(myTextWatcher);
        }
    }

    //判断是否可以设置按钮点击

    private boolean checkEnable() {
        return mPresenter.isAllInput(mEditTexts)
                && getTextStr(mEditTexts.get(1)).length() >= 6
                && getTextStr(mEditTexts.get(2)).length() >= 6;
    }

    @OnClick({R.id.tv_get_code})
    public void onViewClicked(View view) {
        // The enabled check blocks new requests while the button is disabled after a successful
        // send and before onFinish re-enables it.
        if (view.getId() == R.id.tv_get_code && mTvGetCode.isEnabled()) {
            mPresenter.sendCode(BaseApplication.mUserInfoVo.getPhone(), this);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59999 ms shows as "59s".
        mTvGetCode.setText(String.valueOf(millisUntilFinished / 1000) + "s");
    }

    @Override
    public void onFinish() {
        mTvGetCode.setEnabled(true);
        mTvGetCode.setText(getString(R.string.resend));
    }

    @Override
    public void onGetVerificationCode(boolean isSuccess) {
        // Success keeps the button disabled while the countdown runs; failure re-enables it with
        // the resend label.
        mTvGetCode.setEnabled(!isSuccess);
        if (!isSuccess) {
            mTvGetCode.setText(getString(R.string.resend));
        }
    }

    @Override
    public void onSetPasswordCodeSuccess(HttpResult<Object> data) {
        showLongToast(R.string.successfully_modified);
        // Records that the user now has a password, then closes the screen.
        UserInfoPreference.getInstance().savePwd(true);
        finish();
    }

    @Override
    public void onSetPasswordCodeFailure(Throwable e) {
        showLongToast(R.string.failure_modified);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter's countdown when the screen is destroyed.
        mPresenter.cancelCountDown();
    }
}
