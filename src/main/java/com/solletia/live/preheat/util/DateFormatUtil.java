/*
 * Converts date strings to epoch seconds and splits a millisecond count into zero-padded day,
 * hour, minute and second strings for countdown display. The methods are independent static
 * helpers with no shared state, and each call builds its own formatters.
 */
package com.solletia.live.preheat.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtil {


    /**
     * Tries "yyyy-MM-dd HH:mm:ss", then "yyyy/MM/dd HH:mm:ss", then "yyyy-MM-dd", in the device's
     * default time zone. It returns 0 when none parses, and the result is in seconds, not
     * milliseconds.
     */
    public static long date2Mill(String time) {
        Date date;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            // Only the first failure prints a trace; later fallbacks fail silently.
            e.printStackTrace();
            try {
                date = dateFormat.parse(time);
            } catch (Exception e2) {
                try {
                    date = dateFormat1.parse(time);
                } catch (Exception e3) {
                    return 0;
                }
            }
        }
        // 返回秒数
        return date.getTime() / 1000;
    }

    /**
     * 将毫秒数转化为天、时、分、秒，剩余秒数不为0时分钟数向上取整
     */
    public static String[] showTimeMinute(long time) {
        long oneDayTime = 86400000, oneHourTime = 3600000, oneMinuteTime = 60000, oneSecondTime = 1000; // 一天、一小时、一分、一秒毫秒数
        long day, hour, minute, second;
        day = time / oneDayTime;
        time -= day * oneDayTime;
        hour = time / oneHourTime; // 小时数
        time -= hour * oneHourTime;
        minute = time / oneMinuteTime; // 分钟数
        time -= minute * oneMinuteTime;
        second = time / oneSecondTime; // 秒数

        // Any leftover second rounds the minute up while the returned seconds stay unchanged, so
        // 90,500 ms gives minute 2 and seconds "30".
        if (second > 0) {
            minute = minute + 1;
        }

        // The round-up can reach 60: 3,599,500 ms gives 59m 59s, then 60m, then carries to
        // ["00","01","00","59"].
        if (minute == 60) {
            hour += 1;
            minute = 0;
        }
        // The day count has no cap, so 100 or more days prints three digits.
        if (hour == 24) {
            day += 1;
            hour = 0;
        }
        String dayTime = "00";
        String hourTime = "00";
        String minuteTime = "00";
        String secondTime = "00";
        // Values 1 to 9 gain a leading zero, zero prints "00", and 10 or more print as they are.
        if (day >= 10) {
            dayTime = day + "";
        } else if (day != 0) {
            dayTime = "0" + day;
        } else {
            dayTime = "00";
        }
        if (hour >= 10) {
            hourTime = hour + "";
        } else if (hour != 0) {
            hourTime = "0" + hour;
        } else {
            hourTime = "00";
        }
        if (minute >= 10) {
            minuteTime = minute + "";
        } else if (minute != 0) {
            minuteTime = "0" + minute;
        } else {
            minuteTime = "00";
        }

        if (second >= 10) {
            secondTime = second + "";
        } else if (second != 0) {
            secondTime = "0" + second;
        } else {
            secondTime = "00";
        }

        return new String[]{dayTime, hourTime, minuteTime, secondTime};
    }

    /**
     * 将毫秒数转化为天、时、分、秒
     */
    public static String[] showTime4(long time) {
        long oneDayTime = 86400000, oneHourTime = 3600000, oneMinuteTime = 60000, oneSecondTime = 1000; // 一天、一小时、一分、一秒毫秒数
        long day, hour, minute, second;
        day = time / oneDayTime;
        time -= day * oneDayTime;
        hour = time / oneHourTime; // 小时数
        time -= hour * oneHourTime;
        minute = time / oneMinuteTime; // 分钟数
        time -= minute * oneMinuteTime;
        second = time / oneSecondTime; // 秒数

        String dayTime = "00";
        String hourTime = "00";
        String minuteTime = "00";
        String secondTime = "00";
        if (day >= 10) {
            dayTime = day + "";
        } else if (day != 0) {
            dayTime = "0" + day;
        } else {
            dayTime = "00";
        }
        if (hour >= 10) {
            hourTime = hour + "";
        } else if (hour != 0) {
            hourTime = "0" + hour;
        } else {
            hourTime = "00";
        }
        if (minute >= 10) {
            minuteTime = minute + "";
        } else if (minute != 0) {
            minuteTime = "0" + minute;
        } else {
            minuteTime = "00";
        }

        if (second >= 10) {
            secondTime = second + "";
        } else if (second != 0) {
            secondTime = "0" + second;
        } else {
            secondTime = "00";
        }

        return new String[]{dayTime, hourTime, minuteTime, secondTime};
    }


}
