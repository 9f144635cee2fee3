/*
 * Abstract Application base that keeps process-wide state in static fields and gates startup on
 * the user's agreement. onCreate records the instance and sets up HTTP exception tracking and the
 * base library with an AppExtPlugin. It then reads the cold_start flag into AGREEMENT_REFUSE,
 * registers activity lifecycle callbacks and calls initIM. While the agreement is refused, only
 * the subclass's preInit runs and IS_INIT is set to true. Otherwise AppInitManager starts the
 * registered init tasks and the ad SDK is set up with the stored oaid or the device id.
 * Configuration, memory and terminate callbacks are forwarded to AppInitManager only once it holds
 * an application.
 */
package com.solletia.componentservice.application;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;

import androidx.multidex.MultiDex;

import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.RxJava1Utils;
import com.solletia.componentservice.application.init.TrackerInit;
import com.solletia.componentservice.http.HttpDataExceptionTrack;
import com.solletia.componentservice.service.ReactNativeService;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.jdad.JdAdSdkInit;
import com.solletia.tracker.lifecycle.ITrackerContext;
import com.sankuai.erp.component.appinit.api.AppInitManager;
import com.sankuai.erp.component.appinit.api.SimpleAppInitCallback;
import com.sankuai.erp.component.appinit.common.AppInitItem;
import com.sankuai.erp.component.appinit.common.ChildInitTable;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseApplication extends Application implements ITrackerContext {
    /**
     * Created once when the class loads, so it stays the same for the life of the process.
     */
    public final static String VIEW_ID = UUID.randomUUID().toString();
    /**
     * Assigned in onCreate; getInstance returns null before that.
     */
    private static BaseApplication mBaseApplication;
    public static boolean mIsLoadNewPreWedding = true; //是否加载全新婚礼

    public static UserInfoVo mUserInfoVo;
    public static boolean isForceLogin = true;//默认开启强制登录

    public static ConcurrentHashMap<String, Integer> onLineMap;


    /**
     * Filled in by AppExtPlugin's device id methods; getCommonParams reads it directly, so it is
     * sent as an empty string until one of them runs.
     */
    public static String deviceId = "";

    /**
     * Set from the cold_start preference in onCreate; while it is true, AppExtPlugin reads no
     * android id and onCreate runs only preInit.
     */
    public static boolean AGREEMENT_REFUSE = true;//默认不同意协议

    public static boolean IS_INIT;//当前是否处于初始化阶段

    /**
     * Set by InitializeBaseService once its base initialization has run.
     */
    public boolean baseInitialized;


    public static final String APP_START_FROM_NORMAL = "normal";
    public static final String APP_START_FROM_PUSH = "push";

    /**
     * Reset to null on every onCreate, so each process start begins with no recorded source.
     */
    public static String APP_START_FROM;

    public abstract String getBuildType();



    public static boolean mSensorIsInit;
    /**
     * Set to true in the AppInitManager finish callback whether or not initialisation succeeded,
     * since isSuccess is not checked.
     */
    public static boolean appInitialized = false;

    public static BaseApplication getInstance() {
        return mBaseApplication;
    }


    //解决65535问题
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run here, before any class from a secondary dex file is loaded.
        MultiDex.install(this);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBaseApplication = this;
        APP_START_FROM = null;
        //HttpDataException统计
        new HttpDataExceptionTrack().trackHttpException();
        //Solletia Init
        AppExtPlugin appExtPlugin = new AppExtPlugin();
        // Base library setup comes before the cold_start read; the AppExtPlugin passed here
        // supplies the common request params and logout handling.
        BaseLibConfig.initRxLib(this, true, getBuildType(), "1.0", true, appExtPlugin);
        AGREEMENT_REFUSE = AbSharedPreferencesUtil.getBoolean("cold_start", true);

        registerActivityLifecycleCallbacks(new JHActivityLifecycleCallbacks());

        initIM();


        if (AGREEMENT_REFUSE) {
            preInit();
            IS_INIT = true;
        } else {
            IS_INIT = false;//当前不处于初始化之中
            startAppInitManager();
            JdAdSdkInit jdAdSdkInit = new JdAdSdkInit(this);
            // The ad SDK receives the saved oaid, or the current device id when no oaid has been
            // saved.
            jdAdSdkInit.initJdSdk(AbSharedPreferencesUtil.getString("oaid", deviceId));
        }


        //自定义RxJava1中错误处理
        RxJava1Utils.setRxJavaNotImplementedHandler();


    }

    public abstract void preInit();

    public abstract void initIM();

    public void startAppInitManager() {

        // Init tasks run through AppInitManager, and its debug mode follows the app's debuggable
        // flag.
        AppInitManager.get().init(this, new SimpleAppInitCallback() {
            @Override
            public boolean isDebug() {
                return BaseApplication.this.isDebug();
            }

            @Override
            public void onInitFinished(boolean isSuccess, String errorMessage, List<ChildInitTable> finishedInits, List<AppInitItem> finishedTasks) {
                // Exposure tracking thresholds come from preferences and default to 0.75, 1.5 and
                // 0.5 when none are saved.
                appInitialized = true;
                //埋点曝光统计配置
                TrackerInit.setStatConfig(AbSharedPreferencesUtil.getFloat("area_percent", 0.75F),
                        AbSharedPreferencesUtil.getFloat("scroll_velocity", 1.5F),
                        AbSharedPreferencesUtil.getFloat("scroll_delayed_time", 0.5F));
            }
        });
        //自定义RxJava1中错误处理
        RxJava1Utils.setRxJavaNotImplementedHandler();

    }

    private void initReactNativePlatFormBundle() {
        // The React Native service is optional; the platform bundle loads only if a component has
        // registered the service.
        ReactNativeService reactNativeService = (ReactNativeService) ComponentManager.getInstance().getService(ReactNativeService.class.getSimpleName());
        if (reactNativeService != null) {
            reactNativeService.loadPlatFormBundle(mBaseApplication);
        }
    }

    public static void initUserInfo(UserInfoVo userInfoVo) {
        // The user is saved to preferences first, and then the static field that
        // AppExtPlugin.exitLogin reads is updated.
        UserInfoPreference.getInstance().saveCurrentUserInfo(userInfoVo);
        mUserInfoVo = userInfoVo;
    }


    public void finish() {
        // Ends the whole process with status 0, not only the current activity.
        System.exit(0);
    }

    protected boolean isDebug() {
        // True when the installed app carries FLAG_DEBUGGABLE.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
        // Forwarding is skipped while AppInitManager holds no application.
        if (AppInitManager.get().getApplication() != null) {
            AppInitManager.get().onTerminate();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (AppInitManager.get().getApplication() != null) {
            AppInitManager.get().onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (AppInitManager.get().getApplication() != null) {
            AppInitManager.get().onLowMemory();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (AppInitManager.get().getApplication() != null) {
            AppInitManager.get().onTrimMemory(level);
        }
        //系统内存不足时，主动触发垃圾回收；
        if (level >= TRIM_MEMORY_RUNNING_LOW) {
            System.gc();
        }
    }
}
