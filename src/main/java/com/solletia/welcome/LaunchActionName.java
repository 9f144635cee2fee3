package com.solletia.welcome;

/**
 * 启动页相关操作动作名称
 */
public class LaunchActionName {
    /**
     * 广告-播放中点击
     */
    public static final String AD_CLICK = "ad_click";
    /**
     * 广告-音量
     */
    public static final String AD_VOLUME = "ad_volume";

    /**
     * 广告-跳过广告
     */
    public static final String AD_SKIP = "ad_skip";
    /**
     * 教程页-跳过教程页
     */
    public static final String GUIDE_SKIP = "guide_skip";
    /**
     * 推送-允许接受推送
     */
    public static final String PUSH_ALLOW = "push_allow";
    /**
     * 推送-不再允许推送
     */
    public static final String PUSH_NEVER_ALLOW = "push_never_allow";
    /**
     * 推送-暂不接受
     */
    public static final String PUSH_CLOSE = "push_close";
}
