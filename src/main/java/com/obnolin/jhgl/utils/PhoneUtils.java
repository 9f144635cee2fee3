/*
 * Checks whether a string looks like an eleven-digit mainland mobile number.
 */
package com.obnolin.jhgl.utils;

import java.util.regex.Pattern;

/**
 * 手机号校验
 */
public class PhoneUtils {

	/** 11 位、以 1 开头、第二位 3~9 的手机号 */
	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

	public static boolean isMobile(String number) {
		// A null number returns false instead of reaching the matcher.
		return number != null && MOBILE.matcher(number).matches();
	}
}
