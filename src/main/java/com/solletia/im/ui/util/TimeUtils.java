package com.solletia.im.ui.util;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间工具
 */
public class TimeUtils {

    /**
     * 日期是星期几：1 为周一 … 7 为周日
     */
    public static int getWeekOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar 以周日为 1，转为周一为 1、周日为 7
        return dayOfWeek == Calendar.SUNDAY ? 7 : dayOfWeek - 1;
    }

    /**
     * current 是否在 begin 与 end 之间（含两端）。end 早于 begin 时视为跨过零点，
     * 例如 22:00 到 06:00。
     */
    public static boolean isBetweenTwoDate(Date current, Date begin, Date end) {
        if (current == null || begin == null || end == null) {
            return false;
        }
        long now = current.getTime();
        long from = begin.getTime();
        long to = end.getTime();
        if (from <= to) {
            return now >= from && now <= to;
        }
        return now >= from || now <= to;
    }
}
