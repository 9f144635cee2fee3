/*
 * Formats millisecond times by pattern number and turns seconds timestamps into relative labels.
 * getTimeString picks the label by elapsed time and calendar day; getNewTimeString reuses it only
 * inside 24 hours. Both use toMillis, so non-digit input comes back unchanged.
 */
package com.obnolin.jhgl.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期显示工具
 */
public class DateUtilLj {

	/**
	 * 按格式编号把毫秒时间转为文字：
	 * 2 "yyyy-MM-dd"，7 "yyyy-MM-dd HH:mm"，8 "MM-dd HH:mm"，9 "yyyy年MM月dd日"，
	 * 其他编号为 "yyyy-MM-dd HH:mm:ss"
	 */
	public static String millisecondsToString(int type, long millis) {
		String pattern;
		// Unlisted numbers such as 0 or 1 use the full "yyyy-MM-dd HH:mm:ss" pattern.
		switch (type) {
		case 2:
			pattern = "yyyy-MM-dd";
			break;
		case 7:
			pattern = "yyyy-MM-dd HH:mm";
			break;
		case 8:
			pattern = "MM-dd HH:mm";
			break;
		case 9:
			pattern = "yyyy年MM月dd日";
			break;
		default:
			pattern = "yyyy-MM-dd HH:mm:ss";
			break;
		}
		return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
	}

	/**
	 * 秒级时间戳转为相对时间：1 分钟内“刚刚”，1 小时内“x分钟前”，当天“x小时前”，
	 * 昨天“昨天 HH:mm”，今年“MM-dd HH:mm”，更早“yyyy-MM-dd”。无法解析时原样返回。
	 */
	public static String getTimeString(Context context, String seconds) {
		long millis = toMillis(seconds);
		// Null, non-numeric or "0" input is returned as is, so null returns null.
		if (millis <= 0) {
			return seconds;
		}
		// A future timestamp gives a negative diff and shows "刚刚".
		long diff = System.currentTimeMillis() - millis;
		if (diff < 60 * 1000L) {
			return "刚刚";
		}
		if (diff < 3600 * 1000L) {
			// Whole minutes by integer division: 150000 ms gives "2分钟前".
			return diff / (60 * 1000L) + "分钟前";
		}
		Calendar now = Calendar.getInstance();
		Calendar then = Calendar.getInstance();
		then.setTimeInMillis(millis);
		// Past one hour but still on today's calendar date shows whole hours.
		if (sameDay(now, then)) {
			return diff / (3600 * 1000L) + "小时前";
		}
		// now is moved back one day to test for yesterday; Calendar rolls the year, so the YEAR
		// plus DAY_OF_YEAR comparison still works on the first of January.
		now.add(Calendar.DAY_OF_MONTH, -1);
		if (sameDay(now, then)) {
			return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(millis));
		}
		// A fresh Calendar is needed because now was shifted back a day and could sit in the
		// previous year.
		if (Calendar.getInstance().get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
			return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
		}
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
	}

	/**
	 * 与 getTimeString 相同，但超过一天的时间一律显示 "yyyy-MM-dd HH:mm"
	 */
	public static String getNewTimeString(Context context, String seconds) {
		long millis = toMillis(seconds);
		if (millis <= 0) {
			return seconds;
		}
		long diff = System.currentTimeMillis() - millis;
		// Inside 24 hours the relative label is kept, which may be the "昨天" form; older times show
		// the full date and time.
		if (diff < 24 * 3600 * 1000L) {
			return getTimeString(context, seconds);
		}
		return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
	}

	private static long toMillis(String seconds) {
		// Only plain digits after trimming are accepted; signs or decimals return 0.
		if (seconds == null || !seconds.trim().matches("\\d+")) {
			return 0;
		}
		return Long.parseLong(seconds.trim()) * 1000L;
	}

	private static boolean sameDay(Calendar a, Calendar b) {
		return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
	}
}
