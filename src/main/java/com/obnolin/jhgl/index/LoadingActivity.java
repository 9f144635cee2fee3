/*
 * Runs the splash screen: it records any link to open next, fades in the background, fetches
 * either guide data or the city list, and then hands off to the guide or home screen.
 * getIntentData turns an incoming view intent into the link string. The fade's start callback
 * triggers doRequest, whose background tasks set volatile flags. A timer polling every 100 ms
 * reads those flags and leaves the screen once the fade has ended. When the city request fails, a
 * popup offers a retry through doRequest or closes the screen.
 */
package com.obnolin.jhgl.index;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.google.gson.Gson;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.result.GetCitysResult;
import com.obnolin.jhgl.result.GetLeadResult;
import com.obnolin.jhgl.service.GetCitysService;
import com.obnolin.jhgl.utils.LogUtil;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CityErrPopWindow;
import com.obnolin.jhgl.views.LoadingDialog;
import com.obnolin.jhgl.vo.CityVo;
import com.igexin.sdk.PushManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class LoadingActivity extends BaseActivity {
    /**
     * Link passed on to the next screen, taken from the "link" extra or built from a view intent's
     * URI.
     */
    private String link;

    private RelativeLayout mBackRl;

    /**
     * Local copy of the last city list received; setAddress fills it and its size decides whether
     * the city step counts as done.
     */
    private List<CityVo> mCityVos = new ArrayList<CityVo>();

    private GetLeadTask mGetLeadTask;

    /**
     * Set on the main thread in GetLeadTask and read on the timer thread, so it is volatile like
     * the other flags here.
     */
    private volatile boolean mLeadTaskOk;

    /**
     * Gson form of the whole lead result, passed as the "guide" extra; left unset when the
     * response has no lead items.
     */
    private volatile String jsonStr;

    /**
     * Becomes true only in setAddress, once a non-empty city list has been stored.
     */
    private volatile boolean mCityTaskOk;

    private CityErrPopWindow cityErrPopWindow;

    private GetCityTask mGetCityTask;

    @Override
    protected void getIntentData() {
        // 个推
        PushManager.getInstance().initialize(this.getApplicationContext());
        // 链接
        link = getIntent().getStringExtra("link");
        // Only a view intent replaces the extra's link; any other action keeps the value from the
        // "link" extra.
        String action = getIntent().getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = this.getIntent().getData();
            Log.e("loadingactivity", String.valueOf(uri));
            if (uri != null) {
                // scheme部分
                String scheme = uri.toString();
                String params = "";
                // A URI with a query has its query parameters packed into one params argument,
                // e.g. base?id=7 becomes base?params={"id":"7"}.
                if (scheme.contains("?")) {
                    Set<String> args = uri.getQueryParameterNames();
                    Map<String, String> map = new HashMap<String, String>();
                    for (String item : args) {
                        String option = uri.getQueryParameter(item);
                        Log.e("loadingactivity", item);
                        map.put(item, option);
                    }
                    // 解析以json字符串形式返回的参数
                    params = simpleMapToJsonStr(map);
                    Log.e("loadingactivity", "params -- " + params);
                    // The regex character class matches a literal '?', so element 0 is everything
                    // before the first '?'.
                    String[] strsub = uri.toString().split("[?]");
                    String linkxx = strsub[0];
                    linkxx = linkxx + "?" + "params=" + params;
                    link = linkxx;
                } else {
                    link = uri.toString();
                }
                Log.e("loadingactivity", "action -- " + action);
            }
        }
    }

    /**
     * 将普通的map转化为json的字符串格式
     * 
     * @param map
     * @return
     */
    private String simpleMapToJsonStr(Map<String, String> map) {
        // An empty or null map yields the four-letter text null, not a Java null. For {a=1, b=2}
        // the loop builds {"a":"1","b":"2"} in the HashMap's iteration order. Values are inserted
        // as they are, without escaping.
        String jsonStr = "null";
        if (map == null || map.isEmpty()) {
            return jsonStr;
        } else {
            jsonStr = "{";
            Set keySet = map.keySet();
            for (Object key : keySet) {
                jsonStr += "\"" + key + "\":\"" + map.get(key) + "\",";
            }

            // Drops the comma after the last pair; the map is non-empty here, so at least one
            // comma exists.
            jsonStr = jsonStr.substring(0, jsonStr.length() - 1);
            jsonStr = jsonStr + "}";
        }
        return jsonStr;
    }

    private LoadingDialog mLoadingDialog;

    private final Handler mHandler = new Handler();

    @Override
    protected void findViews(Bundle savedInstanceState) {
        startService(new Intent(this, GetCitysService.class));
        setContentView(R.layout.loading_layout);
        mBackRl = (RelativeLayout) findViewById(R.id.rl_back);
        mLoadingDialog = new LoadingDialog(this, false);
        // The error popup is created here, and addListeners relies on it already existing.
        cityErrPopWindow = new CityErrPopWindow(LoadingActivity.this, findViewById(R.id.rl_back));
    }

    @Override
    protected void addListeners() {
        // First listener retries the whole request; second closes the splash screen.
        cityErrPopWindow.setListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                cityErrPopWindow.dissMiss();
                doRequest();
            }
        }, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                cityErrPopWindow.dissMiss();
                finish();
            }
        });
    }

    @Override
    protected void initViews() {
        // The timer starts at once, but it does nothing until mIsAnimOk is set at the end of the
        // fade.
        startTimerTask();
        initAnimation();
    }

    @Override
    protected void requestOnCreate() {
    }

    private void initAnimation() {
        mBackRl.setVisibility(View.VISIBLE);
        // Fades the background in from transparent to opaque over 2000 ms and keeps the final
        // state.
        AlphaAnimation mHideAnimation = new AlphaAnimation(0.0f, 1.0f);
        mHideAnimation.setDuration(2000);
        mHideAnimation.setFillAfter(true);
        mHideAnimation.setInterpolator(new DecelerateInterpolator());
        mHideAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // The request starts 1000 ms into the 2000 ms fade. onDestroy removes the callback
                // if the screen closes first.
                mHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        doRequest();
                    }
                }, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The polling task does nothing until this flag is set.
                mIsAnimOk = true;
            }
        });
        mBackRl.startAnimation(mHideAnimation);
    }

    /**
     * 请求
     */
    private void doRequest() {
        // When isGpsfirst is false, only guide data is fetched, and without a network nothing is
        // requested. The timer then goes to the home screen after the fade.
        if (!mMyApplication.mUserInfoVo.isGpsfirst()) {
            if (mBaseActivity.isNetworkAvailable()) {
                /* 获取引导数据 */
                mGetLeadTask = new GetLeadTask();
                mGetLeadTask.execute();
            }
        } else {
            if (mBaseActivity.isNetworkAvailable()) {
                // Stops a previous city task, for example after a retry from the popup, before a
                // new one starts.
                if (mGetCityTask != null) {
                    mGetCityTask.stop();
                }
                mGetCityTask = new GetCityTask();
                mGetCityTask.execute();
            } else {
                // Without a network, the city branch shows the retry/exit popup right away.
                cityErrPopWindow.showCityErrPopWindow();
            }
        }
    }

    private volatile boolean mIsAnimOk;

    private TimerTask mTimerTask;

    private Timer mTimer;

    /**
     * Runs on the Timer's own thread every 100 ms. Each branch resets mIsAnimOk before starting an
     * activity, so later ticks cannot launch a second screen.
     */
    private void startTimerTask() {
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (mIsAnimOk) {
                    System.out.println("fresh");
                    // With no client guid, the task waits for the city list and never proceeds if
                    // that flag stays false. With a guid, it picks guide or home as soon as the
                    // fade ends, without waiting for the lead task.
                    if (mMyApplication.mUserInfoVo.getClient_guid() == null) {
                        if (mCityTaskOk) {
                            // 获取了城市数据，跳转到引导页
                            mIsAnimOk = false;
                            Intent intent = new Intent(LoadingActivity.this, GuideActivity.class);
                            intent.putExtra("guide", "");
                            if (link != null) {
                                intent.putExtra("link", link);
                            }
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        if (mLeadTaskOk && !TextUtils.isEmpty(jsonStr)) {
                            // 获取了引导数据，跳转到引导页
                            mIsAnimOk = false;
                            Intent intent = new Intent(LoadingActivity.this, GuideActivity.class);
                            intent.putExtra("guide", jsonStr);
                            if (link != null) {
                                intent.putExtra("link", link);
                            }
                            startActivity(intent);
                            finish();
                        } else {
                            // 没有引导数据，跳转到首页
                            mIsAnimOk = false;
                            Intent intent = new Intent(LoadingActivity.this, MenuActivity.class);
                            if (link != null) {
                                intent.putExtra("link", link);
                            }
                            startActivity(intent);
                            finish();
                        }
                    }
                }
            }
        };
        mTimer = new Timer();
        // Delay 0 and period 100 ms.
        mTimer.schedule(mTimerTask, 0, 100);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.out.println("loading -- onDestroy");
        // Cancels the task and the timer, pending delayed requests, both network tasks and the
        // dialog, so nothing runs after the activity is gone.
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
        }
        mHandler.removeCallbacksAndMessages(null);
        if (mGetCityTask != null) {
            mGetCityTask.stop();
        }
        if (mGetLeadTask != null) {
            mGetLeadTask.cancel(true);
        }
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 获取引导数据任务
     * 
     */
    private class GetLeadTask extends AsyncTask<Void, Void, GetLeadResult> {

        /**
         * Fetches the guide (lead) data and stores it only when the lead list is non-empty.
         */
        JSONAccessor accessor = new JSONAccessor(LoadingActivity.this, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected GetLeadResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            BaseParam param = new BaseParam(mBaseActivity);
            // Signs the parameters for a GET on the lead endpoint before the request runs.
            RequestUtil.setAppUsign("GET", Settings.COMMON_HOME_LEAD, param);
            return accessor.execute(
                    Settings.COMMON_HOME_LEAD_URL, param, GetLeadResult.class);
        }

        @Override
        protected void onPostExecute(GetLeadResult result) {
            super.onPostExecute(result);
            // Releases the accessor and clears mGetLeadTask. The task has already finished, so the
            // cancel call has no effect on it.
            stop();
            new ResultHandler<GetLeadResult>(LoadingActivity.this, result,
                    new ResultHandler.ResultCodeListener<GetLeadResult>() {

                        @Override
                        public void resultCodeOk(GetLeadResult result) {
                            // An empty or missing lead list leaves mLeadTaskOk false, so the timer
                            // sends the user to the home screen.
                            if (result.getData() != null && result.getData().getLead() != null
                                    && result.getData().getLead().size() != 0) {
                                jsonStr = new Gson().toJson(result);
                                mLeadTaskOk = true;
                            }
                        }

                        @Override
                        public void networkUnavailable() {
                        }
                    });
        }

        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mGetLeadTask != null) {
                mGetLeadTask.cancel(true);
                mGetLeadTask = null;
            }
        }
    }

    /**
     * Fetches the city list, showing the loading dialog from start to finish. On failure it shows
     * the error popup.
     */
    private class GetCityTask extends AsyncTask<Void, Void, GetCitysResult> {
        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
        }

        @Override
        protected GetCitysResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            BaseParam param = new BaseParam(mBaseActivity);
            // The city list is requested without a city id.
            param.setCity_id(null);
            RequestUtil.setAppUsign("GET", Settings.COMMON_CITY_LISTS, param);
            return accessor.execute(
                    Settings.COMMON_CITY_LISTS_URL, param, GetCitysResult.class);
        }

        @Override
        protected void onPostExecute(GetCitysResult result) {
            super.onPostExecute(result);
            mLoadingDialog.dismiss();
            stop();
            // Any response whose err field is not "hapn.ok", or a null result, counts as failure.
            if (result == null || !result.getErr().equals("hapn.ok")) {
                // 解析失败或则错误
                cityErrPopWindow.showCityErrPopWindow();
            } else {
                setAddress(result);
            }
        }

        /**
         * 停止
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
            }
            if (mGetCityTask != null) {
                mGetCityTask.cancel(true);
                mGetCityTask = null;
            }
        }
    }

    /**
     * Stores the list both in the application-wide list and in the local list, and saves it as
     * JSON in the user info. An empty list leaves mCityTaskOk false, and no popup is shown.
     */
    private void setAddress(GetCitysResult result) {
        if (result != null && result.getData() != null) {
            mMyApplication.mCityVos.clear();
            mMyApplication.mCityVos.addAll(result.getData());
            mCityVos.clear();
            mCityVos.addAll(result.getData());
        }
        if (mCityVos.size() != 0) {
            String json = new Gson().toJson(mCityVos);
            mMyApplication.mUserInfoVo.setCitys(json);
            LogUtil.LLJi(json);
            mCityTaskOk = true;
        }
    }
}
