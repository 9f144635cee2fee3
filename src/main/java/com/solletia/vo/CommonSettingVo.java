/*
 * Carries one common setting, the user mine-page recommend status, as a plain string with a
 * hand-written getter and setter.
 */
package com.solletia.vo;

/**
 *  通用设置
 */
public class CommonSettingVo {

    /**
     * 用户我的页面推荐状态
     */
    private String userMineRecommendStatus;

    public String getUserMineRecommendStatus() {
        return userMineRecommendStatus;
    }

    public void setUserMineRecommendStatus(String userMineRecommendStatus) {
        this.userMineRecommendStatus = userMineRecommendStatus;
    }
}
