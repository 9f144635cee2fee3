/*
 * Launch screen that first stores push and deep-link data from its intent and clears the network
 * cache once per app version. It then requests image-ratio and forced-login settings from the
 * network. A runnable polls every 500 ms until the image-ratio request has answered and, unless
 * the agreement was refused, the application has initialized. toJump then picks the next screen:
 * the shortcut target, the ad page, the login/guide page, the city picker or the main page. Many
 * of these choices rest on values in AbSharedPreferencesUtil written here or in earlier runs, such
 * as need_to_force_login and is_show_lead_page. Once the next screen covers this one, onPause
 * starts a second poll that finishes this activity.
 */
package com.solletia.welcome;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solletia.ap.loading.R;
import com.solletia.ap.loading.R2;
import com.solletia.application.init.BuglyInit;
import com.solletia.component.config.StoragePathConfig;
import com.solletia.component.crash.CrashHandler;
import com.solletia.component.helper.ActivityManager;
import com.solletia.component.helper.NetCacheHelper;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.JHHttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbLazyLogger;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbSystemTool;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.application.init.TrackerInit;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImageRatio;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.vo.ForcedLoginVo;
import com.solletia.loading.api.ApiManager;
import com.solletia.shortcut.ShortCutUtils;
import com.solletia.tracker.sensors.SensorsDataTrackerUtils;
import com.wh.stat.HBHStatistical;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class LoadingActivity extends JHBaseActivity {
    @BindView(R2.id.ll_loading)
    ImageView mLlLoading;
    private Handler mHandler = new Handler();
    /**
     * Set by both the success and the error result of the image-ratio request, so a failed request
     * still lets the launch continue.
     */
    boolean hasGetImageScale;
    /**
     * Reposts itself every 500 ms until ready, and onDestroy removes it. When the agreement was
     * refused, application initialization is not awaited.
     */
    Runnable initRunnable = new Runnable() {
        @Override
        public void run() {
            boolean isFinish = false;
            if (BaseApplication.AGREEMENT_REFUSE) {
                isFinish = hasGetImageScale;
            } else {
                isFinish = hasGetImageScale && BaseApplication.appInitialized;
            }
            if (isFinish) {
                toJump();
            } else {
                mHandler.postDelayed(this, 500);
            }
        }
    };
    private String shortcutUrl;

    /**
     * Finishes this screen only once another activity is on the ActivityManager list, checking
     * every 200 ms.
     */
    Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            if (ActivityManager.getAllActivity().size() > 1) {
                finish();
            } else {
                mHandler.postDelayed(this, 200);
            }
        }
    };
    /**
     * Static, so it can be read from other classes; it is set again on each create and each new
     * intent.
     */
    public static boolean hasPush;

    @Override
    public int layoutId() {
        return R.layout.loading_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentAll(getWindow(), false);
        setTitle("loading");
        getSchemeAction();
        receiverPush();
        super.onCreate(savedInstanceState);
        CrashHandler.getInstance(getApplicationContext());
        // 清空网络缓存，（APP Version）发布新版本是，更新时，清空之前的网络缓存
        clearNetCacheWithAppVersion();
        // hasNotifyIntent removes the extra it reads, so a second call on the same intent returns
        // false.
        hasPush = hasNotifyIntent();
    }

    private void receiverPush() {
        Intent intent = getIntent();
        if (null == intent) {
            return;
        }
        // Both values are stored as read, null included. The extras are then removed so a
        // re-delivered intent does not store them again.
        String notificationContent = intent.getStringExtra("push_intent_notify_content");
        String notificationTitle = intent.getStringExtra("push_intent_notify_title");
        // 用完之后删除对应信息
        intent.removeExtra("push_intent_notify_content");
        intent.removeExtra("push_intent_notify_title");
        AbSharedPreferencesUtil.putString("push_sp_content", notificationContent);
        AbSharedPreferencesUtil.putString("push_sp_title", notificationTitle);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the first launch intent and this
        // intent's push data would be missed.
        setIntent(intent); // 非常重要
        hasPush = hasNotifyIntent();
        receiverPush();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentStatusBar(getWindow(), false);
        AbSharedPreferencesUtil.putBoolean("post_noti_status", true);
        AbSharedPreferencesUtil.putBoolean("im_dialog_status", true);
    }


    private void clearNetCacheWithAppVersion() {
        String netCacheClearVersion = UserInfoPreference.getInstance().getNetCacheClearVersion();
        // Runs when no version was saved or the saved one differs from the running app version.
        // The new version is saved before deleting, so a failed delete is only logged and is not
        // retried on the next launch.
        if (TextUtils.isEmpty(netCacheClearVersion) || !netCacheClearVersion.equals(AbSystemTool.getAppVersion())) {
            UserInfoPreference.getInstance().saveNetCacheClearVersion(AbSystemTool.getAppVersion());
            try {
                File fileIover = new File(StoragePathConfig.getAppCacheDir());
                org.apache.commons.io.FileUtils.deleteDirectory(fileIover);
            } catch (IOException e) {
                AbLazyLogger.e(e.toString());
            }
            NetCacheHelper.getInstance().clear();
        }
    }

    private void getSchemeAction() {
        Intent i = getIntent();
        // Only VIEW intents carry a shortcut or a deep link. A shortcut extra takes precedence,
        // and the URI is stored as scheme_action only when there is no shortcut. Any other launch
        // clears both stored keys so a stale link is not followed.
        if (Intent.ACTION_VIEW.equals(i.getAction())) {
            shortcutUrl = getIntent().getStringExtra("shortcut_key");
            if (AbStringUtils.isNullOrEmpty(shortcutUrl)) {
                Uri uri = getIntent().getData();
                if (null != uri) {
                    AbSharedPreferencesUtil.putString("scheme_action", uri.toString());
                }
            }
        } else {
            shortcutUrl = null;
            AbSharedPreferencesUtil.putString("shortcut_key", null);
            AbSharedPreferencesUtil.putString("scheme_action", null);
        }
    }

    //进入首页
    @Override
    public void initData() {
        // Both requests start together, but only the image-ratio request gates the jump.
        // need_to_force_login may therefore still hold the stored or default true value when
        // toJump reads it.
        ShortCutUtils.INSTANCE.addShortcuts(this);
        getImgScale();
        // 获取是否开启强制登陆参数
        getForceLoginSwitch();
        mHandler.postDelayed(initRunnable, 500);

    }

    private void toJump() {
        boolean isShowLeadPage = AbSharedPreferencesUtil.getBoolean("is_show_lead_page", true);
        boolean needForceLogin = AbSharedPreferencesUtil.getBoolean("need_to_force_login", true);
        // A non-empty access token counts as logged in.
        boolean hasLogin = !TextUtils.isEmpty(BaseApplication.mUserInfoVo.getAccess_token());
        // A handled shortcut ends routing here. Otherwise logged-in users see the ad page; forced
        // login, a first launch or a refused agreement lead to the login/guide page; the remaining
        // case gets the ad page.
        if (!enterShortcut(hasLogin, isShowLeadPage)) {
            if (hasLogin) {
                SensorsDataTrackerUtils.getInstance().login(UserInfoPreference.getInstance().getUserId());
                BuglyInit.setUserId(getApplicationContext(), UserInfoPreference.getInstance().getUserId());
                jumpAdPage();
            } else if (needForceLogin) {
                jumpGuidePage(isShowLeadPage);
            } else if (isShowLeadPage) {
                jumpGuidePage(isShowLeadPage);
            } else if (BaseApplication.AGREEMENT_REFUSE) {
                jumpGuidePage(false);
            } else {
                jumpAdPage();
            }
        }
    }

    private boolean enterShortcut(boolean hasLogin, boolean isShowLeadPage) {
        if (AbStringUtils.isNullOrEmpty(shortcutUrl)) {
            return false;
        }
        // A shortcut opens directly only for a logged-in user who has a city; the main page is
        // started before the shortcut target.
        if (hasLogin && null != UserInfoPreference.getInstance().getCurrentCityId()) {
            JHRoute.start(AppManager.getInstance().getJumpConfig().getMainPath());
            CiwHelper.startActivity(shortcutUrl);
            return true;
        } else {
            // Otherwise the URL is kept in preferences. Only a needLogin=1 shortcut for a
            // logged-out user forces the login/guide page here; every other case returns false and
            // falls through to normal routing.
            AbSharedPreferencesUtil.putString("shortcut_key", shortcutUrl);
            if (!hasLogin && shortcutUrl.contains("needLogin=1")) {
                BaseApplication.isForceLogin = true;
                jumpGuidePage(isShowLeadPage);
                return true;
            }
        }
        return false;
    }

    private void jumpGuidePage(boolean isShowLeadPage) {
        // The login route is always opened with key_is_to_guide_page set. isShowLeadPage only
        // decides whether the first-launch flag is cleared and the time of this first boot is
        // recorded.
        ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().getLoginPath()).withBoolean("key_is_to_guide_page", true).navigation();
        if (isShowLeadPage) {
            AbSharedPreferencesUtil.putBoolean("is_show_lead_page", false);
            //分隔天数
            AbSharedPreferencesUtil.putLong("first_boot_time", System.currentTimeMillis());
        }
    }

    private void jumpAdPage() {
        // Cached ads are keyed by city id, e.g. "12_lead_ad_key"; with no city id, string
        // concatenation makes the key start with "null".
        String leadAdData = AbSharedPreferencesUtil.getString(UserInfoPreference.getInstance().getCurrentCityId() + "_lead_ad_key", null);
        if (null != leadAdData) {
            Gson gson = new GsonBuilder().create();
            List<LeadDataVo> data = gson.fromJson(leadAdData, new TypeToken<List<LeadDataVo>>() {
            }.getType());
            // The ad screen receives the raw JSON string, not the parsed list. An empty or
            // unparsable list goes straight to the main page.
            if (AbPreconditions.checkNotEmptyList(data)) {
                JHRoute.start("/hbh_loading/AdvertisingActivity", "lead_ad_data", leadAdData);
            } else {
                JHRoute.start(AppManager.getInstance().getJumpConfig().getMainPath());
            }
        } else {
            // Without cached ads, a user with no city is sent to pick one first.
            if (null == UserInfoPreference.getInstance().getCurrentCityId()) {
                JHRoute.start(AppManager.getInstance().getJumpConfig().getSelectCityPath());
            } else {
                JHRoute.start(AppManager.getInstance().getJumpConfig().getMainPath());
            }
        }
    }

    private void getForceLoginSwitch() {
        HashMap<String, Object> params = new HashMap<>();
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getForceLoginSwitch(params), this.<HttpResult<ForcedLoginVo>>bindToLifecycle(), new NetSubscriber<ForcedLoginVo>() {
            @Override
            public void onNext(HttpResult<ForcedLoginVo> forcedLogin) {
                // With no data, the stored switches and isForceLogin keep their previous values.
                if (forcedLogin.getData() == null) {
                    return;
                }
                BaseApplication.isForceLogin = forcedLogin.getData().isForced_login();
                BaseApplication.mIsLoadNewPreWedding = forcedLogin.getData().isNew_register();
                //是否强制登陆
                AbSharedPreferencesUtil.putBoolean("need_to_force_login", forcedLogin.getData().isForced_login());
                //是否需要补充信息(性别)
                AbSharedPreferencesUtil.putBoolean("additional", forcedLogin.getData().isAdditional());
                //是否开启了关闭账户功能
                AbSharedPreferencesUtil.putBoolean("close_account_flag", forcedLogin.getData().isClose_account());
                //是否开启了邀请支付
                AbSharedPreferencesUtil.putBoolean("invitation_pay_flag", forcedLogin.getData().isInvitation_pay());
                //是否开启一键登录
                AbSharedPreferencesUtil.putBoolean("quick_login_flag", forcedLogin.getData().isQuick_login());
                AbSharedPreferencesUtil.putFloat("area_percent", forcedLogin.getData().getArea_percent());
                AbSharedPreferencesUtil.putFloat("scroll_velocity", forcedLogin.getData().getScroll_velocity());
                AbSharedPreferencesUtil.putFloat("scroll_delayed_time", forcedLogin.getData().getScroll_delayed_time());

                // The tracker is updated only when its config exists; the values are stored in
                // preferences above either way.
                if (HBHStatistical.getInstance().getConfig() != null) {
                    TrackerInit.setStatConfig(forcedLogin.getData().getArea_percent(),
                            forcedLogin.getData().getScroll_velocity(), forcedLogin.getData().getScroll_delayed_time());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure, the last stored switch is used, defaulting to forced login when none
                // was ever stored.
                BaseApplication.isForceLogin = AbSharedPreferencesUtil.getBoolean("need_to_force_login", true);
            }
        });

    }

    private void getImgScale() {
        HashMap<String, Object> params = new HashMap<>();
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getImgScaleWithCache(params), this.<HttpResult<ImageRatio>>bindToLifecycle(), new NetSubscriber<ImageRatio>() {
            @Override
            public void onNext(HttpResult<ImageRatio> result) {
                Gson gson = new Gson();
                Type type = new TypeToken<JHHttpResult<ImageRatio>>() {
                }.getType();
                // The result is round-tripped through JSON so that it can be read as
                // JHHttpResult<ImageRatio>.
                JHHttpResult<ImageRatio> httpResult = gson.fromJson(gson.toJson(result), type);
                ImageRatio imageRatio = httpResult.getData();
                String jsonData = new Gson().toJson(imageRatio);
                if (null != imageRatio) {
                    // ImgSizeHelper is updated only when a non-empty store ratio list or an ad
                    // ratio is present; otherwise it is left unchanged.
                    if ((imageRatio.getStoreAppImageRatio() != null && imageRatio.getStoreAppImageRatio().size() > 0)
                            || imageRatio.getAdAppImageRatio() != null) {
                        ImgSizeHelper.updateMap(getApplicationContext(), jsonData);
                    }
                }
                hasGetImageScale = true;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                //若出现网络拉取失败情况，使用本地存储，提高容错率
                hasGetImageScale = true;
            }
        });
    }

    private boolean hasNotifyIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }
        String extra = intent.getStringExtra("extra_notify_content");
        // The extra is consumed, so the same intent reports a notification only once.
        intent.removeExtra("extra_notify_content");
        return !TextUtils.isEmpty(extra);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs when the next screen covers this one; see finishRunnable.
        mHandler.post(finishRunnable);

    }

    @Override
    protected void onDestroy() {
        mLlLoading.clearAnimation();
        // Pending polls are removed so that neither one runs after the activity is destroyed.
        mHandler.removeCallbacks(initRunnable);
        mHandler.removeCallbacks(finishRunnable);
        // The base class unbinds the views, so it comes after their last use.
        super.onDestroy();
    }
}
