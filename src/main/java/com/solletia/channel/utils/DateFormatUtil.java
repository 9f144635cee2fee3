/*
 * Turns a date string into epoch seconds by trying three patterns in turn. It also splits a
 * millisecond duration into zero-padded day, hour, minute and second strings.
 */
package com.solletia.channel.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtil {
    /**
     * 将字符串时间转为时间戳（秒），无法解析时返回 0
     */
    public static long date2Mill(String dataTime) {
        // The formatters are built on each call, so no SimpleDateFormat instance is shared between
        // threads. They parse in the default time zone and are tried in order: dash date-time,
        // slash date-time, then date only.
        SimpleDateFormat sd1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sd2 = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        SimpleDateFormat sd3 = new SimpleDateFormat("yyyy-MM-dd");

        Date date;

        try {
            date = sd1.parse(dataTime);
        } catch (ParseException e) {
            e.printStackTrace();

            try {
                date = sd2.parse(dataTime);
            } catch (Exception e1) {

                try {
                    date = sd3.parse(dataTime);
                } catch (Exception e2) {
                    // If none of the three patterns parse, 0 is the only sign of failure, and no
                    // exception escapes.
                    return 0;
                }
            }
        }
        // Integer division by 1000 drops any sub-second part.
        return date.getTime() / 1000;
    }


    /**
     * 返回 00天00时00分00秒
     */
    public static String[] showTime4(long time) {
        // 距离天数
        long mDistanceTime = time;
        // Each whole unit is taken and its milliseconds subtracted, so the next unit sees only the
        // remainder. For example, 90061000 ms gives 1 day, then 1 hour, 1 minute and 1 second.
        long dateNum = (long) (mDistanceTime / (60 * 60 * 24 * 1000));
        mDistanceTime = mDistanceTime - (dateNum * 60 * 60 * 24 * 1000);
        // 距离时数
        long hourNum = (long) (mDistanceTime / (60 * 60 * 1000));
        mDistanceTime = mDistanceTime - (hourNum * 60 * 60 * 1000);
        // 距离分钟数
        long minuteNum = (long) (mDistanceTime / (60 * 1000));
        mDistanceTime = mDistanceTime - (minuteNum * 60 * 1000);
        //距离秒数
        long secondNum = (long) (mDistanceTime / 1000);
        String[] strTimeArr = new String[4];
        // Values of 10 or more are used as they are, so days can run past two digits. Values from
        // 1 to 9 get a leading zero and 0 becomes "00", so the example above yields
        // {"01","01","01","01"}.
        if (dateNum >= 10) {
            strTimeArr[0] = dateNum + "";
        } else if (dateNum != 0) {
            strTimeArr[0] = 0 + "" + dateNum;
        } else {
            strTimeArr[0] = "00";
        }
        if (hourNum >= 10) {
            strTimeArr[1] = hourNum + "";
        } else if (hourNum != 0) {
            strTimeArr[1] = 0 + "" + hourNum;
        } else {
            strTimeArr[1] = "00";
        }
        if (minuteNum >= 10) {
            strTimeArr[2] = minuteNum + "";

        } else if (minuteNum != 0) {

            strTimeArr[2] = 0 + "" + minuteNum;

        } else {
            strTimeArr[2] = "00";
        }

        if (secondNum >= 10) {

            strTimeArr[3] = secondNum + "";
        } else if (secondNum != 0) {
            strTimeArr[3] = 0 + "" + secondNum;
        } else {
            strTimeArr[3] = "00";
        }
        return strTimeArr;
    }
}
