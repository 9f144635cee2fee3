/*
 * Formats millisecond timestamps as text, either through pattern strings or as Chinese numerals.
 * getDate picks the form by type. The numeral forms split a Date into calendar fields and pass
 * each field to numToUpper, monthToUppder or dayToUppder, and each of these builds on the one
 * before for larger values.
 */
package com.solletia.mv.utils;

import com.norrorio.lib.utils.ATimeUtils;

import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    /**
     * type: 2  yyyy-MM-dd
     * type: 3  yyyy年MM月dd日 HH时mm分
     * type: 4  大写年月日时分
     * type: 5  大写年月日
     * 其他     yyyy-MM-dd HH:mm
     */
    public static String getDate(long time, int type){
        // Any type other than 2 to 5 falls back to the date-and-minute pattern.
        switch (type){
            case 2:
                return ATimeUtils.millisecondsToString("yyyy-MM-dd", time);
            case 3:
                return ATimeUtils.millisecondsToString("yyyy年MM月dd日 HH时mm分", time);
            case 4:
               return dataToUpper(new Date(time));
            case 5:
               return dataToUpper2(new Date(time));
            default:
                return ATimeUtils.millisecondsToString("yyyy-MM-dd HH:mm", time);
        }
    }


    public static String dataToUpper(Date date) {
        // Fields come from the default time zone, and MONTH is zero-based, hence the +1.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH)+1;
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);

        // Hour and minute reuse the day rule, so 0 prints as 〇 and 25 as 二十五.
        StringBuilder builder = new StringBuilder()
                .append(numToUpper(year))
                .append("年")
                .append(monthToUppder(month))
                .append("月")
                .append(dayToUppder(day))
                .append("日 ")
                .append(dayToUppder(hour))
                .append("时")
                .append(dayToUppder(min))
                .append("分");
        return builder.toString();
    }
    public static String dataToUpper2(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH)+1;
        int day = calendar.get(Calendar.DATE);

        StringBuilder builder = new StringBuilder()
                .append(numToUpper(year))
                .append("年")
                .append(monthToUppder(month))
                .append("月")
                .append(dayToUppder(day))
                .append("日");
        return builder.toString();
    }
    /**
     * 将每一位数字都转换成大写
     */
    public static String numToUpper(int num) {
        // Reads the number digit by digit with no place words, so 305 becomes 三〇五. num must be
        // non-negative, since each character is parsed as one digit.
        char[] u = { '〇', '一', '二', '三', '四', '五', '六', '七', '八', '九'};
        String numStr = String.valueOf(num);
        String m = "";
        char[] charst = numStr.toCharArray();
        for (int i = 0; i < charst.length; i++) {
            m += u[Integer.parseInt(charst[i]+"")];
        }
        return m;
    }

    public static String monthToUppder(int num){
        String u = "";
        // Covers 0 to 19: single digits map directly, 10 is 十, and 12 becomes 十 plus 二.
        if (num<10) {
            u = numToUpper(num);
        }else if(num == 10){
            u = "十";
        }else {
            u = "十"+numToUpper(num-10);
        }

        return u;
    }

    public static String dayToUppder(int num){
        String u = "";
        // Below 20 the month rule applies. Otherwise the two digits give tens and units, so 30
        // becomes 三十 and 25 becomes 二十五.
        if (num<20) {
            u = monthToUppder(num);
        }else {
            char[] charst = String.valueOf(num).toCharArray();
            if (charst[1] == '0') {
                u = numToUpper(Integer.parseInt(charst[0]+""))+"十";
            }else {
                u = numToUpper(Integer.parseInt(charst[0]+""))+"十"+numToUpper(Integer.parseInt(charst[1]+""));
            }
        }
        return u;
    }

}
