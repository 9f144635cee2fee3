/*
 * Fetches the shake rule text with one signed GET request and shows it in a single text view,
 * turning each <br/> tag into a line break. Each request runs in its own ShakeRuleResultTask,
 * which the activity tracks in one field so that a newer request first stops the older one. The
 * back icon closes the screen.
 */
package com.obnolin.jhgl.my;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.result.ShakeRuleResult;
import com.obnolin.jhgl.utils.RequestUtil;

/**
 * 摇一摇规则
 */
public class ActionRuleActivity extends BaseActivity {

    private ImageView iv_back;
    private TextView tv_text;
    ShakeRuleResultTask mShakeRuleResultTask;
    @Override
    protected void getIntentData() {

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.action_rule_layout);
        iv_back = (ImageView)findViewById(R.id.iv_back_icon);
        tv_text = (TextView)findViewById(R.id.tv_shake_rule_text);
    }

    @Override
    protected void addListeners() {
        iv_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void requestOnCreate() {
        doRuleRequest();
    }

    /**
     * Stops any task still tracked before starting a new one, so only one ShakeRuleResultTask is
     * tracked at a time.
     */
    private void doRuleRequest(){
        if(mShakeRuleResultTask!=null){
            mShakeRuleResultTask.stop();
        }
        mShakeRuleResultTask = new ShakeRuleResultTask();
        mShakeRuleResultTask.execute();
    }
    private class ShakeRuleResultTask extends AsyncTask<Void, Void, ShakeRuleResult> {
        /**
         * Each task owns its accessor; stop() stops it and clears the field.
         */
        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);
        @Override
        protected ShakeRuleResult doInBackground(Void... voids) {
            // The parameter object is signed in place for the rule path, then sent to the rule URL
            // and parsed into ShakeRuleResult.
            BaseParam param = new BaseParam(mBaseActivity);
            RequestUtil.setAppUsign("GET", Settings.SHAKE_RULE, param);
            return accessor.execute(Settings.SHAKE_RULE_URL, param, ShakeRuleResult.class);
        }

        @Override
        protected void onPostExecute(ShakeRuleResult result) {
            super.onPostExecute(result);
            // stop() runs first, whatever the result, releasing the accessor and clearing the
            // activity's task reference.
            stop();
            // Text is replaced only for a non-null result whose err is the success code and whose
            // data and rule string are present; otherwise the view keeps its current text.
            // Example: "A<br/>B" shows as A and B on two lines.
            if (result != null
                    && result.getErr().equals("hapn.ok") && result.getData() != null) {
                if (result.getData().getRule_string() != null) {
                    tv_text.setText(result.getData().getRule_string().replace("<br/>", "\n"));
                }
            }
        }
        /**
         * Both fields are set to null after stopping, so a second call does nothing.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mShakeRuleResultTask != null) {
                mShakeRuleResultTask.cancel(true);
                mShakeRuleResultTask = null;
            }
        }
    }
}
