package com.solletia.component.helper;

import android.app.Activity;

import java.util.Map;

/**
 * 应用扩展插件
 * <p>
 * Implemented by the app and handed to the base library through
 * {@link com.solletia.component.config.BaseLibConfig#initRxLib}, so the library can reach
 * app-level behaviour (request headers, logout) without depending on the app.
 */
public interface IExtPlugin {

    /**
     * 公共请求参数，每次请求时获取
     *
     * @return header name to value
     */
    Map<String, Object> getCommonParams();

    /**
     * 检查新版本
     *
     * @param activity 当前页面
     */
    void checkNewVersion(Activity activity);

    /**
     * 更新应用
     *
     * @param activity 当前页面
     */
    void updateApp(Activity activity);

    /**
     * 退出登录，清理用户信息
     */
    void exitLogin();
}
