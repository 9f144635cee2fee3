/*
 * First registration step: the user enters a phone number, asks the server to text a verification
 * code, then submits the number with that code. When the server accepts the pair, the number and
 * the "item" value from the previous screen are forwarded to RegistSecondActivity. GetCodeTask and
 * CheckCodeTask each send one signed POST on a background thread behind the shared loading dialog.
 * Each hands the parsed result to ResultHandler, whose resultCodeOk callback drives the next step.
 * A successful code request swaps the get-code button for a grey countdown panel driven by a
 * Timer, and onResume and onStop reset that panel.
 */
package com.obnolin.jhgl.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.CheckCodeParam;
import com.obnolin.jhgl.param.GetCodeParam;
import com.obnolin.jhgl.result.BaseResult;
import com.obnolin.jhgl.result.RegistResult;
import com.obnolin.jhgl.utils.PhoneUtils;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;

import java.util.Timer;
import java.util.TimerTask;

public class RegistFirstActivity extends BaseActivity {

    private TextView mGetCodeTv;
    private CommonTitlebar mCommonTitlebar;
    /**
     * Each of these fields holds the task that is running, so its stop() can cancel it. stop()
     * sets the field back to null after every request, whether it finished or was cancelled.
     */
    private GetCodeTask mGetCodeTask;
    private CheckCodeTask mCheckCodeTask;
    private LinearLayout mGreyLi;
    private TextView mNumberTv;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Seconds left before the get-code button comes back. startTimerTask resets it to 30, and it
     * is only read or changed inside runOnUiThread, so the Timer thread never touches it directly.
     */
    private int count = 30;
    private EditText mNumEt;
    private EditText mCodeEt;
    /**
     * Number handed in by the previous screen. It is used only to prefill the phone field; an
     * empty or missing extra leaves the field as the layout defines it.
     */
    private String mPrePageNum;
    /**
     * Not used on this screen; it is passed on unchanged to RegistSecondActivity under the same
     * "item" key. It defaults to 0 when the extra is absent.
     */
    private int mCurrentItem;

