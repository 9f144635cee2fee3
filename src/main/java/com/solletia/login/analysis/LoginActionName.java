/*
 * Defines the event-name strings that screens pass to tracking calls; BackPasswordActivity, for
 * example, hands RETRIEVE_CLOSE, RETRIEVE_GET_CODE or RETRIEVE_CONFIRM to setBuryingPoint together
 * with the clicked view. The constants are grouped by screen: login page, registration, standalone
 * phone binding, the binding dialog, third-party phone binding and password retrieval. The Chinese
 * header comments name each page and control. Each value is the string that is sent, so it must
 * stay stable, while the Java name can be renamed freely.
 */
package com.solletia.login.analysis;

/**
 * Interface fields are implicitly public static final compile-time constants, so callers inline
 * the string. After changing a value, every class that reads it must be recompiled, or those
 * classes keep sending the old text.
 */
public interface LoginActionName {
//    登录注册页面埋点		login
//
//    登录页
    //手机号密码登陆--密码登陆确定
    String LOGIN_PASSWORD_CONFIRM = "login_password_confirm";
    //手机号密码登陆--验证码登陆查看密码图标
    String LOGIN_ICON_CODE = "login_icon_code";
    //手机号密码登陆--密码登录忘记密码
    String LOGIN_TO_RETRIEVE = "login_to_retrieve";
    //手机号密码登陆--切换到密码登录
    String LOGIN_TO_PASSWORD = "login_to_password";
    //验证码登陆确定
    String LOGIN_CODE_CONFIRM = "login_code_confirm";
    //手机号体验码登陆--验证码登录获取验证码
    String LOGIN_GET_CODE = "login_get_code";
    //手机号体验码登陆--验证码登录查看密码图标
    String LOGIN_ICON_PASSWORD = "login_icon_password";
    //手机号体验码登陆--切换到验证码登录
    String LOGIN_TO_CODE = "login_to_code";
    //手机号密码登陆--登录注册切换
    String LOGIN_REG = "login_reg";
    //微信登录--首页看看顺便逛逛
    String LOGIN_WEIXIN = "login_weixin";
    //手机号密码登陆--婚礼准备情况取消
    String LOGIN_WED_CANCEL = "login_wed_cancel";
    //手机号密码登陆--婚礼准备情况确认
    String LOGIN_WED_CONFIRM = "login_wed_confirm";
    /**
     * Has no description of its own. Only its name and value are known; it shares the login_
     * prefix used by this page's group.
     */
    String LOGIN_PREPARE = "login_prepare";
    //手机号密码登陆--生效策略意见
    String LOGIN_POLICY = "login_policy";
    //密码登录页--用户协议
    String LOGIN_PROTOCOL = "login_protocol";
    //信息补充--姓名
    String LOGIN_LOVE_NAME = "login_love_name";
    //信息补充--手机号
    String LOGIN_LOVE_PHONE = "login_love_phone";
    //信息补充--查看恋人信息
    String LOGIN_LOVE_SUBMIT = "login_love_submit";
    //信息补充--不查看
    String LOGIN_LOVE_REFUSE = "login_love_refuse";
    //登录页点开率（分支显示后）
    String LOGIN_OPEN = "login_open";

//    注册页
    //注册--发送验证码
    String BIND_PHONE_GET_CODE= "bind_phone_get_code";
    //注册--已有账号去登陆
    String BIND_PHONE_ENTER_CODE = "bind_phone_enter_code";
    //注册--验证码获取
    String LOGIN_REG_ENTER_CODE = "login_reg_enter_code";
    //注册--去登陆
    String LOGIN_REG_NAME = "login_reg_name";
    //注册--关闭
    String LOGIN_CLOSE = "login_close";

//    单独绑定手机号页面埋点		register
//
//    单独绑定手机号页
    //单独绑定--绑定手机号返回按钮
    String BIND_PHONE_BACK_BTN = "bind_phone_back_btn";
    //单独绑定--绑定手机号按钮
    String BIND_PHONE_BIND_BTN = "bind_phone_bind_btn";
    //单独绑定--绑定手机号返回登陆
    String BIND_PHONE_BINDED_TO_LOGIN = "bind_phone_binded_to_login";

//    绑定手机号弹窗		bind_phone_dialog
//
//    绑定手机号弹窗
    //其他登陆方式
    String ORTHER_LOGIN = "parm_h211202a";

//    绑定外部手机号页面		bind_third_party_phone
//
//    绑定手机号页
    //绑定手机号获取验证码
    String BIND_GET_CODE = "bind_get_code";
    //绑定确定
    String BIND_CONFIRM = "bind_confirm";

//    找回密码页
    //找回密码页--找回密码关闭
    String RETRIEVE_CLOSE = "retrieve_close";
    //找回密码页-{发送、重新发送}
    String RETRIEVE_GET_CODE = "retrieve_get_code";
    //找回密码页--找回密码确定
    String RETRIEVE_CONFIRM = "retrieve_confirm";
}
