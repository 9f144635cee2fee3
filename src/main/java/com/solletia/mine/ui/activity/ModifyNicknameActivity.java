/*
 * Lets the user set or change a nickname. initViews gets the incoming nickname through ARouter
 * injection, prefills the field and wires a Save text in the title bar that stays disabled until
 * the input is valid. Each text change recomputes mIsEdit and the Save state. Save rejects
 * all-digit names and hands the name to UpdateUserInfoPresenter, with this activity as the
 * callback view. On success the name is stored locally, posted on the event bus and returned as
 * the result before finishing.
 */
package com.solletia.mine.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.exception.ApiException;
import com.solletia.component.listeners.MyTextWatcher;
import com.solletia.component.utils.TextUtils;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.mine.presenter.UpdateUserInfoPresenter;
import com.solletia.mine.ui.view.IUpdateUserInfoView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 修改昵称
 */
public class ModifyNicknameActivity extends JHBaseTitleActivity implements IUpdateUserInfoView {

    /**
     * Set by ARouter.inject from the KEY_NICKNAME extra; when isEmpty reports it empty, the
     * set-nickname title is shown instead of modify-nickname.
     */
    String mNickname;
    @BindView(com.solletia.R.id.et_nickname)
    EditText mEtNickname;
    @BindView(com.solletia.R.id.iv_close)
    ImageView mIvClose;

    /**
     * True while the field holds any text; onBackPressed checks it to decide whether to ask before
     * leaving, and clearing the field resets it.
     */
    boolean mIsEdit;

    private UpdateUserInfoPresenter mPresenter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection has to run before the title is chosen, because mNickname only gets its value
        // here.
        ARouter.getInstance().inject(this);
        mPresenter=new UpdateUserInfoPresenter();
        if (isEmpty(mNickname)) {
            mTitleBar.setTitle(com.solletia.R.string.set_nickname);
        } else {
            mTitleBar.setTitle(getString(com.solletia.R.string.modify_nickname));
        }
        mTitleBar.setRightFirstTxt(com.solletia.R.string.save);
        mTitleBar.getRightFirstTextView().setTextColor(getCompatColor(mContext, com.solletia.R.color.service_cl_999999));
        // Save starts disabled and grey; only the text watcher below can enable it.
        mTitleBar.getRightFirstTextView().setEnabled(false);
        mTitleBar.getRightFirstTextView().setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                String name = getTextStr(mEtNickname).toString();
                // A name such as "12345" is refused with a toast when TextUtils.isNumeric reports
                // it numeric, and never reaches the presenter.
                if (TextUtils.isNumeric(name)){
                    showLongToast("昵称不可以纯数字");
                    return;
                }
                mPresenter.updateUserInfo(name, null, ModifyNicknameActivity.this);
            }
        });

        // Input is capped at 20 characters; the length filter cuts longer typed or pasted text.
        mEtNickname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        MyTextWatcher myTextWatcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mIsEdit = !isEmpty(mEtNickname.getText().toString());
                // checkEnable needs at least two characters, so a one-letter name marks the screen
                // edited yet leaves Save disabled and grey.
                boolean enable = checkEnable();
                mTitleBar.getRightFirstTextView().setEnabled(enable);
                mTitleBar.getRightFirstTextView().setTextColor(enable ? SkinManagerHelper.getInstance().getSkinMainColor(mContext) : getCompatColor(mContext, com.solletia.R.color.service_cl_999999));
            }
        };
        mEtNickname.addTextChangedListener(myTextWatcher);
        // The prefill runs after the watcher is attached, so it fires the watcher once: an
        // incoming nickname already counts as edited and may enable Save.
        setText(mEtNickname, mNickname);
    }

    /**
     * 控制提交按钮的状态
     */
    private boolean checkEnable() {
        // Both the presenter's isAllInput check and a length of at least 2 must hold; "a" gives
        // false, while "ab" depends on isAllInput.
        return mPresenter.isAllInput(mEtNickname) && mEtNickname.getText().length() > 1;
    }

    @OnClick({com.solletia.R.id.et_nickname, com.solletia.R.id.iv_close})
    public void onViewClicked(View view) {
        // Only the close icon acts; clicks on the text field are bound but ignored. Clearing the
        // text fires the watcher, which resets mIsEdit and disables Save.
        if (view.getId() == com.solletia.R.id.iv_close) {
            mEtNickname.setText("");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int layoutId() {
        return com.solletia.R.layout.modify_nickname_activity;
    }

    @Override
    public void onUpdateUserInfoSuccess(HttpResult<Object> objectHttpResult) {
        // The name is read from the field again here, so it is the text at response time, not at
        // click time.
        UserInfoPreference.getInstance().saveName(getTextStr(mEtNickname));
        LiveEventBus.get("homepage_nickname_update").post(true);
        // The caller receives result code 100 with the new name under KEY_NICKNAME.
        setResult(100, new Intent().putExtra("KEY_NICKNAME", getTextStr(mEtNickname)));
        finish();
    }

    @Override
    public void onUpdateUserInfoFailure(Throwable e) {
        // Only ApiException messages are shown; other failures leave the screen unchanged with no
        // message.
        if (e != null && e instanceof ApiException) {
            showLongToast(((ApiException) e).getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // With text present the user must confirm in the dialog; its positive button calls
        // superOnBackPressed, which skips this override so the dialog does not open again.
        if (mIsEdit) {
            new CommonDialog.Builder(this).
                    setContent(getString(com.solletia.R.string.information_has_not_been_saved_yet_confirm_to_return)).
                    setPositiveButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            superOnBackPressed();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).show();

        } else {
            super.onBackPressed();
        }
    }
}
