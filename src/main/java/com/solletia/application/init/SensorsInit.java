/*
 * Starts the analytics SDK and then the campaign and popup SDK during app startup, unless the user
 * refused the agreement or the analytics SDK is already flagged as started. initSensors builds the
 * analytics options from the build type and starts the SDK. It then sets up the shared instance:
 * fragment and activity auto-track filters, static and dynamic public properties, a per-event
 * callback that fills in page titles, and a GPS location when one is stored. The campaign SDK is
 * started last. The build type picks both the server project and the env public property, and
 * debug and beta builds are treated alike for the project.
 */
package com.solletia.application.init;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.solletia.component.helper.ActivityManager;
import com.solletia.component.utils.AbToast;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.constant.AppConstants;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.ClipBoardUtil;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.solletia.tracker.sensors.SensorsDataTrackerUtils;
import com.robin.lazy.logger.Logger;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.sf.core.SFConfigOptions;
import com.sensorsdata.sf.core.SensorsFocusAPI;
import com.sensorsdata.sf.core.entity.SFCampaign;
import com.sensorsdata.sf.ui.listener.PopupListener;
import com.sensorsdata.sf.ui.listener.SensorsFocusCampaignListener;
import com.sensorsdata.sf.ui.view.SensorsFocusActionModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @DESC: 神策数据及神策智能运营 SDK 初始化
 */
public class SensorsInit extends SimpleAppInit {

    /**
     * Log tag used when the per-event callback cannot edit an event's properties.
     */
    private static final String SA_TAG = "sa_tag";

    /**
     * Log tag used by every campaign and popup listener callback in initSF.
     */
    private static final String SF_TAG = "sf_tag";

    @Override
    public void onCreate() {
        // With the agreement refused nothing is started, so no events are collected or sent.
        if (BaseApplication.AGREEMENT_REFUSE) {
            return;
        }
        // The flag read here is not set anywhere in this class.
        if (!BaseApplication.mSensorIsInit) {
            initSensors(mApplication);
        }
    }

    /**
     * The setup steps below work on the shared instance that startWithConfigOptions creates, so
     * they must come after that call. The campaign SDK is started last.
     */
    public void initSensors(Context context) {
        // Debug and beta builds send to the default project. Every other build type, release
        // included, keeps the production URL.
        String mode =  BaseApplication.getInstance().getBuildType();
        String server_url = "https://sc.weddingapp.example/sa?project=production";
        if ("debug".equals(mode) || "beta".equals(mode)) {
            server_url = "https://sc.weddingapp.example/sa?project=default";
        }

        SAConfigOptions saConfigOptions = new SAConfigOptions(server_url);
        // 15: 启动、退出、点击、浏览页面事件全部自动采集
        saConfigOptions.setAutoTrackEventType(15)
                .enableTrackPageLeave(true, true)
                .enableTrackAppCrash()
                .enableHeatMap(true)
                .enableVisualizedAutoTrack(true)
                .enableVisualizedProperties(true)
                .enableJavaScriptBridge(true);
        // This edits the options object, so it has to run before the options are passed to
        // startWithConfigOptions.
        ignorePageLeave(saConfigOptions);
        // Any build type other than debug, beta or release leaves logging and flush settings at
        // the SDK defaults.
        if ("debug".equals(mode) || "beta".equals(mode)) {
            saConfigOptions.enableLog(true);
            //设置数据发送的大小和发送频率，方便观察数据流结果
            saConfigOptions.setFlushBulkSize(50);
            saConfigOptions.setFlushInterval(5);
        } else if ("release".equals(mode)) {
            saConfigOptions.enableLog(false);
        }

        SensorsDataAPI.startWithConfigOptions(context, saConfigOptions);

        filterFragmentConfig();

        filterActivityConfig();

        setSensorsPublicProperties();

        initSF(context);
    }

    /**
     * 忽略不需要埋点的activity
     */
    private void filterActivityConfig() {
        // Classes are looked up by name at runtime, so this module needs no compile-time reference
        // to them. Both lookups share one try, so if the first class is missing, the second is not
        // added either.
        List<Class<?>> activityNotAutoTracked = new ArrayList<>();
        // 不需要自动采集 元素埋点 页面
        try {
            activityNotAutoTracked.add(Class.forName("com.solletia.mall.consult.ConsultDialogActivity"));
            activityNotAutoTracked.add(Class.forName("com.solletia.im.ui.activity.ChatRoomTransitionActivity"));
        } catch (ClassNotFoundException e) {
            Log.e("TAG", "filterActivityConfig: " + e.getMessage());
        }

        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(activityNotAutoTracked);
    }

