package com.solletia.componentservice.application;

import com.solletia.componentservice.config.JumpConfig;

/**
 * Description     应用级的全局配置，目前持有页面跳转配置 JumpConfig
 * <p>
 * The JumpConfig exists from the start with all its paths null; the Application fills it in at
 * start-up through getJumpConfig().setXxx(...), and the modules read the routes from it.
 */
public class AppManager {

    /**
     * 页面跳转配置
     */
    private final JumpConfig mJumpConfig = new JumpConfig();

    private AppManager() {
    }

    /**
     * Holder idiom: the instance is created on the first call, and class initialization ensures
     * only one is made.
     */
    public static AppManager getInstance() {
        return HelperHolder.helper;
    }

    /**
     * 获取页面跳转配置，never null
     */
    public JumpConfig getJumpConfig() {
        return mJumpConfig;
    }

    private static class HelperHolder {
        private static final AppManager helper = new AppManager();
    }
}
