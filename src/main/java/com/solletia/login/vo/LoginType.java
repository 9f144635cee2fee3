/*
 * Lists the ways a user can log in, with NONE meaning the login type is unknown.
 */
package com.solletia.login.vo;

public enum LoginType {
    /**
     * 一键登录
     */
    ONE_KEY_LOGIN,

    /**
     * 手机号登录/注册登录
     */
    PHONE_LOGIN,

    /**
     * 使用密码登录
     */
    PASSWORD_LOGIN,

    /**
     * 微信登录
     */
    WX_LOGIN,

    /**
     * 未知
     */
    NONE;
}