    /**
     * 指定需要自动埋点的fragment
     */
    private void filterFragmentConfig() {
        // 设置全埋点 fragment 页面自动添加 AppViewScreen 事件
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();

        // trackFragmentAppViewScreen turns on screen events for fragments, and
        // enableAutoTrackFragments limits them to this list. All the lookups share one try, so the
        // first missing class stops every entry after it, and the list may reach the SDK partly
        // filled or empty.
        List<Class<?>> fragments = new ArrayList<>();
        //仅对以下 Fragment 开启自动埋点
        try {
            fragments.add(Class.forName("com.solletia.home.ui.fragment.HomeFragmentManager"));
            fragments.add(Class.forName("com.solletia.mall.coupon.ui.fragment.CouponFragment"));
            fragments.add(Class.forName("com.solletia.webview.ExpoFragment"));
            fragments.add(Class.forName("com.solletia.marriage.ui.fragment.WeddingFashionFragment"));
            fragments.add(Class.forName("com.solletia.marriage.ui.fragment.CommunityFindFragment"));
            fragments.add(Class.forName("com.solletia.marriage.ui.fragment.CommunityFollowFragment"));
            fragments.add(Class.forName("com.solletia.marriage.ui.fragment.CommunityNewFragment"));
            fragments.add(Class.forName("com.solletia.mine.ui.fragment.NewMineFragment"));
            fragments.add(Class.forName("com.solletia.mine.ui.fragment.MyCollectionFragment"));
            fragments.add(Class.forName("com.solletia.mine.ui.fragment.CollectionNoDataFragment"));
            fragments.add(Class.forName("com.solletia.mine.ui.fragment.CollectionRecommendFragment"));
        } catch (ClassNotFoundException e) {
            Log.e("TAG", "initSensors: " + e.getMessage());
        }
        SensorsDataAPI.sharedInstance().enableAutoTrackFragments(fragments);
    }

    /**
     * 忽略页面离开事件采集
     *
     * @param saConfigOptions
     */
    private void ignorePageLeave(SAConfigOptions saConfigOptions) {
        // If the lookup fails, an empty list is passed to ignorePageLeave.
        List<Class<?>> ignorePageLeaveList = new ArrayList<>();
        try {
            ignorePageLeaveList.add(Class.forName("com.solletia.mall.store.interceptor.JumpStoreMiddlePageActivity"));
        } catch (ClassNotFoundException e) {
            Log.e("TAG", "initSensors: " + e.getMessage());
        }
        saConfigOptions.ignorePageLeave(ignorePageLeaveList);
    }

    /**
     * The campaign listener only logs, and campaignShouldStart always returns true, so every
     * campaign is allowed to start. Among the popup callbacks, only clicks do more than log.
     */
    private void initSF(Context context) {
        String url = "https://sfo.weddingapp.example/api/v2";
        SFConfigOptions sfConfigOptions = new SFConfigOptions(url);
        // 监听触达任务状态
        // campaignShouldStart 回调方法可根据实际业务决定是否进行触达
        sfConfigOptions.setCampaignListener(new SensorsFocusCampaignListener() {
            @Override
            public boolean campaignShouldStart(SFCampaign campaign) {
                Logger.e(SF_TAG, "campaignShouldStart: type:" + campaign.getType());
                return true;
            }

            @Override
            public void onCampaignStart(SFCampaign campaign) {
                Logger.e(SF_TAG, "onCampaignStart: type:" + campaign.getType());
            }

            @Override
            public void onCampaignEnd(SFCampaign campaign) {
                Logger.e(SF_TAG, "onCampaignEnd: type" + campaign.getType());
            }

            @Override
            public void onCampaignFailed(SFCampaign campaign, int error, String message) {
                Logger.e(SF_TAG, "onCampaignFailed: type:" + campaign.getType() + ",errorCode:" + error);
            }
        });


        sfConfigOptions.setPopupListener(new PopupListener() {
            @Override
            public void onPopupLoadSuccess(String planId) {
                Logger.e(SF_TAG, "onPopupLoadSuccess: planId:" + planId);
            }

            @Override
            public void onPopupLoadFailed(String planId, int errorCode, String errorMessage) {
                Logger.e(SF_TAG, "onPopupLoadFailed: planId" + planId + ",errorCode:" + errorCode + ",errorMessage:" + errorMessage);
            }

            @Override
            public void onPopupClick(String planId, SensorsFocusActionModel actionModel) {
                Logger.e(SF_TAG, "onPopupClick: planId:" + planId + ",actionModel:" + actionModel);

                // A click without an action model is logged and then ignored.
                if (actionModel == null) {
                    return;
                }

                // OPEN_LINK hands a non-empty value to CiwHelper for navigation. An empty value
                // does nothing.
                if (SensorsFocusActionModel.OPEN_LINK.equals(actionModel)) {
                    String value = actionModel.getValue();
                    if (!TextUtils.isEmpty(value)) {
                        CiwHelper.startActivity(value);
                    }
                } else if (SensorsFocusActionModel.COPY.equals(actionModel)) {
                    if (!TextUtils.isEmpty(actionModel.getValue())) {
                        // COPY puts the value on the clipboard under the label "sensors_popup" and
                        // then confirms with a toast.
                        ClipBoardUtil.setClipBoardContent(context, "sensors_popup", actionModel.getValue());
                        AbToast.show("已复制到剪贴板");
                    }
                } else if (SensorsFocusActionModel.CLOSE.equals(actionModel)) {

                } else if (SensorsFocusActionModel.CUSTOMIZE.equals(actionModel)) {

                }
            }

            @Override
            public void onPopupClose(String planId) {
                Logger.e(SF_TAG, "onPopupClose: planId:" + planId);
            }
        });
        /**
         * 是否开启 Popup 功能。
         */
        sfConfigOptions.enablePopup(false);
        // 初始化 SDK
        SensorsFocusAPI.startWithConfigOptions(context, sfConfigOptions);
    }

