/*
 * Second registration step: a default user name is requested for the verified phone number as soon
 * as the screen is created, and the user can edit it and enter a password twice before
 * registering. DefultNameTask (GET) fills the name field, and RegistTask (POST) reads that field,
 * the phone number from RegistFirstActivity and both passwords. On success, initData copies the
 * returned token, its expiry and the user into the shared mUserInfoVo and binds a push alias to
 * the user's uid. MenuActivity is then opened with the passed-through "item", and this screen
 * finishes.
 */
package com.obnolin.jhgl.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.index.MenuActivity;
import com.obnolin.jhgl.param.FrogetCodeParam;
import com.obnolin.jhgl.param.RegistParam;
import com.obnolin.jhgl.result.DefultNameResult;
import com.obnolin.jhgl.result.RegistResult;
import com.obnolin.jhgl.utils.Md;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.igexin.sdk.PushManager;

public class RegistSecondActivity extends BaseActivity {

    private CommonTitlebar mCommonTitlebar;
    private EditText mWordEt1;
    private EditText mWordEt2;
    private RegistTask mRegistTask;
    /**
     * Comes from RegistFirstActivity after the server accepted its code. It is sent as-is with
     * both requests and is not checked again here.
     */
    private String mPhoneNum;
    /**
     * This is an EditText, so the user can change the suggested name before registering.
     * RegistTask sends whatever the field holds.
     */
    private EditText mShowNum;
    private DefultNameTask mDefultNameTask;
    private int mCurrentItem;

