package com.solletia.component.utils;

import java.util.regex.Pattern;

/**
 * 手机号工具
 */
public class PhoneUtils {

    /**
     * Mainland mobile numbers: 11 digits starting with 1 and a second digit from 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private static final Pattern NUMBER = Pattern.compile("^\\d+$");

    /**
     * 是否为手机号
     */
    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /**
     * 是否全为数字
     */
    public static boolean isNumber(String str) {
        return str != null && NUMBER.matcher(str).matches();
    }

    /**
     * 隐藏手机号中间四位，如 13812345678 变为 138****5678
     * <p>
     * Text shorter than 11 characters is returned unchanged; null gives "".
     */
    public static String hideMobileCenter(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
