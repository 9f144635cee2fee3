/*
 * Named integer result codes that ApiManager hands to wrapObservable, so specific server outcomes
 * such as an unregistered phone can be singled out.
 */
package com.solletia.login.api;

public class ResponseCode {

    public static final int SUCCESS_CODE = 0;
    //手机号未注册
    public static final int PHONE_NO_REGISTER = 10016;
    //手机号已绑定
    public static final int PHONE_IS_REGISTERED = 10009;
    //微信登陆成功,手机号已绑定
    public static final int WEIXIN_PHONE_IS_BINDED = 10227;
    //微信登陆成功未绑定手机号
    public static final int WEIXIN_UN_BIND_PHONE = 10228;
    //距离上次发送验证码还不允许获取验证码
    public static final int PHONE_TO_OFEN = 10225;
}
