/*
 * Settings screen that shows the version, an update badge, the customer-service phone, the cache
 * size and a push switch, and sends each settings row through one debounced click listener to
 * other screens, dialogs or actions. getIntentData must run first, because it injects the ARouter
 * services and creates the SettingViewModel that preLoadData and addObserver use. The push switch
 * saves its state and drives the three push channels through switchPush, whose NIM result callback
 * can write the opposite state back. Two rows appear only on server answers: the store-account row
 * when the view model's enter-switch event is true, and the MJH row when requestMJH gets a
 * non-empty link.
 */
package com.solletia.mine.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import bolts.Task;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.solletia.R;
import com.solletia.api.ApiManager;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.config.StoragePathConfig;
import com.solletia.component.helper.NetCacheHelper;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbLazyLogger;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbSystemTool;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.IntentUtil;
import com.solletia.component.utils.PackageMangerUtil;
import com.solletia.component.widgets.glideimageview.GlideCacheUtil;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.api.BaseHttpUrl;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.coupon.PushStatusHelper;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.service.CommonService;
import com.solletia.componentservice.service.MvService;
import com.solletia.componentservice.service.WebViewService;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.databinding.ActivitySettingBinding;
import com.solletia.font.FontTypeFace;
import com.solletia.font.FontTypeFaceKt;
import com.solletia.mine.model.MjhVo;
import com.solletia.mine.vm.SettingViewModel;
import com.solletia.platform.sp.JHSharedPreferences;
import com.solletia.update.base.bean.VersionVo;
import com.netease.nimlib.sdk.NIMClient;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.apache.commons.io.FileUtils;

public class SettingActivity extends JHBaseTitleActivity<ActivitySettingBinding> {
    // 由 SettingActivity$$ARouter$$Autowired 注入
    MvService mMvService;
    CommonService mMarryService;

    /**
     * Created in getIntentData and null until then.
     */
    private SettingViewModel mViewModel;
    /**
     * Time in ms of the last accepted push-row click; it starts at 0, so the first click always
     * passes the 3-second check.
     */
    private long mFirstClickTime;

    @Override
    public void getIntentData(Intent intent) {
        // Fills mMvService and mMarryService, which the clear-cache action needs, so this must run
        // before any click.
        ARouter.getInstance().inject(this);
        // Scoped to this activity, so the same view model instance survives configuration changes.
        mViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
    }

    @Override
    public boolean preLoadData() {
        // Starts the enter-switch request with an empty parameter map; the result arrives through
        // getEnterSwitchData, which addObserver watches.
        mViewModel.requestEnterSwitch(new HashMap<>(), 0);
        return false;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentAll(getWindow());
        getWindow().setNavigationBarColor(Color.WHITE);
        mTitleBar.setTitle(R.string.setting);
        // version_code is a format string filled with the installed app's version name.
        mViewBinder.tvVersion.setText(getString(R.string.version_code, PackageMangerUtil.getAppVersionName(mContext)));
        setTvNew();
        mViewBinder.tvCustomerPhone.setText(UserInfoPreference.getInstance().getServerTel());

        // The initial state comes from the saved push preference and is set before the listener is
        // attached, so this call does not trigger it.
        mViewBinder.swPush.setChecked(UserInfoPreference.getInstance().getPushStatus());
        // Fires for user toggles and also for the programmatic setChecked in the push-row click
        // handler.
        mViewBinder.swPush.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // With no network nothing is saved or sent; only a toast is shown.
            if (AbSystemTool.isNetworkAvailable(this)) {
                if (isChecked) {
                    AnalysisUtils.getInstance().postBuryingPoint("app_info_on", "logic");
                } else {
                    AnalysisUtils.getInstance().postBuryingPoint("app_info_off", "logic");
                }
                // Saves the new state first, then syncs it and switches every push channel to
                // match.
                UserInfoPreference.getInstance().savePushStatus(isChecked);
                PushStatusHelper.getInstance().pushStatus(this, true, null);
                switchPush();
            } else {
                AbToast.show(R.string.please_check_net);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        // Shows Glide's cache size as text; the clear-cache action later resets it to "0.0B".
        mViewBinder.tvClearCacheData.setText(GlideCacheUtil.getCacheSize(mContext));
        // Sign-out is offered only to logged-in users.
        mViewBinder.tvSignOut.setVisibility(isLogin() ? View.VISIBLE : View.GONE);
        mViewBinder.tvSignOut.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));

