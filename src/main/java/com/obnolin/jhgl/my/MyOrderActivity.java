/*
 * Loads the user's trade orders in the background and runs a 30-second countdown in a single text
 * view. Both start in findViews right after the layout is set. The order request is signed through
 * RequestUtil and parsed into MyOrderResult. The timer is kept in a field so onDestroy can stop
 * it.
 */
package com.obnolin.jhgl.my;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.MyOrderParam;
import com.obnolin.jhgl.result.MyOrderResult;
import com.obnolin.jhgl.utils.CommonUtils;
import com.obnolin.jhgl.utils.RequestUtil;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity {

    private TextView tv;

    private CountDownTimer timer;

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_order);
        tv = (TextView) findViewById(R.id.tv);
        new MyOrderTask().execute();

        // 30秒倒计时，每秒刷新一次  CountDownTimer(总时间 单位是毫秒，时间间隔 单位是毫秒)
        timer = new CountDownTimer(1000 * 30, 1000) {


            @Override
            public void onTick(long millisUntilFinished) {
                // showTime4 splits the remaining milliseconds into an array; its first four
                // entries are labelled day, hour, minute and second, and it is called once per
                // label. CountDownTimer fires its first tick at start, with about 30000 ms left,
                // then roughly once a second.
                tv.setText(CommonUtils.showTime4(millisUntilFinished)[0] + "天" +CommonUtils.showTime4(millisUntilFinished)[1]+ "时"+CommonUtils.showTime4(millisUntilFinished)[2]+"分"+ CommonUtils.showTime4(millisUntilFinished)[3] + "秒");
            }

            @Override
            public void onFinish() {
                //倒计时结束后执行
                tv.setText("结束");
            }
        }.start();  // 开启倒计时


    }

    @Override
    protected void addListeners() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void requestOnCreate() {

    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            // Cancelling stops any further onTick or onFinish call from writing to tv after the
            // activity is destroyed.
            timer.cancel();
        }
        super.onDestroy();
    }

    class MyOrderTask extends AsyncTask<Void, Void, MyOrderResult> {

        /**
         * Each task instance builds its own accessor with the activity context. The value 2 is
         * passed through unchanged.
         */
        JSONAccessor accessor = new JSONAccessor(mBaseActivity,
                2);

        @Override
        protected MyOrderResult doInBackground(Void... params) {

            MyOrderParam param = new MyOrderParam(mBaseActivity);
            // The request is signed as a GET for the MALL_MY_TRADE_ORDERS API before param is sent
            // to the matching URL.
            RequestUtil.setAppUsign("GET",
                    Settings.MALL_MY_TRADE_ORDERS, param);

            return accessor.execute(Settings.MALL_MY_TRADE_ORDERS_URL,
                    param, MyOrderResult.class);
        }
    }

}
