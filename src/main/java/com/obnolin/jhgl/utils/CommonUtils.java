/*
 * String and date helpers. Most date methods build a new SimpleDateFormat per call with
 * Locale.CHINA, so no formatter is shared between threads; formatTime backs both changeDateForm
 * methods, treating all-digit text as a 10-digit seconds or 13-digit milliseconds timestamp.
 */
package com.obnolin.jhgl.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通用工具：字符串判空、数字解析、日期格式转换与倒计时文字
 */
public class CommonUtils {
	private static final String DAY_FORMAT = "yyyy-MM-dd";

	/**
	 * null、空串或只有空白时为 true
	 */
	public static boolean isEmpty(String s) {
		// Whitespace-only text counts as empty, so "  " returns true.
		return s == null || s.trim().length() == 0;
	}

	/**
	 * 解析整数，不是整数时返回 defValue
	 */
	public static int parseInt(String s, int defValue) {
		if (s == null) {
			return defValue;
		}
		try {
			// Leading and trailing spaces are allowed; values outside int range throw and return
			// defValue.
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return defValue;
		}
	}

	/**
	 * 11 位、以 1 开头的手机号
	 */
	public static boolean isMobileNum(String mobile) {
		// matches covers the whole string, so extra characters before or after fail.
		return mobile != null && mobile.matches("^1\\d{10}$");
	}

	/**
	 * 取出文字中的第一串数字（如短信中的验证码），没有时返回空串
	 */
	public static String getNum(String text) {
		if (text == null) {
			return "";
		}
		// A 4-8 digit run wins over shorter ones; a longer run yields its first 8 digits, e.g.
		// "1234567890" gives "12345678".
		Matcher m = Pattern.compile("\\d{4,8}").matcher(text);
		if (m.find()) {
			return m.group();
		}
		// Fallback when no 4-digit run exists: "code 12" returns "12".
		m = Pattern.compile("\\d+").matcher(text);
		return m.find() ? m.group() : "";
	}

	/**
	 * 毫秒时间转为 "yyyy-MM-dd"
	 */
	public static String mill2String(long millis) {
		return new SimpleDateFormat(DAY_FORMAT, Locale.CHINA).format(new Date(millis));
	}

	/**
	 * "yyyy-MM-dd"（或 "yyyy-MM-dd HH:mm:ss"）转为毫秒，无法解析时返回 0
	 */
	public static long Date2Mill(String date) {
		if (isEmpty(date)) {
			return 0;
		}
		// Text longer than 10 characters after trimming is parsed with the time part.
		String pattern = date.trim().length() > 10 ? "yyyy-MM-dd HH:mm:ss" : DAY_FORMAT;
		try {
			// parse reads from the start, so text after a valid date in the chosen pattern is
			// ignored.
			return new SimpleDateFormat(pattern, Locale.CHINA).parse(date.trim()).getTime();
		} catch (ParseException e) {
			return 0;
		}
	}

	/**
	 * "yyyy-MM-dd" 转为 "MM月dd日"；无法解析时原样返回
	 */
	public static String Date2Date(String date) {
		if (isEmpty(date)) {
			return "";
		}
		try {
			Date d = new SimpleDateFormat(DAY_FORMAT, Locale.CHINA).parse(date.trim());
			return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(d);
		} catch (ParseException e) {
			return date;
		}
	}

	/**
	 * "yyyy年MM月dd日"（可带其他文字）转为 "yyyy-MM-dd"；找不到年月日时原样返回
	 */
	public static String Date2Date2(String text) {
		if (text == null) {
			return "";
		}
		// Takes four digits, then 1-2 digits and 1-2 digits separated by any non-digits, so "年",
		// "月" or "/" all work.
		Matcher m = Pattern.compile("(\\d{4})\\D+(\\d{1,2})\\D+(\\d{1,2})").matcher(text);
		if (!m.find()) {
			return text;
		}
		// Month and day are zero-padded: "3" becomes "03".
		return String.format(Locale.CHINA, "%s-%02d-%02d", m.group(1), Integer.parseInt(m.group(2)),
				Integer.parseInt(m.group(3)));
	}

	/**
	 * 今天之后 years 年的日期 "yyyy-MM-dd"
	 */
	public static String getAfterOneYear(int years) {
		Calendar c = Calendar.getInstance();
		// Negative years go back in time; Calendar handles leap-day rollover.
		c.add(Calendar.YEAR, years);
		return new SimpleDateFormat(DAY_FORMAT, Locale.CHINA).format(c.getTime());
	}

	/**
	 * 今天之后 months 个月再加 days 天的日期 "yyyy-MM-dd"
	 */
	public static String getAfterMonth(int months, int days) {
		Calendar c = Calendar.getInstance();
		// Months are added before days; from the 31st, adding one month clamps to that month's
		// last day and the days are counted from there.
		c.add(Calendar.MONTH, months);
		c.add(Calendar.DAY_OF_MONTH, days);
		return new SimpleDateFormat(DAY_FORMAT, Locale.CHINA).format(c.getTime());
	}

	/**
	 * 秒级时间戳（或已是日期的文字）转为 "yyyy-MM-dd HH:mm"；为空时返回 defValue
	 */
	public static String changeDateForm1(String time, String defValue) {
		return formatTime(time, "yyyy-MM-dd HH:mm", defValue);
	}

	/**
	 * 秒级时间戳（或已是日期的文字）转为 "yyyy-MM-dd"；为空时返回 defValue
	 */
	public static String changeDateForm2(String time, String defValue) {
		return formatTime(time, DAY_FORMAT, defValue);
	}

	private static String formatTime(String time, String pattern, String defValue) {
		// "0" is treated like an empty timestamp and gives defValue.
		if (isEmpty(time) || "0".equals(time.trim())) {
			return defValue;
		}
		String t = time.trim();
		if (t.matches("\\d+")) {
			long value = Long.parseLong(t);
			// 10 位为秒，13 位为毫秒
			long millis = t.length() <= 10 ? value * 1000 : value;
			return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
		}
		// Non-numeric text is cut to the pattern's length: a full "yyyy-MM-dd HH:mm:ss" string
		// keeps its first 10 characters for the day pattern.
		return t.length() > pattern.length() ? t.substring(0, pattern.length()) : t;
	}

	/**
	 * 剩余毫秒转为 "HH:mm:ss"（不足一小时为 "mm:ss"）
	 */
	public static String showTime6(long millis) {
		// Negative input clamps to zero; 3725000 ms is 3725 s, giving h=1, m=2, s=5 and
		// "01:02:05", while 65000 ms gives "01:05".
		long seconds = Math.max(0, millis / 1000);
		long h = seconds / 3600;
		long m = seconds % 3600 / 60;
		long s = seconds % 60;
		if (h > 0) {
			return String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
		}
		return String.format(Locale.CHINA, "%02d:%02d", m, s);
	}

	/**
	 * 剩余毫秒拆成 {天, 时, 分, 秒}，各两位
	 */
	public static String[] showTime4(long millis) {
		long seconds = Math.max(0, millis / 1000);
		// 90061000 ms is 90061 s, giving {"01","01","01","01"}; days above 99 show more than two
		// digits.
		return new String[] { String.format(Locale.CHINA, "%02d", seconds / 86400),
				String.format(Locale.CHINA, "%02d", seconds % 86400 / 3600),
				String.format(Locale.CHINA, "%02d", seconds % 3600 / 60),
				String.format(Locale.CHINA, "%02d", seconds % 60) };
	}
}
