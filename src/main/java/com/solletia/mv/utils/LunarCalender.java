/*
 * Converts one Gregorian date with ICU's ChineseCalendar at construction and keeps the cycle year,
 * month, leap flag and day. The getters only format these values through lookup tables.
 */
package com.solletia.mv.utils;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 公历日期转农历：干支纪年、农历月（含闰月）与农历日的中文写法。
 * 例如 2024-02-10 为 甲辰年 正月 初一。
 */
public class LunarCalender {

    private static final String[] TIAN_GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] DI_ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] MONTH_NAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DAY_UNITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /** 六十甲子中的序号，1 为甲子 */
    private final int mCycleYear;
    /** 农历月，0 为正月 */
    private final int mMonth;
    private final boolean mLeapMonth;
    /** 农历日，1 起 */
    private final int mDay;

    /**
     * @param year  公历年
     * @param month 公历月，1-12
     * @param day   公历日
     */
    public LunarCalender(int year, int month, int day) {
        // Noon in the default time zone keeps the instant inside the given date when
        // ChineseCalendar, also in the default zone, reads it back.
        GregorianCalendar solar = new GregorianCalendar(year, month - 1, day, 12, 0, 0);
        ChineseCalendar lunar = new ChineseCalendar();
        lunar.setTimeInMillis(solar.getTimeInMillis());
        mCycleYear = lunar.get(ChineseCalendar.YEAR);
        mMonth = lunar.get(ChineseCalendar.MONTH);
        mLeapMonth = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        mDay = lunar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 干支纪年，如 "甲辰"
     */
    public String getChineseYear() {
        int index = mCycleYear - 1;
        // Example: cycle year 41 gives index 40; 40 % 10 = 0 gives 甲 and 40 % 12 = 4 gives 辰, so
        // the result is 甲辰.
        return TIAN_GAN[index % 10] + DI_ZHI[index % 12];
    }

    /**
     * 农历月，如 "正月"、"闰四月"
     */
    public String getChineseMonth() {
        return (mLeapMonth ? "闰" : "") + MONTH_NAMES[mMonth] + "月";
    }

    /**
     * 农历日，如 "初一"、"十五"、"廿三"、"三十"
     */
    public String getChineseDay() {
        // Without these cases, day 10 would read 十十 and day 20 would read 廿十.
        if (mDay == 10) {
            return "初十";
        }
        if (mDay == 20) {
            return "二十";
        }
        if (mDay == 30) {
            return "三十";
        }
        // Example: day 23 gives DAY_TENS[2] 廿 and DAY_UNITS[3] 三, so the result is 廿三.
        return DAY_TENS[mDay / 10] + DAY_UNITS[mDay % 10];
    }
}
