/*
 * Lets the user type feedback and send it from the title bar's right action, while the left action
 * closes the screen without sending. The click handler rejects blank text, then starts
 * MyFeedBackTask. The task reads the trimmed text from mFeedEt, signs it with RequestUtil and
 * posts it to the feedback endpoint while a cancellable loading dialog is shown. The screen closes
 * only when the server reports status ok.
 */
package com.obnolin.jhgl.my;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.result.FeedBackResult;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.views.CommonTitlebar;

import java.util.HashMap;

public class FeedBackActivity extends BaseActivity{
    private CommonTitlebar mCommonTitlebar;
    private EditText mFeedEt;

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.feed_back_layout);
        mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
        mFeedEt = (EditText) findViewById(R.id.et_feed);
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
                // Blank or whitespace-only input shows a prompt asking for content and sends
                // nothing.
                if(TextUtils.isEmpty(mFeedEt.getText().toString().trim())){
                    showToast("请输入内容！");
                }else{
                    // Input of exactly 0 is changed to 00 in the field before the task starts, so
                    // the task reads 00 when it builds the request.
                    if(mFeedEt.getText().toString().trim().equals("0")){
                        mFeedEt.setText("00");
                    }
                    new MyFeedBackTask(mBaseActivity,1).execute();
                }

            }
        });
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void requestOnCreate() {

    }

    class MyFeedBackTask extends ObSimpleTask<FeedBackResult>{

        public MyFeedBackTask(Context context, int type) {
            super(context, type);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is shown only if it exists and is not already open; cancelling it stops
            // the task.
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
        protected FeedBackResult doInBackground(Void... voids) {
            HashMap<String, Object> parameter = new HashMap<String, Object>();
            // Trimmed the same way as the emptiness check in the click handler.
            parameter.put("content",mFeedEt.getText().toString().trim());
            HashMap<String, Object> appSign = RequestUtil.getAppUsign("POST", Settings.COMMON_APP_FEEDBACK, parameter, mBaseActivity);
            return mAccessor.execute(Settings.COMMON_APP_FEEDBACK_URL, appSign,FeedBackResult.class);
        }

        @Override
        protected void onPostFirst() {
            // Dismisses the loading dialog once the request returns.
            mLoadingDialog.dismiss();
        }

        @Override
        protected void resultCodeOk(FeedBackResult mFeedBackResult) {
            // Only a data object with status ok shows the server's message and closes the screen.
            // Any other result leaves the text in place for another attempt.
            if(mFeedBackResult.getData()!=null&&"ok".equals(mFeedBackResult.getData().getStatus())){
               showToast(mFeedBackResult.getData().getMsg());
                finish();
            }
        }

        @Override
        protected void networkUnavailable() {

        }
    }
}