    @Override
    protected void getIntentData() {
        mPhoneNum = getIntent().getStringExtra("EXTRA_PHONE_NUMBER");
        mCurrentItem = getIntent().getIntExtra("item", 0);
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.regist_second_layout);
        mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
        mWordEt1 = (EditText) findViewById(R.id.et_word1);
        mWordEt2 = (EditText) findViewById(R.id.et_word2);
        mShowNum = (EditText) findViewById(R.id.tv_show_num);
    }

    @Override
    protected void addListeners() {
        mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mCommonTitlebar.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(mWordEt1.getText().toString().trim())) {
                    showToast("请输入登录密码！");
                    return;
                }
                if ("".equals(mWordEt2.getText().toString().trim())) {
                    showToast("请再输入登录密码！");
                    return;
                }
                // Both entries are compared after trimming, so values that differ only in leading
                // or trailing spaces count as equal.
                if (!mWordEt2.getText().toString().trim().equals(mWordEt1.getText().toString().trim())) {
                    showToast("两次输入密码不一致！");
                    return;
                }
                doRequest();
            }
        });
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void requestOnCreate() {
        // Started from requestOnCreate, before the user types anything. If the request fails, the
        // name field keeps its layout content.
        mDefultNameTask = new DefultNameTask();
        mDefultNameTask.execute();
    }


    private void doRequest() {

        mRegistTask = new RegistTask();
        mRegistTask.execute();
    }

    private class RegistTask extends AsyncTask<Void, Void, RegistResult> {
        JSONAccessor accessor = new JSONAccessor(RegistSecondActivity.this, 1);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        stop();
                    }
                });
                mLoadingDialog.show();
            }
        }

        @Override
        protected RegistResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            RegistParam param = new RegistParam(RegistSecondActivity.this);
            // The user name is taken from the field, which holds the server's suggestion unless
            // the user edited it.
            param.setUser_name(mShowNum.getText().toString().trim());
            param.setPhone(mPhoneNum);
            // Each password is trimmed before Md.MD5, so leading and trailing spaces are never
            // part of what is sent.
            param.setPwd(Md.MD5(mWordEt1.getText().toString().trim()));
            param.setConfirm_pwd(Md.MD5(mWordEt2.getText().toString().trim()));
            // The city id already stored in the shared user info is converted to a string with +
            // "".
            param.setUser_city_id(mMyApplication.mUserInfoVo.getCityId() + "");
            RequestUtil.setAppUsign("POST", Settings.USER_ACCOUNT_REGISTER, param);
            return accessor.execute(Settings.USER_ACCOUNT_REGISTER_URL, param, RegistResult.class);
        }


        @Override
        protected void onPostExecute(final RegistResult result) {
            super.onPostExecute(result);
            mLoadingDialog.dismiss();
            stop();
            new ResultHandler<RegistResult>(RegistSecondActivity.this, result, new ResultHandler.ResultCodeListener<RegistResult>() {

                @Override
                public void networkUnavailable() {

                }

                @Override
                public void resultCodeOk(RegistResult result) {
                    // initData runs first, so the token and user are already stored in mUserInfoVo
                    // when MenuActivity starts.
                    initData(result);
                    Intent intent = new Intent(RegistSecondActivity.this, MenuActivity.class);
                    intent.putExtra("item", mCurrentItem);
                    startActivity(intent);
                    // Only this screen is finished here; RegistFirstActivity is not finished by
                    // this code.
                    finish();
                }
            });
        }

        /**
         * Same cleanup pattern as in the first step: stop the accessor, cancel mRegistTask and
         * null both references.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mRegistTask != null) {
                mRegistTask.cancel(true);
                mRegistTask = null;
            }
        }

    }

    private void initData(RegistResult result) {
        // A result without data leaves the stored user info unchanged. When data is present, the
        // token is replaced only if non-null, but the expiry is written either way.
        if (result.getData() != null) {
            if (result.getData().getAccess_token() != null) {
                mMyApplication.mUserInfoVo.setAccess_token(result.getData().getAccess_token());
            }
            mMyApplication.mUserInfoVo.setAccess_token_deadline(result.getData().getToken_expire_time());
            if (result.getData().getUser() != null) {
                mMyApplication.mUserInfoVo.saveUserInfo(result.getData().getUser());

                // Bind the push alias to the user's uid
                boolean isBind = PushManager.getInstance().bindAlias(this, result.getData().getUser().getUid()+"");
                // The boolean from bindAlias is only logged; registration continues whether or not
                // binding succeeded.
                Log.d("GetuiSdkDemo", "isBind:" + isBind);
            }

        }
    }

    /**
     * Fetches a suggested user name for mPhoneNum and puts it into the editable name field.
     */
    private class DefultNameTask extends AsyncTask<Void, Void, DefultNameResult> {
        JSONAccessor accessor = new JSONAccessor(RegistSecondActivity.this, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        stop();
                    }
                });
                mLoadingDialog.show();
            }
        }

        @Override
        protected DefultNameResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            FrogetCodeParam param = new FrogetCodeParam(RegistSecondActivity.this);
            param.setPhone(mPhoneNum);

            // This request is a GET, so it is signed with "GET" instead of the "POST" the other
            // tasks use.
            RequestUtil.setAppUsign("GET", Settings.USER_ACCOUNT_GET_DEFULT_UNAME, param);
            return accessor.execute(Settings.USER_ACCOUNT_GET_DEFULT_UNAME_URL, param, DefultNameResult.class);
        }


        @Override
        protected void onPostExecute(final DefultNameResult result) {
            super.onPostExecute(result);
            // The order of stop() and dismiss() is reversed compared with RegistTask; stop() does
            // not touch the dialog, so the outcome is the same.
            stop();
            mLoadingDialog.dismiss();
            new ResultHandler<DefultNameResult>(RegistSecondActivity.this, result, new ResultHandler.ResultCodeListener<DefultNameResult>() {

                @Override
                public void networkUnavailable() {

                }

                @Override
                public void resultCodeOk(DefultNameResult result) {
                    // The field is only overwritten when the server returns a name, so a missing
                    // name keeps whatever the field already holds.
                    if(result.getData()!=null&&result.getData().getUname()!=null){
                        mShowNum.setText(result.getData().getUname());
                    }
                }
            });
        }

        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mDefultNameTask != null) {
                mDefultNameTask.cancel(true);
                mDefultNameTask = null;
            }
        }

    }


}
