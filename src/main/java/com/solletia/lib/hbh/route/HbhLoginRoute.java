/*
 * Groups the login module's path strings under "/hbh_login", together with one int result code;
 * like the other route interfaces here, it has no methods and no state.
 */
package com.solletia.lib.hbh.route;

/**
 * @Description 登录模块类
 */

public interface HbhLoginRoute {
    /**
     * Some values here begin their last segment in lowercase (phoneLogin, accountLogin,
     * guideAndLogin, bindPhone, bindPhoneToWeixin) while others are capitalised, so keep each
     * spelling exactly as written.
     */
    String LOGIN_PHONE_LOGIN = "/hbh_login/phoneLoginActivity";
    String LOGIN_ACCOUNT_LOGIN = "/hbh_login/accountLoginActivity";
    String LOGIN_GUIDE_AND_LOGIN_ACTIVITY = "/hbh_login/guideAndLoginActivity";
    String LOGIN_RETRIEVE_PASSWORD = "/hbh_login/BackPasswordActivity";

    /**
     * The constant name uses mixed case, but its value is an ordinary capitalised path.
     */
    String LOGIN_Lover_Info_Activity = "/hbh_login/LoverInfoActivity";
    String LOGIN_PRE_MARRIAGE_INFO = "/hbh_login/PreMarriageInfoActivity";
    String LOGIN_WEDDING_PREPARE_ACTIVITY = "/hbh_login/WeddingPrepareActivity";


    String LOGIN_PWD_LOGIN_ACTIVITY = "/hbh_login/PwdLoginActivity";
    String LOGIN_BIND_PHONE = "/hbh_login/bindPhoneActivity";
    String LOGIN_BIND_PHONE_TO_WEIXIN = "/hbh_login/bindPhoneToWeixinActivity";

    String LOGIN_PRIVACY_WEB_VIEW_ACTIVITY = "/hbh_login/PrivacyWebViewActivity";

    String LOGIN_NO_SELECT_PRIVACY_FRAGMENT = "/hbh_login/NoSelectPrivacyFragment";

    String LOGIN_WEDDING_DATE_FRAGMENT = "/hbh_login/WeddingDateFragment";

    String LOGIN_PREFERENCE_ACTIVITY = "/hbh_login/LoginPreferenceActivity";


    String LOGIN_SERVICE = "/hbh_login/LoginService";

    String LOGIN_DESTROY_ACCOUNT_ACTIVITY = "/hbh_login/DestroyAccountActivity";
    /**
     * This is the only non-string member across these route interfaces and holds the int 100.
     */
    int RESULT_CODE_NICKNAME = 100;

}
