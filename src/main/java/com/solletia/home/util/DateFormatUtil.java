/*
 * Date helpers: one parses a date string to epoch seconds by trying three patterns in turn, the
 * other splits a millisecond duration into zero-padded day, hour, minute and second strings.
 */
package com.solletia.home.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtil {

    /**
     * Returns seconds, not milliseconds, using the default time zone. A date-only string fails the
     * first two patterns and parses as midnight; if no pattern matches, the result is 0.
     */
    public static long date2Mill(String date) {
        DateFormat mSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat mSdf1 = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        DateFormat mSdf2 = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = null;
        try {
            date1 = mSdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            try {
                date1 = mSdf1.parse(date);
            } catch (Exception e2) {
                try {
                    date1 = mSdf2.parse(date);
                } catch (Exception e3) {
                    return 0;
                }
            }
        }
        return date1.getTime() / 1000;
    }

    /**
     * 将毫秒时长拆分为天、时、分、秒的两位字符串
     *
     * @param millisecond
     */
    public static String[] showTime4(long millisecond) {
        // Each unit is divided out and then subtracted, leaving the remainder for the next;
        // 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second.
        long day = millisecond / (24 * 60 * 60 * 1000);
        millisecond -= (day * 24 * 60 * 60 * 1000);
        long hour = millisecond / (60 * 60 * 1000);
        millisecond -= (hour * 60 * 60 * 1000);
        long minute = millisecond / (60 * 1000);
        millisecond -= (minute * 60 * 1000);
        long second = millisecond / 1000;
        String mDayStr = "";
        String mHourStr = "";
        String mMinuteStr = "";
        String mSecondStr = "";
        // Single digits get a leading zero; days have no upper bound, so 100 days yields "100".
        mDayStr = day < 10 ? day == 0 ? "00" : ("0" + day) : ("" + day);
        mHourStr = hour < 10 ? hour == 0 ? "00" : ("0" + hour) : ("" + hour);
        mMinuteStr = minute < 10 ? minute == 0 ? "00" : ("0" + minute) : ("" + minute);
        mSecondStr = second < 10 ? second == 0 ? "00" : ("0" + second) : ("" + second);
        String[] mStrings = {
                mDayStr, mHourStr, mMinuteStr, mSecondStr
        };
        return mStrings;
    }

}