        // Hidden; a click listener is still attached to this row in addListener.
        mViewBinder.rlChangeEnv.setVisibility(View.GONE);

        // Hidden as well, though its listener is also attached in addListener.
        mViewBinder.rlProduct.setVisibility(View.GONE);

        addListener();
        addObserver();
    }


    /**
     * 是否显示new图标
     */
    private void setTvNew() {
        // Reads the cached update info as JSON; with the default empty string Gson returns null,
        // which hides the badge.
        String json = AbSharedPreferencesUtil.getString("version", "");
        VersionVo versionVo = new Gson().fromJson(json, VersionVo.class);
        // The badge shows only for a positive update value: 1 shows it, while 0 or a negative
        // value hides it.
        if (versionVo != null && versionVo.getUpdate() > 0) {
            mViewBinder.tvNew.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 9.5f, R.color.service_cl_FF3A5B));
            FontTypeFaceKt.setFontTypeFace(mViewBinder.tvNew, FontTypeFace.Companion.getFONT_MEDIUM());
            mViewBinder.tvNew.setVisibility(View.VISIBLE);
        } else {
            mViewBinder.tvNew.setVisibility(View.GONE);
        }
    }


    private void addListener() {
        // One listener serves every row and switches on the view id; butterknife's debouncing
        // drops further clicks on any such listener until the main thread runs its queued
        // re-enable.
        DebouncingOnClickListener buttonListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                switch (v.getId()) {
                    case R.id.rl_my_profile:
                        if (checkLogin()) {
                            JHRoute.start("/hbh_app/mine/MyProfileActivity");
                        }
                        break;
                    case R.id.rl_push_the_switch:
                        // A toggle is accepted only when more than 3000 ms have passed since the
                        // last accepted one. If the last was at 10000, a click at 12000 (2000 ms)
                        // is ignored and one at 13500 (3500 ms) passes.
                        if (System.currentTimeMillis() - mFirstClickTime > 3 * 1000) {
                            mFirstClickTime = System.currentTimeMillis();
                            // Flipping the switch fires its change listener, which does the
                            // network check and all push work.
                            mViewBinder.swPush.setChecked(!mViewBinder.swPush.isChecked());
                        }
                        break;
                    case R.id.rl_clear_cache:
                        CommonDialog.Builder builder = new CommonDialog.Builder(mContext);
                        builder.setContent(getString(R.string.ok_to_clear_the_cache))
                                .setNegativeButton(new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                })
                                .setPositiveButton(new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // The clearing below runs on this thread, between showing
                                        // and dismissing the progress dialog.
                                        showRequestDialog();
                                        // The steps run in order inside one try, so if one throws,
                                        // the rest are skipped; the size label still reads "0.0B"
                                        // afterwards.
                                        try {
                                            UserInfoPreference.getInstance().removeAdDialogInfo();
                                            UserInfoPreference.getInstance().removeIMDialogInfo();
                                            NetCacheHelper.getInstance().clear();
                                            // commons-io deleteDirectory returns quietly for a
                                            // missing directory and throws IOException when
                                            // something cannot be deleted.
                                            FileUtils.deleteDirectory(new File(mMvService.getMvTemplateDir()));
                                            FileUtils.deleteDirectory(new File(StoragePathConfig.getAppCacheDir()));
                                            FileUtils.deleteDirectory(new File(getCacheDir(), "exoplayer-cache"));
                                            Fresco.getImagePipeline().clearCaches();
                                            GlideCacheUtil.clearImageDiskCache(mContext);
                                            // The web view cache is cleared only when that
                                            // component has registered its service with
                                            // ComponentManager.
                                            if (ComponentManager.getInstance().getService(WebViewService.class.getSimpleName()) != null) {
                                                ((WebViewService) ComponentManager.getInstance().getService(WebViewService.class.getSimpleName())).clearWebViewCache(mContext);
                                            }
                                            // Note deletion runs on a Bolts background thread; its
                                            // errors stay in the returned Task and never reach the
                                            // catch below, and nothing here waits for it.
                                            Task.callInBackground(new Callable<Boolean>() {
                                                @Override
                                                public Boolean call() throws Exception {
                                                    mMarryService.execute("deleteNoteData", null);
                                                    return true;
                                                }
                                            });
                                        } catch (Exception e) {
                                            AbLazyLogger.e(e.toString());
                                        }
                                        // Set whether or not every step above succeeded.
                                        mViewBinder.tvClearCacheData.setText("0.0B");
                                        dismissRequestDialog();
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                }).create().show();

                        break;
                    case R.id.rl_feedback:
                        JHRoute.start("/hbh_app/mine/FeedbackActivity");
                        break;
                    case R.id.rl_about:
                        JHRoute.start("/hbh_app/mine/AboutUsActivity");
                        break;
                    case R.id.rl_privacy:
                        CiwHelper.startActivity(mBaseActivity, BaseHttpUrl.AGREEMENT_PRIVACY);
                        break;
                    case R.id.rl_recommend: // 推荐给好友
                        JHRoute.startShare("/socialization/ShareActivity",
                                getString(R.string.recommend_title),
                                getString(R.string.recommend_content),
                                getString(R.string.load_apk_url),
                                R.mipmap.ic_hbs_logo);
                        break;
                    case R.id.rl_official_wechat: // 官方微信
                        JHRoute.start("/hbh_app/mine/OfficialWeChatActivity");
                        break;
                    case R.id.rl_contact_customer_service: // 联系客服
                        CommonDialog.Builder builder1 = new CommonDialog.Builder(mContext);
                        // The dialog shows the displayed service number, and the "呼叫" (call)
                        // button dials that same text.
                        builder1.setContent(getTextStr(mViewBinder.tvCustomerPhone))
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                }).setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        IntentUtil.dial(mContext, getTextStr(mViewBinder.tvCustomerPhone));
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                }).create().show();
                        break;
                    case R.id.tv_sign_out:
                        CommonDialog.Builder createSection = new CommonDialog.Builder(mContext);
                        createSection.setContent(getString(R.string.ok_to_log_out))
                                .setNegativeButton(R.string.service_cancel, (dialog, which) -> {
                                    dialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                })
                                .setPositiveButton(R.string.log_out, (dialog, which) -> {
                                    dialog.dismiss();

                                    // 退出登录
                                    JHSharedPreferences.getUserSp(mContext, BaseApplication.mUserInfoVo.getUid())
                                            .edit().putBoolean("sp_key_preference_first", true).apply();

                                    // The logout itself is delegated to the plugin held in
                                    // BaseLibConfig.
                                    BaseLibConfig.mIExtPlugin.exitLogin();
                                    // With forced login, the login screen opens before this
                                    // activity finishes.
                                    if (BaseApplication.isForceLogin) {
                                        ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().getLoginPath()).navigation();
                                    }
                                    post(102);
                                    finish();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }).create().show();
                        break;
                    case R.id.rl_change_env: // 切换环境
                        JHRoute.start("/hbh_app/ChangeEnvironment");
                        break;
                    case R.id.rl_bind_account: // 绑定三方账号
                        JHRoute.start("/hbh_app/mine/BindAccountActivity");
                        break;
                    case R.id.rl_product: // 推荐商品
                        CiwHelper.startActivity("ciw://recommend/product/list");
                        break;
                    case R.id.rl_common: // 通用设置
                        if (checkLogin()) {
                            JHRoute.start("/hbh_home/CommonSettingActivity");
                        }
                        break;
                default:
                    break;
                }
            }
        };
        // Every row handled in the switch is registered here; rl_store_account and rl_mjh get
        // their own listeners only once the server enables them.
        mViewBinder.rlMyProfile.setOnClickListener(buttonListener);
        mViewBinder.rlPushTheSwitch.setOnClickListener(buttonListener);
        mViewBinder.rlClearCache.setOnClickListener(buttonListener);
        mViewBinder.rlFeedback.setOnClickListener(buttonListener);
        mViewBinder.rlAbout.setOnClickListener(buttonListener);
        mViewBinder.rlPrivacy.setOnClickListener(buttonListener);
        mViewBinder.rlRecommend.setOnClickListener(buttonListener);
        mViewBinder.rlOfficialWechat.setOnClickListener(buttonListener);
        mViewBinder.rlContactCustomerService.setOnClickListener(buttonListener);
        mViewBinder.tvSignOut.setOnClickListener(buttonListener);
        mViewBinder.rlChangeEnv.setOnClickListener(buttonListener);
        mViewBinder.rlBindAccount.setOnClickListener(buttonListener);
        mViewBinder.rlProduct.setOnClickListener(buttonListener);
        mViewBinder.rlCommon.setOnClickListener(buttonListener);

    }

    private void addObserver() {
        // The row and its listener are set only on a successful true result; false, null or an
        // error leaves the row as laid out.
        mViewModel.getEnterSwitchData().observe(this, event -> {
            if (!event.hasError()) {
                Boolean data = event.getData();
                if (data != null && data) {
                    mViewBinder.rlStoreAccount.setVisibility(View.VISIBLE);
                    mViewBinder.rlStoreAccount.setOnClickListener(v -> {
                        if (checkLogin()) {
                            ARouter.getInstance()
                                    .build("/hbh_app/StoreAccountListActivity")
                                    .navigation();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
        // Tags three rows with analytics event names.
        AnalysisUtils.getInstance().setBuryingPoint(mViewBinder.rlRecommend, "set_friend");
        AnalysisUtils.getInstance().setBuryingPoint(mViewBinder.rlContactCustomerService, "set_service");
        AnalysisUtils.getInstance().setBuryingPoint(mViewBinder.rlOfficialWechat, "set_weixin");
        // Runs after the views exist, because the response callback changes binding rows.
        requestMJH();
    }

    private void requestMJH() {
        HashMap<String, Object> map = new HashMap<>();
        // main_user_id is sent only when a non-empty value is stored; otherwise the map stays
        // empty.
        if (!AbStringUtils.isNullOrEmpty(AbSharedPreferencesUtil.getString("main_user_id", ""))) {
            map.put("main_user_id", AbSharedPreferencesUtil.getString("main_user_id", ""));
        }
        // bindToLifecycle ends the subscription with this activity's lifecycle.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getMJHInfo(map), bindToLifecycle(), new NetSubscriber<MjhVo>() {
            @Override
            public void onNext(HttpResult<MjhVo> mjhVoHttpResult) {
                // Every step of the chain is null-checked, and the row appears only when the
                // button link is non-empty.
                if (mjhVoHttpResult != null
                        && mjhVoHttpResult.getData() != null
                        && mjhVoHttpResult.getData().getBtn_info() != null
                        && !AbStringUtils.isNullOrEmpty(mjhVoHttpResult.getData().getBtn_info().getLink())) {
                    mViewBinder.rlMjh.setVisibility(View.VISIBLE);
                    // An empty title falls back to the my_mjh string.
                    mViewBinder.tvMjh.setText(AbStringUtils.isNullOrEmpty(mjhVoHttpResult.getData().getBtn_info().getTitle())
                            ? getString(R.string.my_mjh) : mjhVoHttpResult.getData().getBtn_info().getTitle());
                    mViewBinder.rlMjh.setOnClickListener(view -> {
                        // Logged-out users go to the configured login path instead of the link.
                        if (isLogin()) {
                            CiwHelper.startActivity(SettingActivity.this, mjhVoHttpResult.getData().getBtn_info().getLink());
                        } else {
                            JHRoute.start(AppManager.getInstance().getJumpConfig().getLoginPath());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                }
            }
        });
    }


    /**
     * 按开关状态打开或关闭个推、厂商和IM推送
     */
    private void switchPush() {
        // All three channels follow the switch state read at call time.
        PushStatusHelper.getInstance().switchGeTuiPush(mViewBinder.swPush.isChecked(), this);
        PushStatusHelper.getInstance().switchManufacturerPush(mViewBinder.swPush.isChecked(), this);
        // Only the NIM channel reports back, and its callback decides which state is stored.
        PushStatusHelper.getInstance().switchIMPush(mViewBinder.swPush.isChecked(), new PushStatusHelper.IMPushListener() {
            @Override
            public void onSuccess(Void param) {
                setToggleNotification(mViewBinder.swPush.isChecked());
            }

            @Override
            public void onFailed(int code) {
                // Codes 1 and 2 keep the switch state. For 416 and any other code, the inverse of
                // the switch is stored and sent to NIM: with the switch on and code 500, off is
                // stored.
                if (code == 2) {
                    setToggleNotification(mViewBinder.swPush.isChecked());
                } else if (code == 416) {
                    setToggleNotification(!mViewBinder.swPush.isChecked());
                    AbToast.show("操作太频繁");
                } else if (code != 1) {
                    setToggleNotification(!mViewBinder.swPush.isChecked());
                    AbToast.show("设置失败请重试:" + code);
                } else {
                    setToggleNotification(mViewBinder.swPush.isChecked());
                }
            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    /**
     * Saves the state and toggles NIM notifications together; a failure in either is only printed,
     * and the save may already have happened.
     */
    private void setToggleNotification(boolean isChecked) {
        try {
            UserInfoPreference.getInstance().savePushStatus(isChecked);
            NIMClient.toggleNotification(isChecked);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
