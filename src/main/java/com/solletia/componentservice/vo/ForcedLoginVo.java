/*
 * Holds feature switches for login and payment plus three float tuning values, with Lombok
 * generating accessors; switches left unset default to false.
 */
package com.solletia.componentservice.vo;

import lombok.Data;

/**
 * 1.强制登录
 * 2.新注册用户登录
 * 3.第三方登录
 * 4.加时功能
 * 5.新注册用户邀请支付功能
 * 6.新注册用户支付页面可关闭
 * 7.一键登录
 * 8.QAPM
 */
@Data
public class ForcedLoginVo {
    private boolean forced_login;
    /**
     * Starts true, so this stays enabled unless a setter turns it off.
     */
    private boolean new_register = true;
    private boolean third_login;
    private boolean additional;
    private boolean invitation_pay;
    private boolean close_account;
    private boolean quick_login;
    private boolean QAPM;
    private float area_percent;
    private float scroll_velocity;
    private float scroll_delayed_time;
}
