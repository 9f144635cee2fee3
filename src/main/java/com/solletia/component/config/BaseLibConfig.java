package com.solletia.component.config;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import com.solletia.component.helper.IExtPlugin;
import com.solletia.component.utils.AbSharedPreferencesUtil;

/**
 * <pre>
 *     desc   : 基础库配置
 * </pre>
 * Filled once by {@link #initRxLib} from the application's onCreate; everything in the base
 * library reads its context, build type and plugin from here.
 */
public class BaseLibConfig {

    /**
     * 应用上下文
     */
    public static Context context;

    /**
     * 是否打印基础库日志
     */
    public static boolean isLibOpenLog;

    /**
     * 构建类型，如 debug、release
     */
    public static String buildType;

    /**
     * 接口版本
     */
    public static String apiVersion;

    /**
     * 是否在 debug 包中提示异常信息
     */
    public static boolean isShowErrorToast;

    /**
     * 应用扩展插件，提供公共请求参数与退出登录
     */
    public static IExtPlugin mIExtPlugin;

    /**
     * 屏幕宽度，单位 px
     */
    public static int UI_WIDTH;

    /**
     * 屏幕高度，单位 px
     */
    public static int UI_HEIGHT;

    /**
     * 初始化基础库
     *
     * @param application     应用
     * @param isOpenLog       是否打印日志
     * @param buildType       构建类型
     * @param apiVersion      接口版本
     * @param isShowErrorToast 是否提示异常信息
     * @param extPlugin       应用扩展插件
     */
    public static void initRxLib(Application application, boolean isOpenLog, String buildType,
            String apiVersion, boolean isShowErrorToast, IExtPlugin extPlugin) {
        // The application context is kept, never an activity, so nothing is leaked.
        context = application.getApplicationContext();
        AbSharedPreferencesUtil.init(context);
        isLibOpenLog = isOpenLog;
        BaseLibConfig.buildType = buildType;
        BaseLibConfig.apiVersion = apiVersion;
        BaseLibConfig.isShowErrorToast = isShowErrorToast;
        mIExtPlugin = extPlugin;
        // Screen size in pixels at start-up; it is not updated on rotation.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        UI_WIDTH = displayMetrics.widthPixels;
        UI_HEIGHT = displayMetrics.heightPixels;
    }

    /**
     * @return the application context, null before initRxLib
     */
    public static Context getContext() {
        return context;
    }
}