    /**
     * Static properties are registered first, then the dynamic provider, then the event callback,
     * and finally the location.
     */
    private void setSensorsPublicProperties() {
        //设置事件公共属性
        setEventPublicProperties();

        //动态公共属性
        setDynamicPublicProperties();

        //设置 track callback
        setTrackEventCallBack();

        //全局设置 GPS location 信息
        setGPSLocation();
    }

    private void setGPSLocation() {
        double lat = UserInfoPreference.getInstance().getLat();
        double lng = UserInfoPreference.getInstance().getLng();
        // A stored location of exactly 0.0, 0.0 is taken to mean that none is known, so no
        // location is set.
        if (lat == 0.0 && lng == 0.0) {
            return;
        }
        SensorsDataTrackerUtils.getInstance().setGPSLocation(lat, lng);
    }

    private void setTrackEventCallBack() {
        //可以监听 track 回调回来的数据
        SensorsDataAPI.sharedInstance().setTrackEventCallBack((eventName, properties) -> {
            try {
                // 点击事件添加 action_type 属性
                if ("$AppClick".equals(eventName)) {
                    properties.put("action_type", "tap");
                }
                filterTitle(properties);
            } catch (JSONException e) {
                Log.e(SA_TAG, "onTrackEvent: " + e.getMessage());
            }
            // 返回 true，则事件继续正常入库；返回 false，则当前事件数据被抛弃，不会入库
            return true;
        });
    }

    /**
     * If there is no $title, the page name of the current ITrackerPage activity is used; otherwise
     * the title stays absent. If $title equals the fixed default string compared below, it is
     * replaced with the page name, or with the activity's canonical class name for other
     * activities. With no current activity, it is left unchanged.
     */
    private void filterTitle(JSONObject properties) throws JSONException {
        if (!properties.has("$title")) {
            Activity currentActivity = ActivityManager.create().getCurrentActivity();
            if (currentActivity instanceof ITrackerPage) {
                properties.put("$title", ((ITrackerPage) currentActivity).getPageName());
            }
        } else {
            String title = properties.getString("$title");
            if ("婚芭莎".equals(title)) {
                Activity currentActivity = ActivityManager.create().getCurrentActivity();
                if (currentActivity instanceof ITrackerPage) {
                    properties.put("$title", ((ITrackerPage) currentActivity).getPageName());
                } else if (currentActivity != null) {
                    properties.put("$title", currentActivity.getClass().getCanonicalName());
                }
            }
        }
    }

    private void setDynamicPublicProperties() {
        // The provider is evaluated for each event, so changes to the city or the love id show up
        // on the next event without registering again.
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(() -> {
            JSONObject properties = new JSONObject();
            try {
                // A null or empty stored value is sent as "", so both keys are always present.
                properties.put("city_id", TextUtils.isEmpty(UserInfoPreference.getInstance().getCurrentCityId()) ? "" : UserInfoPreference.getInstance().getCurrentCityId());
                properties.put("love_id", !TextUtils.isEmpty(UserInfoPreference.getInstance().getLoveId()) ? UserInfoPreference.getInstance().getLoveId() : "");
            } catch (JSONException e) {
                Logger.e("setDynamicPublicProperties_SA." + e.getMessage());
            }
            return properties;
        });
    }

    /**
     * Registered once at startup, so these values are frozen as they are at init. A deviceId set
     * later is not reflected.
     */
    private void setEventPublicProperties() {
        //设置公共属性
        JSONObject properties = new JSONObject();
        try {
            // A null or empty deviceId becomes "".
            properties.put("hbh_device_id", (TextUtils.isEmpty(BaseApplication.deviceId)) ? "" : BaseApplication.deviceId);
            properties.put("app_key", AppConstants.APP_KEY);
            properties.put("view_id", BaseApplication.VIEW_ID);
            String env = "";
            // The env value is mapped as debug → "test", beta → "beta", release → "ga". Any other
            // build type sends "".
            String buildType = BaseApplication.getInstance().getBuildType();
            if ("debug".equals(buildType)) {
                env = "test";
            } else if ("beta".equals(buildType)) {
                env = "beta";
            } else if ("release".equals(buildType)) {
                env = "ga";
            }
            properties.put("env", env);
        } catch (JSONException e) {
            Logger.e("setEventPublicProperties_SA." + e.getMessage());
        }
        SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
    }

    @Override
    public boolean needAsyncInit() {
        // Returning false asks the app-init framework not to run this init asynchronously.
        return false;
    }
}
