package com.solletia.component.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具
 */
public class AbDateTimeUtils {

    /**
     * 默认日期时间格式
     */
    private static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Format used by getSpecialTime for dates before the current year.
     */
    private static final String FORMAT_YEAR_MONTH_DAY = "yyyy-MM-dd";

    /**
     * Format used by getSpecialTime for older dates within the current year.
     */
    private static final String FORMAT_MONTH_DAY = "MM-dd";

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * 毫秒时间戳按格式转字符串, e.g. 0 with "yyyy-MM-dd" gives "1970-01-01" in UTC+0.
     */
    public static String getStringByFormat(long milliseconds, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(milliseconds));
    }

    /**
     * Same as {@link #getStringByFormat(long, String)} for a timestamp held as text. Null, empty
     * or non-numeric text gives "".
     */
    public static String getStringByFormat(String milliseconds, String format) {
        if (AbStringUtils.isEmpty(milliseconds)) {
            return "";
        }
        try {
            return getStringByFormat(Long.parseLong(milliseconds.trim()), format);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * 日期按默认格式 yyyy-MM-dd HH:mm:ss 转字符串
     */
    public static String getParseDateToStr(Date date) {
        return getParseDateToStr(date, DEFAULT_FORMAT);
    }

    /**
     * 日期按格式转字符串. A null date gives "".
     */
    public static String getParseDateToStr(Date date, String format) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * 按默认格式 yyyy-MM-dd HH:mm:ss 解析日期
     */
    public static Date getDate(String dateStr) throws ParseException {
        return getDate(dateStr, DEFAULT_FORMAT);
    }

    /**
     * 按格式解析日期. Text that does not match the format, or null text, throws ParseException.
     */
    public static Date getDate(String dateStr, String format) throws ParseException {
        if (dateStr == null) {
            throw new ParseException("date is null", 0);
        }
        return new SimpleDateFormat(format, Locale.getDefault()).parse(dateStr);
    }

    /**
     * Relative display time for a yyyy-MM-dd HH:mm:ss string, as {@link #getSpecialTime(Date)}.
     */
    public static String getSpecialTime(String dateStr) throws ParseException {
        return getSpecialTime(getDate(dateStr, DEFAULT_FORMAT));
    }

    /**
     * 友好时间显示: under a minute "刚刚", under an hour "N分钟前", under a day "N小时前",
     * under three days "N天前", then "MM-dd" within this year and "yyyy-MM-dd" before it. A time
     * in the future counts as "刚刚". Null gives "".
     */
    public static String getSpecialTime(Date date) {
        if (date == null) {
            return "";
        }
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        if (diff < 3 * DAY) {
            return diff / DAY + "天前";
        }
        Calendar target = Calendar.getInstance();
        target.setTime(date);
        if (target.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            return getParseDateToStr(date, FORMAT_MONTH_DAY);
        }
        return getParseDateToStr(date, FORMAT_YEAR_MONTH_DAY);
    }

    /**
     * 当前年份, e.g. 2024.
     */
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 当前月份, 1 to 12.
     */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 当前日, 1 to 31.
     */
    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}
