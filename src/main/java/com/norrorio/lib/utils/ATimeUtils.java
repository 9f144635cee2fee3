package com.norrorio.lib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date and time helpers.
 */
public class ATimeUtils {

    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private ATimeUtils() {
    }

    /**
     * Formats epoch milliseconds with the given pattern. A null time gives "".
     */
    public static String millisecondsToString(String pattern, Long milliseconds) {
        if (milliseconds == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(milliseconds));
    }

    /**
     * Parses text with the given pattern into epoch milliseconds. Text that does not parse gives 0.
     */
    public static long stringToMilliseconds(String pattern, String time) {
        if (time == null) {
            return 0L;
        }
        try {
            Date date = new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
            return date == null ? 0L : date.getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * True when both times fall on the same calendar day in the default time zone.
     */
    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Pads 0 to 9 to two digits, so 5 gives "05"; other values are returned as they are.
     */
    public static String append0IfLessThan9(long number) {
        if (number >= 0 && number <= 9) {
            return "0" + number;
        }
        return String.valueOf(number);
    }

    /**
     * Splits a remaining duration into [days, hours, minutes, seconds]. A negative duration counts
     * as 0.
     */
    public static List<Long> countDownLong(long milliseconds) {
        long left = Math.max(0, milliseconds);
        List<Long> list = new ArrayList<>(4);
        list.add(left / DAY);
        list.add(left % DAY / HOUR);
        list.add(left % HOUR / MINUTE);
        list.add(left % MINUTE / SECOND);
        return list;
    }

    /**
     * Reads year, month (1 to 12) and day of month of the given time through the given calendar.
     */
    public static SimpleCalendar getSimpleCalendar(Calendar calendar, long milliseconds) {
        calendar.setTimeInMillis(milliseconds);
        SimpleCalendar simpleCalendar = new SimpleCalendar();
        simpleCalendar.year = calendar.get(Calendar.YEAR);
        simpleCalendar.month = calendar.get(Calendar.MONTH) + 1;
        simpleCalendar.day = calendar.get(Calendar.DAY_OF_MONTH);
        return simpleCalendar;
    }

    /**
     * A date split into year, month (1 to 12) and day of month.
     */
    public static class SimpleCalendar {
        public int year;
        public int month;
        public int day;
    }
}
