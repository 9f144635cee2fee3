package com.solletia.mine.vm;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Observer;

import com.solletia.R;
import com.solletia.api.ApiManager;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.im.IIMService;
import com.solletia.componentservice.base.im.IMServiceUtil;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.mine.model.HomePageNumVo;
import com.solletia.vo.AppLinkInfoVo;

import java.util.HashMap;

public class MainTabViewModel extends AndroidViewModel {
    public static final String TAG_LOG = "MainTabViewModel";

    public MainTabViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Handles a stored scheme only once. An applink that contains the host and path is resolved
     * through the server by its key. Any other scheme is opened directly after a short delay.
     */
    public void checkSchemeAction(BaseActivity mActivity) {
        String hzbScheme = AbSharedPreferencesUtil.getString("scheme_action", null);
        if (hzbScheme != null) {
            // The stored scheme is cleared before it is handled, so a later call does not replay
            // the same link.
            AbSharedPreferencesUtil.putString("scheme_action", null);
            if (hzbScheme.contains(mActivity.getString(R.string.applink_host)+ mActivity.getString(R.string.applink_path))) {
                if (hzbScheme.contains("?")&&hzbScheme.length()>hzbScheme.indexOf("?")) {
                    // Only the text after the first "=" of the query is kept as the key. For
                    // "...?key=abc" the key is "abc"; for "...?a=1&b=2" it is "1&b".
                    String[] args = hzbScheme.substring(hzbScheme.indexOf("?") + 1).contains("=") ? hzbScheme.substring(hzbScheme.indexOf("?") + 1).split("=") : null;
                    if (args != null && args.length > 1 && args[1] != null) {
                        getAppLinkInfo(hzbScheme,args[1],mActivity);
                    }
                }
            } else {
                // The start source is recorded before the delayed jump runs.
                BaseApplication.APP_START_FROM = AppManager.getInstance().getJumpConfig().getNativeScheme();
                // The jump runs 500 ms later on the calling thread's looper, using the scheme
                // captured above.
                new Handler().postDelayed(() -> {
                    CiwHelper.startActivity(mActivity, hzbScheme);
                }, 500);
            }
        }
    }

    /**
     * 获取applink 数据
     */
    private void getAppLinkInfo(String appLink, String deepLinkKey,BaseActivity activity) {
        // An empty key means there is nothing to look up, so no request is sent.
        if (TextUtils.isEmpty(deepLinkKey)) {
            return;
        }
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("deepLinkKey", deepLinkKey);
        // The request is bound to the activity lifecycle and shows the activity's request dialog.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getAppLinkInfo(maps), activity.bindToLifecycle(),
                new NetSubscriber<AppLinkInfoVo>(activity.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<AppLinkInfoVo> httpResult) {
                        if (httpResult != null && httpResult.getData() != null) {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("link", httpResult.getData().getLinkAddress());
                            // The source is appended only when a channel is present. For channel
                            // "x", reffer becomes appLink + "&source=x".
                            String whereFrom = TextUtils.isEmpty(httpResult.getData().getLinkChannel()) ? "" : "&source=" + httpResult.getData().getLinkChannel();//来源
                            params.put("reffer", appLink + whereFrom);
                            AnalysisUtils.getInstance().postBuryingPoint("deepUrl_appOpen", params, "logic");
                            CiwHelper.startActivity(activity, httpResult.getData().getLinkAddress());
                            Log.e(TAG_LOG, "appLinkData getLinkAddress:" + httpResult.getData().getLinkAddress());
                        }
                    }
                });
    }
    /**
     * Opens a stored push after 500 ms. Both keys are cleared only when the content is non-empty,
     * so a title stored with empty content stays in place.
     */
    public void checkPushAction(BaseActivity mActivity) {
        String pushContent = AbSharedPreferencesUtil.getString("push_sp_content", null);
        // The title is read before the keys are cleared, because the delayed jump still needs it.
        String title = AbSharedPreferencesUtil.getString("push_sp_title", null);
        if (!TextUtils.isEmpty(pushContent)) {
            AbSharedPreferencesUtil.putString("push_sp_content", null);
            AbSharedPreferencesUtil.putString("push_sp_title", null);
            new Handler().postDelayed(() -> {
                CiwHelper.startActivity(mActivity, pushContent, title);
            }, 500);
        }
    }

    public void parseNotifyIntent(BaseActivity mActivity) {
        Intent intent = mActivity.getIntent();
        if (intent == null) {
            return;
        }
        String notifyContent = intent.getStringExtra("extra_notify_content");
        // The extra is removed before the check, so a later call with the same intent does not
        // route to the message center again.
        intent.removeExtra("extra_notify_content");
        if (!TextUtils.isEmpty(notifyContent)) {
            JHRoute.start("/messageInfo/messageCenterActivity");
        }
    }

    /**
     * 获取IM未读消息数
     *
     * @return
     */
    private int getIMUnReadNum() {
        IIMService service = IMServiceUtil.getService();
        if (service != null) {
            return service.getUnReadNum();
        }
        // A missing IM service counts as zero unread.
        return 0;
    }

    /**
     * 检查"我的"tab小红点
     * @param mActivity
     * @param observer
     */
    public void checkMineTabPoint(BaseActivity mActivity, Observer<Integer> observer) {
        // A positive IM unread count wins, and the server count is not requested at all.
        int numFromIM = getIMUnReadNum();
        if (numFromIM > 0) {
            observer.onChanged(numFromIM);
            return;
        }
        HashMap<String, Object> maps = new HashMap<>();
        // The request is tied to the activity's destroy event. The observer receives the server's
        // notice count.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getHomePageNum(maps), mActivity.getLifecycleDestroy(), new NetSubscriber<HomePageNumVo>() {
            @Override
            public void onNext(HttpResult<HomePageNumVo> httpResult) {
                int notice_num = httpResult.getData().getNotice_num();
                observer.onChanged(notice_num);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

}
