/*
 * Route path constants for the home module, all under "/hbh_home/".
 */
package com.solletia.lib.hbh.route;

/**
 * The home, feeds, channel feed and interest tag entries name fragments. The matrimonial
 * preference and common setting entries name activities.
 */
public interface HbhHomeRoute {
    /**
     * 首页
     */
    String HOME_FRAGMENT = "/hbh_home/HomeFragment";
    /**
     * 首页 -- 广场页
     */
    String HOME_FEEDS_FRAGMENT = "/hbh_home/HomeFeedsFragment";
    /**
     * 首页 -- 首页频道
     */
    String HBH_HOME_CHANNEL_FEED_FRAGMENT = "/hbh_home/ChannelFeedFragment";
    /**
     * 婚姻偏好
     */
    String HOME_MATRIMONIAL_PREFERENCE_ACTIVITY = "/hbh_home/MatrimonialPreferenceActivity";
    /**
     * 基础设置
     */
    String HOME_COMMON_SETTING_ACTIVITY = "/hbh_home/CommonSettingActivity";
    /**
     * 兴趣标签
     */
    String HOME_INTEREST_TAG_FRAGMENT = "/hbh_home/InterestTagFragment";
}
