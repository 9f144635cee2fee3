/*
 * Builds a request signature by joining a fixed prefix, the app key, the stored client id and the
 * phone number with "+" separators, then hashing the string with MD5.
 */
package com.solletia.login.api;

import com.solletia.component.utils.AbMD5;
import com.solletia.componentservice.constant.AppConstants;
import com.solletia.componentservice.userinfo.UserInfoPreference;

public class SendCodeParam {

    public static String getSecurityCode(String phoneNum) {
        StringBuffer sign = new StringBuffer();
        sign.append("hbh-app+");
        sign.append(AppConstants.APP_KEY).append("+");
        sign.append(UserInfoPreference.getInstance().getClientId()).append("+");
        sign.append(phoneNum);
        return AbMD5.stringToMD5(sign.toString());
    }
}