    @Override
    protected void getIntentData() {
        mPrePageNum = getIntent().getStringExtra("EXTRA_PRE_NUM");
        mCurrentItem = getIntent().getIntExtra("item", 0);

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.regist_first_layout);
        mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
        mGetCodeTv = (TextView) findViewById(R.id.tv_getcode);
        mNumberTv = (TextView) findViewById(R.id.tv_num);
        mGreyLi = (LinearLayout) findViewById(R.id.li_grey);
        mNumEt = (EditText) findViewById(R.id.et_num);
        mCodeEt = (EditText) findViewById(R.id.et_code);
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
                // The length is checked before PhoneUtils.isMobile, and both failures show the
                // same toast. The code field is only checked after the number passes both tests.
                if (mNumEt.getText().toString().trim().length() != 11) {
                    showToast("请正确填写手机号码！");
                    return;
                }
                if (!PhoneUtils.isMobile(mNumEt.getText().toString().trim())) {
                    showToast("请正确填写手机号码！");
                    return;
                }
                if ("".equals(mCodeEt.getText().toString().trim())) {
                    showToast("请填写验证码！");
                    return;
                }
                // A new task is built for every tap because an AsyncTask instance can be executed
                // only once.
                mCheckCodeTask = new CheckCodeTask();
                mCheckCodeTask.execute();
            }
        });

        mGetCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The get-code path checks the network, emptiness and the 11-character length, but
                // unlike the submit path it does not call PhoneUtils.isMobile.
                if (!isNetworkAvailable()) {
                    showToast("网络异常，请检查!");
                    return;
                }
                if ("".equals(mNumEt.getText().toString().trim())) {
                    showToast("请填写手机号码！");
                    return;
                }
                if (mNumEt.getText().toString().trim().length() != 11) {
                    showToast("请正确填写手机号码！");
                    return;
                }
                doRequest();
            }
        });

    }

    @Override
    protected void initViews() {
        // Prefills the number and moves the cursor to the end, so the user can keep typing or
        // delete from there.
        if (mPrePageNum != null && mPrePageNum.length() != 0) {
            mNumEt.setText(mPrePageNum == null ? "" : mPrePageNum);
            mNumEt.setSelection(mNumEt.getText().toString().trim().length());
        }
    }

    @Override
    protected void requestOnCreate() {
    }


    private void doRequest() {
        mGetCodeTask = new GetCodeTask();
        mGetCodeTask.execute();
    }


    // Counts down once per second after a code is sent, then shows the "get code" button again
    private void startTimerTask() {
        // Resetting here lets a second successful code request restart the countdown from the full
        // 30 seconds.
        count = 30;
        mTimerTask = new TimerTask() {

            @Override
            public void run() {
                // TimerTask.run executes on the Timer's own thread, so the view changes and the
                // count updates are posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Worked timing: the count starts at 30 and the first tick runs at once,
                        // showing 29". Ticks 1 to 29 show 28" down to 0". The tick at about 30
                        // seconds finds count 0, restores the button and cancels the timer.
                        if (count <= 0) {
                            mGreyLi.setVisibility(View.INVISIBLE);
                            mGetCodeTv.setVisibility(View.VISIBLE);
                            // The task and timer cancel themselves from inside the tick. Nulling
                            // both fields keeps onStop from cancelling them again.
                            if (mTimerTask != null) {
                                mTimerTask.cancel();
                                mTimerTask = null;
                                if (mTimer != null) {
                                    mTimer.cancel();
                                    mTimer = null;
                                }
                            }
                        } else {
                            count--;
                            mNumberTv.setText(count + "\"");
                        }
                    }
                });
            }
        };
        mTimer = new Timer();
        // A delay of 0 with a 1000 ms period gives the first decrement immediately and one more
        // each second after it.
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, including the first. Together with onStop, it
        // means a countdown interrupted by leaving the screen is dropped, and the button can be
        // tapped again at once.
        mGetCodeTv.setVisibility(View.VISIBLE);
        mGreyLi.setVisibility(View.INVISIBLE);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // The timer is stopped when the screen is no longer visible, so no ticks post to hidden
        // views.
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
        }
    }

    /**
     * Asks the server to send a verification code to the entered number. On success it starts the
     * resend countdown.
     */
    private class GetCodeTask extends AsyncTask<Void, Void, BaseResult> {
        JSONAccessor accessor = new JSONAccessor(RegistFirstActivity.this, 1);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The listener is only set, and the dialog only shown, when it is not already showing.
            // Cancelling the dialog with back calls stop(), which aborts the request.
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
        protected BaseResult doInBackground(Void... params) {
            // A local copy is taken because stop() can null the field on the UI thread while this
            // runs. If stop() already ran, the task returns null without making a request.
            final JSONAccessor accessor = this.accessor;
            if (accessor == null) {
                return null;
            }
            accessor.enableJsonLog(true);
            GetCodeParam param = new GetCodeParam(RegistFirstActivity.this);
            param.setPhone(mNumEt.getText().toString().trim());
            param.setType(1);
            // The parameters are signed with the method and endpoint name after the phone and type
            // are set, just before the request is sent.
            RequestUtil.setAppUsign("POST", Settings.SEND_PHONE_CODE, param);
            return accessor.execute(Settings.SEND_PHONE_CODE_URL, param, RegistResult.class);
        }


        @Override
        protected void onPostExecute(final BaseResult result) {
            super.onPostExecute(result);
            // stop() after dismissing clears mGetCodeTask, so the next tap creates a fresh task.
            // Cancelling a task that has already finished has no effect.
            mLoadingDialog.dismiss();
            stop();
            // Only resultCodeOk acts here; networkUnavailable is left empty, so any other outcome
            // is left to ResultHandler.
            new ResultHandler<BaseResult>(RegistFirstActivity.this, result, new ResultHandler.ResultCodeListener<BaseResult>() {

                @Override
                public void networkUnavailable() {

                }

                @Override
                public void resultCodeOk(BaseResult result) {
                    mGetCodeTv.setVisibility(View.INVISIBLE);
                    mGreyLi.setVisibility(View.VISIBLE);
                    startTimerTask();
                }
            });
        }

        /**
         * Used both by the dialog's cancel listener and by onPostExecute. It stops the accessor,
         * cancels this activity's current get-code task, and nulls both references.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mGetCodeTask != null) {
                mGetCodeTask.cancel(true);
                mGetCodeTask = null;
            }
        }

    }

    /**
     * Sends the number and the entered code to the server for checking, and opens the second
     * registration step when the pair is accepted.
     */
    private class CheckCodeTask extends AsyncTask<Void, Void, BaseResult> {
        JSONAccessor accessor = new JSONAccessor(RegistFirstActivity.this, 1);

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
        protected BaseResult doInBackground(Void... params) {
            // Unlike GetCodeTask, this uses the accessor field directly with no null check.
            accessor.enableJsonLog(true);
            CheckCodeParam param = new CheckCodeParam(RegistFirstActivity.this);
            param.setPhone(mNumEt.getText().toString().trim());
            param.setCode(mCodeEt.getText().toString().trim());

            RequestUtil.setAppUsign("POST", Settings.COMMON_SMS_CHECK_PHONE_CODE, param);
            return accessor.execute(Settings.COMMON_SMS_CHECK_PHONE_CODE_URL, param, BaseResult.class);
        }


        @Override
        protected void onPostExecute(final BaseResult result) {
            super.onPostExecute(result);
            mLoadingDialog.dismiss();
            stop();
            new ResultHandler<BaseResult>(RegistFirstActivity.this, result, new ResultHandler.ResultCodeListener<BaseResult>() {

                @Override
                public void networkUnavailable() {

                }

                @Override
                public void resultCodeOk(BaseResult result) {
                    // This screen is not finished here, so pressing back on the next step returns
                    // to it with the number and code still filled in.
                    Intent intent = new Intent(RegistFirstActivity.this, RegistSecondActivity.class);
                    intent.putExtra("EXTRA_PHONE_NUMBER", mNumEt.getText().toString().trim());
                    intent.putExtra("item", mCurrentItem);
                    startActivity(intent);
                }
            });
        }

        /**
         * Same cleanup as in GetCodeTask, applied to mCheckCodeTask.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mCheckCodeTask != null) {
                mCheckCodeTask.cancel(true);
                mCheckCodeTask = null;
            }
        }

    }
}
