package com.solletia.home.model.entity;

import lombok.Data;

/**
 * 首页签到状态。Lombok keeps the field names as accessors for the boolean flags: is_start() and
 * is_sign(). href is the sign-in page opened from the home button.
 */
@Data
public class SignStatus {
    /**
     * 签到活动是否开启
     */
    private boolean is_start;
    /**
     * 今天是否已签到
     */
    private boolean is_sign;
    /**
     * 签到页地址
     */
    private String href;
    /**
     * 首页签到按钮文字
     */
    private String home_title;
}
