/*
 * Checks 15- or 18-digit ID numbers and returns an empty string when valid or a message naming the
 * first failed check. A 15-digit number is widened to 17 digits first, so date, area and digit
 * checks share one path; only 18-digit numbers get the checksum test.
 */
package com.obnolin.jhgl.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 身份证号校验
 */
public class IDcardUtils {

	/**
	 * Weight for each of the first 17 digits in the checksum sum.
	 */
	private static final int[] WEIGHTS = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };

	/**
	 * Expected last character, indexed by the weighted sum modulo 11.
	 */
	private static final char[] CHECK_CODES = { '1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2' };

	/**
	 * 校验 15 位或 18 位身份证号。
	 * @return 有效时返回空字符串，否则返回错误说明
	 */
	public static String IDCardValidate(String idStr) {
		if (idStr == null || (idStr.length() != 15 && idStr.length() != 18)) {
			return "身份证号码长度应该为15位或18位。";
		}
		// 15-digit input gets "19" inserted after the first six digits, giving 17 characters like
		// an 18-digit number without its last one.
		String ai = idStr.length() == 18 ? idStr.substring(0, 17) : idStr.substring(0, 6) + "19" + idStr.substring(6, 15);
		// Only those 17 characters must be digits; the 18th may be a letter.
		if (!ai.matches("\\d+")) {
			return "身份证15位号码都应为数字 ; 18位号码除最后一位外，都应为数字。";
		}
		// Characters 6-14 form yyyyMMdd; non-lenient parsing rejects values such as month 13 or
		// day 32.
		String birthday = ai.substring(6, 14);
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		format.setLenient(false);
		try {
			Date date = format.parse(birthday);
			if (date.after(new Date()) || Integer.parseInt(birthday.substring(0, 4)) < 1900) {
				return "身份证生日不在有效范围。";
			}
		} catch (ParseException e) {
			return "身份证生日无效。";
		}
		// The first two digits must fall between 11 and 91.
		int areaCode = Integer.parseInt(ai.substring(0, 2));
		if (areaCode < 11 || areaCode > 91) {
			return "身份证地区编码错误。";
		}
		if (idStr.length() == 18) {
			int sum = 0;
			for (int i = 0; i < 17; i++) {
				sum += (ai.charAt(i) - '0') * WEIGHTS[i];
			}
			// For example, a sum of 100 gives 100 % 11 = 1 and expects '0'.
			char check = CHECK_CODES[sum % 11];
			// Upper-casing accepts a lower-case x as the last character.
			if (Character.toUpperCase(idStr.charAt(17)) != check) {
				return "身份证无效，不是合法的身份证号码";
			}
		}
		return "";
	}
}
